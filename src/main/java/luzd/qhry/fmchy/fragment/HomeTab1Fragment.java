/*
 * Shows seven counters from a RefreshMyLife event's model, each written as text into its own
 * TextView. The fragment registers with the default EventBus in initListeners and unregisters in
 * onDestroyView, so doRefresh receives events only between those calls. Tapping qibSetDate calls
 * showAd(). onViewReady then posts a call to a.c with the activity, SetDateActivity's class and a
 * "flag" pair of 1. All views are fetched through findCachedView, which keeps found views in
 * viewCache until the view is destroyed.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.activity.SetDateActivity;
import luzd.qhry.fmchy.ad.AdFragment;
import luzd.qhry.fmchy.entity.RefreshMyLife;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.anko.b.a;

public final class HomeTab1Fragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tab1;
    }

    @Override
    protected void initListeners() {
        View qibSetDate = findCachedView(R.id.qibSetDate);
        // The tap only calls showAd(); navigation happens in onViewReady.
        qibSetDate.setOnClickListener(view -> showAd());
        EventBus.getDefault().register(this);
    }



    @Override
    protected void onViewReady() {
        super.onViewReady();
        View qibSetDate = findCachedView(R.id.qibSetDate);
        qibSetDate.post(() -> {
            a.c(requireActivity(), SetDateActivity.class, new Pair[]{TuplesKt.to("flag", 1)});
        });
    }

    
    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the TextView writes need,
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void doRefresh(RefreshMyLife event) {
        ((TextView)findCachedView(R.id.tvTotal)).setText(String.valueOf(event.getModel().getAge()));
        ((TextView)findCachedView(R.id.tvYear)).setText(String.valueOf(event.getModel().getLifeYear()));
        ((TextView)findCachedView(R.id.tvMonth)).setText(String.valueOf(event.getModel().getLifeMonth()));
        ((TextView)findCachedView(R.id.tvWeek)).setText(String.valueOf(event.getModel().getLifeWeek()));
        ((TextView)findCachedView(R.id.tvDay)).setText(String.valueOf(event.getModel().getLifeDay()));
        ((TextView)findCachedView(R.id.tvHour)).setText(String.valueOf(event.getModel().getLifeHour()));
        ((TextView)findCachedView(R.id.tvMinute)).setText(String.valueOf(event.getModel().getLifeMinute()));
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from arriving after the view hierarchy is gone.
        EventBus.getDefault().unregister(this);
        // Drops views of the destroyed hierarchy so a recreated view is looked up afresh rather
        // than served old instances.
        clearViewCache();
    }
    
    /**
     * Maps a view id to its found view; only findCachedView fills it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view, or else looks it up in getView() and caches a hit. If the fragment
     * has no view or the id is absent, it returns null and caches nothing, so a later call tries
     * again.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View v = getView();
            if (v != null) {
                view = v.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
        }
        return view;
    }
}
