/*
 * Keeps picked photo paths in one preference string, each path followed by a newline, and shows
 * them in a three-column grid. A pick appends to the stored text and redraws the grid; opening the
 * screen only reads the text back.
 */
package luzd.qhry.fmchy.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickRequest;
import com.quexin.pickmedialib.PickerMediaContract;

import java.util.ArrayList;
import java.util.List;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.adapter.PlayerAdapter;
import luzd.qhry.fmchy.util.SharedPreferencesUtils;

/**
 * The private album: photos picked into it are kept, one path a line, and shown in a grid.
 */
public class AlbumPhotoActivity extends AppCompatActivity {
    private static final String KEY = "AlbumPrivate_Photos";
    private SharedPreferencesUtils store;
    private PlayerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText("私密相册");
        store = new SharedPreferencesUtils(this, "AlbumPrivate");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PlayerAdapter();
        rv.setAdapter(adapter);
        // Registered in onCreate because a result launcher must be registered before the activity
        // starts. Paths are appended and never replaced, so picking the same photo twice lists it
        // twice; stored lines a and b plus a pick of c give three lines a, b, c.
        ActivityResultLauncher<MediaPickRequest> pick = registerForActivityResult(new PickerMediaContract(), result -> {
            StringBuilder photos = new StringBuilder(store.getString(KEY, ""));
            for (MediaModel item : result.getItems()) {
                photos.append(item.getPath()).append('\n');
            }
            store.putString(KEY, photos.toString());
            showPhotos();
        });
        findViewById(R.id.btn_add).setOnClickListener(view -> {
            MediaPickRequest request = new MediaPickRequest();
            request.image();
            // At most nine images per pick; the total kept has no limit here.
            request.setMaxCount(9);
            pick.launch(request);
        });
        showPhotos();
    }

    private void showPhotos() {
        List<MediaModel> photos = new ArrayList<>();
        // The stored text ends with a newline and is empty at first. split drops trailing empty
        // strings and the check skips any other blank, so an empty store gives an empty grid.
        for (String path : store.getString(KEY, "").split("\n")) {
            if (!path.isEmpty()) photos.add(new MediaModel(path));
        }
        adapter.setList(photos);
    }
}
