package luzd.qhry.fmchy.ad;

import android.widget.FrameLayout;

import luzd.qhry.fmchy.base.BaseFragment;

/**
 * Stand-in for the ad layer: no ad SDK is named anywhere, so showAd() shows no ad and goes
 * straight on to onViewReady(), and showFeedAd() leaves its container empty.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        onViewReady();
    }

    protected void onViewReady() {
    }

    protected void showFeedAd(FrameLayout container) {
    }
}
