/*
 * Settings screen with a feed ad, a personalized-ad toggle whose icon mirrors the stored flag, and
 * entries that open the feedback, user agreement, privacy and about screens. initViews sets the
 * icon from PersonalizedAdConfig once. After that, viewClick changes the flag and the icon
 * together so they stay in step. Screens that take an Intent are collected in one local variable
 * and started after the switch, while PrivacyActivity is opened through its own start method.
 */
package luzd.qhry.fmchy.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.activity.AboutActivity;
import luzd.qhry.fmchy.activity.FeedbackActivity;
import luzd.qhry.fmchy.activity.PrivacyActivity;
import luzd.qhry.fmchy.ad.AdFragment;
import luzd.qhry.fmchy.ad.PersonalizedAdConfig;

public class SetFragment extends AdFragment
{

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;


    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_set;
    }

    @Override
    protected void initViews()
    {
        //设置图标的切换
        if (PersonalizedAdConfig.isPersonalizedAdEnabled())
            qibPersonalizedAd.setImageResource(R.mipmap.ic_ad_on);
        else qibPersonalizedAd.setImageResource(R.mipmap.ic_ad_off);

        showFeedAd(flFeed);
    }

    /**
     * The binding class attaches this method to these five views. An id outside the switch does
     * nothing.
     */
    @OnClick({R.id.qib_personalized_ad, R.id.qib_feedback, R.id.qib_user_agreement, R.id.qib_privacy_protocol, R.id.qib_about})
    public void viewClick(View view)
    {
        // Stays null for the toggle and for the two PrivacyActivity cases, so only the feedback
        // and about cases reach startActivity below.
        Intent intent = null;
        switch (view.getId())
        {
            case R.id.qib_personalized_ad:
                // Reads the stored flag, not the icon, to decide the direction. When it is
                // enabled, the icon switches to off, false is stored and a "closed" toast appears;
                // when it is disabled, the reverse happens.
                if (PersonalizedAdConfig.isPersonalizedAdEnabled())
                {
                    qibPersonalizedAd.setImageResource(R.mipmap.ic_ad_off);
                    PersonalizedAdConfig.setPersonalizedAdEnabled(false);
                    Toast.makeText(mActivity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else
                {
                    qibPersonalizedAd.setImageResource(R.mipmap.ic_ad_on);
                    PersonalizedAdConfig.setPersonalizedAdEnabled(true);
                    Toast.makeText(mActivity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_feedback:
                intent = new Intent(mActivity, FeedbackActivity.class);
                break;
            case R.id.qib_user_agreement:
                // The agreement entry passes 1 and the privacy entry passes 0, so both entries
                // share one activity and differ only by this argument.
                PrivacyActivity.start(mActivity, 1);
                break;
            case R.id.qib_privacy_protocol:
                PrivacyActivity.start(mActivity, 0);
                break;
            case R.id.qib_about:
                intent = new Intent(mActivity, AboutActivity.class);
                break;
        }
        if (intent != null)
            startActivity(intent);

    }


}
