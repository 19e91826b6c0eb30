/*
 * Holds a note that LitePal stores through LitePalSupport; being Serializable lets
 * NoteEditActivity receive it as an Intent extra.
 */
package luzd.qhry.fmchy.entity;

import org.litepal.LitePalSupport;

import java.io.Serializable;

/**
 * A note: its text and its type, 0 open or 1 done.
 */
public class LogModel extends LitePalSupport implements Serializable {
    private long id;
    private String content;
    /**
     * No setter here, so a note built in code keeps type 0.
     */
    private int type;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }
}
