/*
 * Hosts the life-count fragments and the media picker fragment in a bare AppCompatActivity, adding
 * them to android.R.id.content. One test sets a birth date and life span through SetDateActivity
 * and checks that both life fragments show MyLifeModel's figures; the other checks each picker
 * button's intent and the tip shown after a result returns. Started activities and results go
 * through the host activity, whose shadow the test reads and answers.
 */
package luzd.qhry.fmchy;

import static luzd.qhry.fmchy.Ui.click;
import static luzd.qhry.fmchy.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;

import luzd.qhry.fmchy.activity.SetDateActivity;
import luzd.qhry.fmchy.entity.MyLifeModel;
import luzd.qhry.fmchy.fragment.HomeTab1Fragment;
import luzd.qhry.fmchy.fragment.HomeTab2Fragment;
import luzd.qhry.fmchy.fragment.TestFragment;

/** The screens from other versions, each hosted in an activity as a host would. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {
    private final AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);

    @Test
    public void setDateReachesBothLifeTabs() {
        Fragment lived = new HomeTab1Fragment();
        Fragment left = new HomeTab2Fragment();
        // commitNow attaches both fragments synchronously, so their views exist for requireView
        // straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lived).add(android.R.id.content, left).commitNow();
        lived.requireView().findViewById(R.id.qibSetDate).performClick();
        Ui.settle();
        Activity setDate = open(SetDateActivity.class);
        // Set date is opened from the lived-time fragment with flag 1.
        assertEquals(1, setDate.getIntent().getIntExtra("flag", 0));
        ((DatePicker) setDate.findViewById(R.id.date_picker)).updateDate(1990, 5, 15);
        ((EditText) setDate.findViewById(R.id.et_content)).setText("80");
        // DatePicker months count from zero, so month 5 set above is June, month 6 in the
        // LocalDate below; submitting has to update both fragments already on screen.
        setDate.findViewById(R.id.btn_submit).performClick();

        // Expected figures come from MyLifeModel itself with the same birth date and age 80, so
        // the test checks that the screens show the model's numbers rather than fixed counts.
        MyLifeModel model = new MyLifeModel(LocalDate.of(1990, 6, 15), 80, LocalDateTime.now());
        assertEquals(String.valueOf(model.getAge()), text(lived, R.id.tvTotal));
        assertEquals(String.valueOf(model.getLifeWeek()), text(lived, R.id.tvWeek));
        // The second fragment shows what is left: remaining years and days.
        assertEquals(String.valueOf(model.getSurplusYear()), text(left, R.id.tvTotal));
        assertEquals(String.valueOf(model.getSurplusDay()), text(left, R.id.tvDay));
        assertTrue(setDate.isFinishing());
    }

    @Test
    public void pickerButtonsShowTheirTips() {
        TestFragment test = new TestFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, test).commitNow();
        assertEquals("image/*", picker(test, "选择一张图片").getType());
        Intent images = picker(test, "选择多张图片");
        assertTrue(images.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals("audio/*", picker(test, "选择音频").getType());
        Intent videos = picker(test, "选择视频");
        assertEquals("video/*", videos.getType());

        Intent result = new Intent();
        // Two uris in the result's ClipData stand for a two-video selection.
        result.setClipData(ClipData.newRawUri(null, Uri.parse("content://media/video/1")));
        result.getClipData().addItem(new ClipData.Item(Uri.parse("content://media/video/2")));
        shadowOf(host).receiveResult(videos, Activity.RESULT_OK, result);
        TextView tip = ((QMUITopBarLayout) test.requireView().findViewById(R.id.test_top_bar)).getTopBar().getSubTitleView();
        assertEquals("选择了2个视频", tip.getText().toString());
        // A cancelled result for the image request leaves the earlier tip unchanged.
        shadowOf(host).receiveResult(images, Activity.RESULT_CANCELED, null);
        assertEquals("选择了2个视频", tip.getText().toString());
    }

    private Intent picker(TestFragment test, String button) {
        click(test.requireView(), button);
        // Taking the next started-for-result intent consumes it, so each call sees the request its
        // own button made, which must be ACTION_GET_CONTENT.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        return intent;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }
}
