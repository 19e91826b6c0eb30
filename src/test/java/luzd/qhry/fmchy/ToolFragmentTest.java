/*
 * Drives the tools tab of MainActivity: the storage permission flow and the media list it fills,
 * the album's password dialogs, album photos kept across activities, the countdown day and the
 * video player. Permission requests and picker results are answered by hand through Robolectric
 * shadows, and Ui.settle lets background loading finish before lists are read. Dialog steps always
 * act on the latest dialog, so each enter call writes into whichever password dialog is showing.
 */
package luzd.qhry.fmchy;

import static luzd.qhry.fmchy.Ui.click;
import static luzd.qhry.fmchy.Ui.clickItem;
import static luzd.qhry.fmchy.Ui.dialog;
import static luzd.qhry.fmchy.Ui.items;
import static luzd.qhry.fmchy.Ui.open;
import static luzd.qhry.fmchy.Ui.tab;
import static luzd.qhry.fmchy.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quexin.pickmedialib.MediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.LocalDate;

import luzd.qhry.fmchy.activity.AlbumPhotoActivity;
import luzd.qhry.fmchy.activity.CountdownDayActivity;
import luzd.qhry.fmchy.activity.MainActivity;
import luzd.qhry.fmchy.activity.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {

    @Test
    public void grantedStorageShowsNineLocalMedia() {
        MainActivity main = tab("工具");
        // Tapping 去授权 in the empty layout shows the storage reason and asks for
        // WRITE_EXTERNAL_STORAGE.
        click(main.findViewById(R.id.emptyView), "去授权");
        assertEquals(main.getString(R.string.storage_reason), ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Twelve images go into MediaStore before the grant, so the load that follows finds more
        // than the list shows.
        for (int i = 0; i < 12; i++) {
            ContentValues image = new ContentValues();
            image.put(MediaStore.MediaColumns.DISPLAY_NAME, i + ".jpg");
            main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        }
        shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        // Robolectric does not answer permission requests itself, so the result is delivered
        // directly; 0 is PERMISSION_GRANTED.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Ui.settle();
        RecyclerView media = main.findViewById(R.id.rv);
        // Only nine of the twelve media appear.
        assertEquals(9, items(media).size());
        album(main);
        click(dialog(), "取消");
        clickItem(media, 4);
        // Tapping the fifth item starts an activity whose data path is that item's file path.
        assertEquals(((MediaModel) items(media).get(4)).getPath(), Ui.started().getData().getPath());
    }

    @Test
    public void noLocalMediaShowsTheEmptyLayout() {
        // Granting before the activity exists lets the tab load at once; with no media inserted,
        // the adapter shows its empty view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = tab("工具");
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rv)).getAdapter()).hasEmptyView());
    }

    @Test
    public void albumPasswordIsSetVerifiedAndReset() {
        MainActivity main = tab("工具");
        album(main);
        // With no password stored yet, the first tap shows the set-password dialog, and confirming
        // it empty is refused.
        expect("请输入密码！");
        enter(R.id.et_set_password, "12 ");
        enter(R.id.et_set_again, "13");
        expect("两次输入的密码不一致！");
        enter(R.id.et_set_again, "12 ");
        expect("密码设置成功~");

        album(main);
        expect("请输入密码！");
        enter(R.id.et_verify_password, "13");
        expect("密码不正确！");
        // Verifying with 12 passes after 12 plus a trailing space was set, so the trailing space
        // makes no difference.
        enter(R.id.et_verify_password, "12");
        click(dialog(), "确定");
        open(AlbumPhotoActivity.class);

        album(main);
        // Forgot password switches to the reset dialog, which checks the old password first, then
        // a matching new one.
        click(dialog(), "忘记密码");
        expect("请输入老密码！");
        enter(R.id.et_reset_old, "13");
        expect("密码不正确！");
        enter(R.id.et_reset_old, "12");
        expect("请输入新密码！");
        // The new password is filled in but its confirmation is still empty, hence the mismatch.
        enter(R.id.et_reset_new, "34 ");
        expect("两次输入的密码不一致！");
        enter(R.id.et_reset_again, "34 ");
        expect("密码重置成功~");

        album(main);
        enter(R.id.et_verify_password, "34");
        click(dialog(), "确定");
        Activity album = open(AlbumPhotoActivity.class);
        // One picked photo appears, and a newly built AlbumPhotoActivity still lists it, so it is
        // kept beyond the activity.
        pick(album, "添加照片", "content://media/1");
        assertEquals(1, items(album.findViewById(R.id.rv)).size());
        album = Robolectric.setupActivity(AlbumPhotoActivity.class);
        assertEquals(1, items(album.findViewById(R.id.rv)).size());
    }

    @Test
    public void countdownAndPlayerTiles() {
        MainActivity main = tab("工具");
        click(main.findViewById(R.id.container), "倒数日");
        Activity countdown = open(CountdownDayActivity.class);
        // The day is ten days ahead of today; DatePicker months count from zero, hence the minus
        // one below, and the text shows the day in LocalDate's ISO form.
        LocalDate day = LocalDate.now().plusDays(10);
        ((DatePicker) countdown.findViewById(R.id.date_picker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        assertEquals("距离 " + day + " 还有 10 天", text(countdown, R.id.tv_content));

        click(main.findViewById(R.id.container), "视频播放器");
        Activity player = open(PlayerActivity.class);
        // The picked uri is handed to the VideoView, which is then started.
        pick(player, "选择视频", "content://media/video/7");
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals("content://media/video/7", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    private static void album(MainActivity main) {
        main.findViewById(R.id.layoutAlbum).performClick();
        Ui.settle();
    }

    /**
     * Writes into a field of whichever dialog is latest.
     */
    private static void enter(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    private static void expect(String toast) {
        click(dialog(), "确定");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps button and returns uri from the platform's picker. */
    static void pick(Activity activity, String button, String uri) {
        // The button is found anywhere in the window, and the uri comes back only as clip data,
        // not as the intent's data; settling lets the screen act on it before the test reads.
        click(activity.getWindow().getDecorView(), button);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri(null, Uri.parse(uri)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        Ui.settle();
    }
}
