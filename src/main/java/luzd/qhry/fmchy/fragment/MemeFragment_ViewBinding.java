/*
 * Binds MemeFragment's category list and both meme grids to the views with ids checkList, rvHor
 * and rv inside the given root view.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import luzd.qhry.fmchy.R;

public class MemeFragment_ViewBinding implements Unbinder {

    @UiThread
    public MemeFragment_ViewBinding(MemeFragment target, View source) {
        // Each lookup fails with the quoted field description if source lacks the id; unbind()
        // leaves all three fields set.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.rvHor = Utils.findRequiredViewAsType(source, R.id.rvHor, "field 'rvHor'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
