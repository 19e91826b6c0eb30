/*
 * Loads the stored birth date and expected age into the form. On submit it stores both, posts a
 * RefreshMyLife event built from them and the current time, then closes.
 */
package luzd.qhry.fmchy.activity;

import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import java.time.LocalDate;
import java.time.LocalDateTime;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.entity.MyLifeModel;
import luzd.qhry.fmchy.entity.RefreshMyLife;
import luzd.qhry.fmchy.util.SharedPreferencesUtils;

/**
 * Sets the birth date and the age to live to, keeps them and posts the counts as RefreshMyLife.
 */
public class SetDateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_date);
        // Both values are kept as strings in the MyLife store.
        SharedPreferencesUtils store = new SharedPreferencesUtils(this, "MyLife");
        // The default and the stored text are ISO dates, which LocalDate.toString writes and
        // LocalDate.parse reads back.
        LocalDate birth = LocalDate.parse(store.getString("birth", "1990-01-01"));
        DatePicker picker = findViewById(R.id.date_picker);
        // The picker counts months from 0, so one is taken off here and added back on submit.
        picker.updateDate(birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
        EditText age = findViewById(R.id.et_content);
        age.setText(store.getString("age", "80"));
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // The text is not trimmed and only an empty field is refused; Integer.parseInt then
            // reads it as a decimal int, so "80" gives 80.
            String years = age.getText().toString();
            if (years.isEmpty()) {
                Toast.makeText(this, "请输入预计寿命", Toast.LENGTH_SHORT).show();
                return;
            }
            LocalDate date = LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            // Stored before the event is posted, so the values are kept whether or not any
            // subscriber receives the event.
            store.putString("birth", date.toString());
            store.putString("age", years);
            EventBus.getDefault().post(new RefreshMyLife(new MyLifeModel(date, Integer.parseInt(years), LocalDateTime.now())));
            finish();
        });
    }
}
