package com.quexin.pickmedialib;

/**
 * Part of the stand-in for the media picker library, which no registry serves: one local or
 * picked media item.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
