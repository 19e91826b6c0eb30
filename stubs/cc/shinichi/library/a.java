package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the image preview library, which no registry serves: K sets the context, L the
 * image (an address or a local path) and O hands it to the platform's viewer. M and N, the
 * library's own display flags, have nothing to set on the platform's viewer.
 */
public class a {
    private static final a INSTANCE = new a();
    private Context context;
    private String image;

    public static a m() {
        return INSTANCE;
    }

    public a K(Context context) {
        this.context = context;
        return this;
    }

    public a L(String image) {
        this.image = image;
        return this;
    }

    public a M(boolean flag) {
        return this;
    }

    public a N(boolean flag) {
        return this;
    }

    public void O() {
        Uri uri = image.contains("://") ? Uri.parse(image) : Uri.fromFile(new File(image));
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*"));
    }
}
