/*
 * Wires SetFragment's views by id. It fills the top bar, feed container and ad-toggle fields, then
 * gives each of the five clickable entries a listener that forwards to viewClick, which routes by
 * view id. Every lookup is required, so a missing id fails while binding. unbind nulls the three
 * fields and the stored target but leaves the listeners on the views. A second unbind returns
 * early.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import luzd.qhry.fmchy.R;

public class SetFragment_ViewBinding implements Unbinder
{
    private SetFragment target;

    @UiThread
    public SetFragment_ViewBinding(SetFragment fragment, View source)
    {
        this.target = fragment;
        fragment.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'",
                QMUITopBarLayout.class);
        fragment.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'",
                FrameLayout.class);
        // The ad toggle is both a field and a click source, so it is found once untyped for the
        // listener, then cast to ImageView for the field; a view of another type fails the cast.
        View view = Utils.findRequiredView(source, R.id.qib_personalized_ad,
                "field 'qibPersonalizedAd' and method 'viewClick'");
        fragment.qibPersonalizedAd = Utils.castView(view, R.id.qib_personalized_ad,
                "field 'qibPersonalizedAd'", ImageView.class);

        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a quick double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.viewClick(v);
            }
        });
        // The other four entries are only click sources, so the same local variable is reused
        // without a cast.
        view = Utils.findRequiredView(source, R.id.qib_feedback, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_privacy_protocol, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_user_agreement, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.viewClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        SetFragment target = this.target;
        if (target == null)
            return;
        // Clearing target first makes any later unbind return at the null check above.
        this.target = null;
        target.topBar = null;
        target.flFeed = null;
        target.qibPersonalizedAd = null;
    }
}
