package com.quexin.pickmedialib;

import java.util.List;

/**
 * Part of the stand-in for the media picker library, which no registry serves: the picked items
 * with the request's code; nothing picked when cancelled.
 */
public class MediaPickResult {
    private final int requestCode;
    private final List<MediaModel> items;

    MediaPickResult(int requestCode, List<MediaModel> items) {
        this.requestCode = requestCode;
        this.items = items;
    }

    public boolean isPicked() {
        return !items.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getItems() {
        return items;
    }
}
