package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the media picker library, which no registry serves: asks the
 * platform's picker for images, videos or audio, several when the maximum is over one, and returns
 * the picked items with the request's code.
 */
public class PickerMediaContract extends ActivityResultContract<MediaPickRequest, MediaPickResult> {
    private MediaPickRequest request;

    @Override
    public Intent createIntent(Context context, MediaPickRequest request) {
        this.request = request;
        return new Intent(Intent.ACTION_GET_CONTENT).setType(request.type).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.maxCount > 1);
    }

    @Override
    public MediaPickResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && i < request.maxCount; i++) {
                    items.add(new MediaModel(clip.getItemAt(i).getUri().toString()));
                }
            } else if (intent.getData() != null) {
                items.add(new MediaModel(intent.getData().toString()));
            }
        }
        return new MediaPickResult(request.requestCode, items);
    }
}
