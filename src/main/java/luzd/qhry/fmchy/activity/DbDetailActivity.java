/*
 * Receives a DataModel that was serialized into an Intent extra and shows its title and content in
 * the shared text layout.
 */
package luzd.qhry.fmchy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.entity.DataModel;

/**
 * Shows a news item's title and text.
 */
public class DbDetailActivity extends AppCompatActivity {

    /**
     * Puts the model under the key that onCreate reads, so this screen has to be opened through
     * here; DataModel is Serializable, which lets it travel as an extra.
     */
    public static void start(Activity activity, DataModel model) {
        activity.startActivity(new Intent(activity, DbDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        ((TextView) findViewById(R.id.tv_title)).setText(model.title);
        ((TextView) findViewById(R.id.tv_content)).setText(model.content);
    }
}
