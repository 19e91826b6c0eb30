/*
 * Drives the settings tab of MainActivity: the personalized ad switch and the rows that open the
 * agreement, privacy, about and feedback screens. The switch test ends by building a new
 * MainActivity to see that the last choice outlives the activity that made it.
 */
package luzd.qhry.fmchy;

import static luzd.qhry.fmchy.Ui.click;
import static luzd.qhry.fmchy.Ui.open;
import static luzd.qhry.fmchy.Ui.tab;
import static luzd.qhry.fmchy.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import luzd.qhry.fmchy.activity.AboutActivity;
import luzd.qhry.fmchy.activity.FeedbackActivity;
import luzd.qhry.fmchy.activity.MainActivity;
import luzd.qhry.fmchy.activity.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class SetFragmentTest {

    @Test
    public void personalizedAdSwitchIsKept() {
        MainActivity main = tab("设置");
        // The switch starts on, and each tap flips both the icon and the toast.
        assertIcon(main, R.mipmap.ic_ad_on);
        main.findViewById(R.id.qib_personalized_ad).performClick();
        Ui.settle();
        assertIcon(main, R.mipmap.ic_ad_off);
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.qib_personalized_ad).performClick();
        Ui.settle();
        assertIcon(main, R.mipmap.ic_ad_on);
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.qib_personalized_ad).performClick();
        Ui.settle();
        // After a third tap, a fresh MainActivity opened on the settings tab shows the switch off.
        assertIcon(tab("设置"), R.mipmap.ic_ad_off);
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = tab("设置");
        click(main.findViewById(R.id.container), "用户协议");
        // The agreement and privacy rows both open PrivacyActivity and differ only in the text it
        // shows.
        assertEquals(main.getString(R.string.user_agreement_text), text(open(PrivacyActivity.class), R.id.tv_content));
        click(main.findViewById(R.id.container), "隐私政策");
        assertEquals(main.getString(R.string.privacy_policy_text), text(open(PrivacyActivity.class), R.id.tv_content));
        click(main.findViewById(R.id.container), "关于");
        assertEquals("版本 1.0", text(open(AboutActivity.class), R.id.tv_content));

        click(main.findViewById(R.id.container), "意见反馈");
        Activity feedback = open(FeedbackActivity.class);
        View submit = feedback.findViewById(R.id.btn_submit);
        // Submitting empty feedback only toasts and keeps the screen open.
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        submit.performClick();
        // The started intent carries the send intent under EXTRA_INTENT, as a chooser does, and
        // the feedback text travels in its EXTRA_TEXT.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    /**
     * getCreatedFromResId gives the resource the drawable was loaded from, so the icon is checked
     * by id.
     */
    private static void assertIcon(MainActivity main, int icon) {
        ImageView view = main.findViewById(R.id.qib_personalized_ad);
        assertEquals(icon, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
