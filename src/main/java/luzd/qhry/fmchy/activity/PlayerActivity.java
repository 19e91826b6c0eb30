/*
 * Lets the user pick one local video and plays it in a VideoView with the platform's playback
 * controls.
 */
package luzd.qhry.fmchy.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.quexin.pickmedialib.MediaPickRequest;
import com.quexin.pickmedialib.PickerMediaContract;

import luzd.qhry.fmchy.R;

/**
 * Video player: plays a picked local video.
 */
public class PlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        VideoView video = findViewById(R.id.video_view);
        video.setMediaController(new MediaController(this));
        // Registered in onCreate because result launchers must be registered before the activity
        // starts. A cancelled pick reports not picked and changes nothing.
        ActivityResultLauncher<MediaPickRequest> pick = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isPicked()) {
                // Only the first picked item is played; its path is parsed into a Uri for the
                // view.
                video.setVideoURI(Uri.parse(result.getItems().get(0).getPath()));
                video.start();
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(view -> {
            MediaPickRequest request = new MediaPickRequest();
            request.video();
            pick.launch(request);
        });
    }
}
