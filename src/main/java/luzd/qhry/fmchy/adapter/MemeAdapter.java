package luzd.qhry.fmchy.adapter;

/**
 * Memes: images loaded from their addresses.
 */
public class MemeAdapter extends ImageAdapter {
}
