package com.quexin.pickmedialib;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Part of the stand-in for the media picker library, which no registry serves: reads the device's
 * local images and videos, newest first, and hands the list to the callback on the UI thread.
 */
public class MediaUtils {

    public interface Callback {
        void onLoaded(ArrayList<MediaModel> list);
    }

    public static void loadMedia(Activity activity, Callback callback) {
        ArrayList<MediaModel> list = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA}, MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? OR "
                        + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?", new String[]{"image/%", "video/%"},
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaModel(cursor.getString(0)));
            }
        }
        activity.runOnUiThread(() -> callback.onLoaded(list));
    }
}
