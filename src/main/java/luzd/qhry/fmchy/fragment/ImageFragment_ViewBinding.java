/*
 * Binds ImageFragment's two RecyclerView fields to the views with ids rv and checkList inside the
 * given root view.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import luzd.qhry.fmchy.R;

public class ImageFragment_ViewBinding implements Unbinder {

    @UiThread
    public ImageFragment_ViewBinding(ImageFragment target, View source) {
        // Each lookup fails with the quoted field description if source lacks the id; unbind()
        // leaves both fields set.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
