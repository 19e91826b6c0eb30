/*
 * Shows the signed number of days from today to the picked date, as days left or, for a past date,
 * as days gone.
 */
package luzd.qhry.fmchy.activity;

import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import luzd.qhry.fmchy.R;

/**
 * Countdown day: how many days are left until the picked day.
 */
public class CountdownDayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countdown);
        DatePicker picker = findViewById(R.id.date_picker);
        TextView result = findViewById(R.id.tv_content);
        // Runs only when the user changes the date, so the text stays as laid out until then.
        picker.setOnDateChangedListener((view, year, month, day) -> {
            // DatePicker months start at 0 and LocalDate months at 1, so month 11 from the picker
            // is December.
            LocalDate date = LocalDate.of(year, month + 1, day);
            // Negative for a past date, and shown negated, so three days ago reads as 3.
            long days = ChronoUnit.DAYS.between(LocalDate.now(), date);
            result.setText(days >= 0 ? "距离 " + date + " 还有 " + days + " 天" : date + " 已过去 " + -days + " 天");
        });
    }
}
