package luzd.qhry.fmchy.entity;

import java.io.Serializable;

/**
 * A news item (title and text) or an image (title and address), both in content.
 */
public class DataModel implements Serializable {
    public String title;
    public String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
