/*
 * Checks the trimmed feedback text and passes it as plain text to a share chooser; nothing is
 * stored here.
 */
package luzd.qhry.fmchy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import luzd.qhry.fmchy.R;

/**
 * Hands the written feedback on to the platform's send chooser.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // Trimming makes text of only spaces count as empty, which shows a hint and keeps the
            // screen open.
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, "意见反馈"));
            // Finishes right after starting the chooser, so coming back from the chosen app does
            // not land on this form again.
            finish();
        });
    }
}
