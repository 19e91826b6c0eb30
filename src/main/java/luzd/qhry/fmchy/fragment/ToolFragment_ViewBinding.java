/*
 * Connects ToolFragment's three bound fields and its three tile click handlers to the inflated
 * view, on the UI thread.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import luzd.qhry.fmchy.R;

public class ToolFragment_ViewBinding implements Unbinder {
    @UiThread
    public ToolFragment_ViewBinding(ToolFragment fragment, View view) {
        // Each lookup throws if the id is missing from the layout or if the view has a different
        // type.
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.flFeed, "field 'flFeed'", FrameLayout.class);
        fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.emptyView = Utils.findRequiredViewAsType(view, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
        // All three tiles route to the same onClick, which tells them apart by view id.
        // DebouncingOnClickListener drops a click that arrives right after another.
        Utils.findRequiredView(view, R.id.layoutCountdownDay, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                fragment.onClick(view1);
            }
        });
        Utils.findRequiredView(view, R.id.layoutAlbum, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                fragment.onClick(view1);
            }
        });
        Utils.findRequiredView(view, R.id.layoutVideoPlayer, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                fragment.onClick(view1);
            }
        });
    }

    /**
     * unbind leaves the fields and listeners as they are.
     */
    @Override
    public void unbind() {
    }
}
