package com.quexin.pickmedialib;

/**
 * Part of the stand-in for the media picker library, which no registry serves: what to pick, how
 * many at most, and the code the result comes back with.
 */
public class MediaPickRequest {
    String type = "image/*";
    int maxCount = 1;
    int requestCode;

    public void image() {
        type = "image/*";
    }

    public void video() {
        type = "video/*";
    }

    public void audio() {
        type = "audio/*";
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
