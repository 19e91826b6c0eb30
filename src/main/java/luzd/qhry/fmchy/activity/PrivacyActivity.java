/*
 * Shows either the user agreement or the privacy policy, with title and text from string
 * resources, chosen by the type extra.
 */
package luzd.qhry.fmchy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import luzd.qhry.fmchy.R;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 0).
 */
public class PrivacyActivity extends AppCompatActivity {

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Only type 1 shows the agreement; 0, a missing extra or any other number shows the
        // privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.tv_title)).setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
        ((TextView) findViewById(R.id.tv_content)).setText(agreement ? R.string.user_agreement_text : R.string.privacy_policy_text);
    }
}
