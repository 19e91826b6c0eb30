/*
 * Edits the text of a note passed in through the Intent, or of a new note when none is passed, and
 * stores it with LitePal on submit.
 */
package luzd.qhry.fmchy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.entity.LogModel;

/**
 * Writes a note: a new open one, or the one handed in, edited in place.
 */
public class NoteEditActivity extends AppCompatActivity {

    public static void start(Activity activity, LogModel note) {
        activity.startActivity(new Intent(activity, NoteEditActivity.class).putExtra("note", note));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        LogModel picked = (LogModel) getIntent().getSerializableExtra("note");
        // A new note keeps the default type 0, so NoteAdapter lists it as not done.
        LogModel note = picked == null ? new LogModel() : picked;
        EditText content = findViewById(R.id.et_content);
        // A new note's content is null, and TextView shows null as empty text.
        content.setText(note.getContent());
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // Empty or blank text is refused with a hint, so no note is saved with empty content.
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            note.setContent(text);
            // save() comes from LitePalSupport; it writes the note's row before the screen closes.
            note.save();
            finish();
        });
    }
}
