/*
 * Fills Page1Fragment's three view fields by id from the inflated root and clears them again on
 * unbind. Each lookup is required, so a layout without pager, btnList or fl_feed fails at
 * construction.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import luzd.qhry.fmchy.R;

public class Page1Fragment_ViewBinding implements Unbinder
{
    private Page1Fragment target;

    @UiThread
    public Page1Fragment_ViewBinding(Page1Fragment target, View source)
    {
        this.target = target;
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
        target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'",
                RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'",
                FrameLayout.class);
    }

    @Override
    public void unbind()
    {
        Page1Fragment target = this.target;
        if (target == null)
            return;
        // Nulling target first makes any later unbind call return early at the check above, so the
        // fields are cleared once.
        this.target = null;
        target.pager = null;
        target.btnList = null;
        target.flFeed = null;
    }
}
