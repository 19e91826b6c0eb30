/*
 * Shows up to nine local media items in a three-column grid once storage access is granted, plus
 * tiles for a countdown screen, a password-locked album and a video player. Taps only set
 * pendingAction or selectedMedia and usually call showAd. handlePendingAction later reads those
 * two fields, starts the matching activity or previews the media path, and resets both. The album
 * tile goes through password dialogs first: with no stored password it offers to set one,
 * otherwise it asks for it, and only a correct entry reaches showAd. The password lives in the
 * preferences store named by albumStoreName, under passwordKey.
 */
package luzd.qhry.fmchy.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.a;
import cc.shinichi.library.d.i_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;

import com.permissions.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import luzd.qhry.fmchy.App;
import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.activity.AlbumPhotoActivity;
import luzd.qhry.fmchy.activity.CountdownDayActivity;
import luzd.qhry.fmchy.activity.PlayerActivity;
import luzd.qhry.fmchy.ad.AdFragment;
import luzd.qhry.fmchy.adapter.PlayerAdapter;
import luzd.qhry.fmchy.util.SharedPreferencesUtils;
import luzd.qhry.fmchy.decoration.GridSpaceItemDecoration;

/**
 * Tool tab with a media grid and three entry tiles. A tile tap or a grid tap only records what to
 * open. The opening itself happens later, in handlePendingAction, called from onViewReady.
 */
public class ToolFragment extends AdFragment {

    @BindView(R.id.flFeed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    // -1: preview the selected media, 1: countdown day, 2: private album, 3: video player
    private int pendingAction = -1;
    /**
     * Set by a grid tap and used by handlePendingAction only when pendingAction is -1; cleared
     * there after each run.
     */
    private MediaModel selectedMedia;
    /**
     * Refreshed from the store on each album tap; empty means no password has been set yet.
     */
    private String password = "";
    /**
     * albumStoreName names the preferences file opened in initViews, and passwordKey is the only
     * key this class writes into it.
     */
    private String albumStoreName = "AlbumPrivate", passwordKey = "AlbumPrivate_Password";
    private PlayerAdapter mediaAdapter;
    /**
     * Created in initViews, so the password handlers and the album tap depend on initViews having
     * run.
     */
    private SharedPreferencesUtils store;

    /**
     * Callback for the permission request; a grant leads to the same load path as an already
     * granted permission.
     */
    private void onStoragePermissionGranted() {
        loadData();
    }

    /**
     * Wired as the empty view's button action, so the View argument is the tapped button and goes
     * unused.
     */
    private void requestStoragePermission(View view) {
        i_2.c(mActivity, App.getContext().getString(R.string.storage_reason), this::onStoragePermissionGranted, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * The position indexes the adapter's current list, which holds at most the first nine loaded
     * items.
     */
    private void onMediaItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedMedia = mediaAdapter.getItem(position);
        // Drops the album action that a closed password dialog leaves pending.
        pendingAction = -1;
        // With pendingAction at -1, handlePendingAction takes the preview branch for
        // selectedMedia.
        showAd();
    }

    private void onMediaLoaded(ArrayList list) {
        List items = list;
        // Example: 12 loaded items become a sublist view of indexes 0 to 8, and 4 items are shown
        // as they are. With 0 items the list is left untouched and layout_empty is shown instead.
        if (list.size() > 0) {
            // show at most 9 items
            if (list.size() > 9) {
                items = list.subList(0, 9);
            }
            mediaAdapter.setList(items);
        } else mediaAdapter.setEmptyView(R.layout.layout_empty);
    }

    private void loadMediaList() {
        // Runs on the worker thread started by loadData; results arrive through onMediaLoaded.
        MediaUtils.loadMedia(requireActivity(), this::onMediaLoaded);
    }

    /**
     * The first entry must be non-empty and equal the second. On success the password is saved
     * trimmed under passwordKey, as verification trims the input, and the dialog closes.
     * Otherwise a toast names the problem and the dialog stays open.
     */
    private void handleSetPassword(EditText etNewPwd, EditText etAgainPwd, Dialog dialog, View view) {
        String newPwd = etNewPwd.getText().toString();
        String againPwd = etAgainPwd.getText().toString();
        String msg;
        // The equality test uses the raw text, so "ab" and "ab " count as different; only the
        // saved value is trimmed.
        if (newPwd.isEmpty()) msg = "请输入密码！";
        else if (!newPwd.equals(againPwd)) msg = "两次输入的密码不一致！";
        else {
            store.putString(passwordKey, newPwd.trim());
            showToast("密码设置成功~");
            // Unlike a correct verification, success here does not call showAd, so the album does
            // not open from this dialog.
            dialog.dismiss();
            return;
        }
        showToast(msg);
    }

    /**
     * Checks run in this order: old password present, old password (trimmed) equals the stored
     * one, new password present, new password equals the confirmation, both trimmed. Only the
     * first failing check's message is shown.
     */
    private void handleResetPassword(EditText etOldPwd, EditText etNewPwd, String pwd, EditText etAgainPwd, Dialog dialog, View view) {
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String msg;
        // pwd is the value read at the album tap. The confirmation compare trims both sides, so "
        // 1234" and "1234 " pass.
        if (oldPwd.isEmpty()) msg = "请输入老密码！";
        else if (!oldPwd.trim().equals(pwd)) msg = "密码不正确！";
        else if (newPwd.isEmpty()) msg = "请输入新密码！";
        else if (!newPwd.trim().equals(etAgainPwd.getText().toString().trim()))
            msg = "两次输入的密码不一致！";
        else {
            store.putString(passwordKey, newPwd.trim());
            showToast("密码重置成功~");
            dialog.dismiss();
            return;
        }
        showToast(msg);
    }

    private void loadData() {
        // Clears any permission prompt the empty view was showing before loading starts.
        emptyView.hide();
        new Thread(this::loadMediaList).start();
    }

    private void showSetPasswordDialog() {
        Dialog dialog = new Dialog(mContext, R.style.PasswordDialog);
        // With both flags off, the back key and outside taps cannot close the dialog. Only
        // set_close or a successful save does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_set_password);
        dialog.findViewById(R.id.set_close).setOnClickListener(v -> dialog.dismiss());
        EditText etNewPwd = dialog.findViewById(R.id.et_set_password);
        EditText etAgainPwd = dialog.findViewById(R.id.et_set_again);
        dialog.findViewById(R.id.set_ok).setOnClickListener(view -> handleSetPassword(etNewPwd, etAgainPwd, dialog, view));
        dialog.show();
    }

    /**
     * pwd comes from the verify dialog, so the old-password check compares against the value read
     * at the album tap.
     */
    private void showResetPasswordDialog(String pwd) {
        Dialog dialog = new Dialog(mContext, R.style.PasswordDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_reset_password);
        dialog.findViewById(R.id.reset_close).setOnClickListener(v -> dialog.dismiss());
        EditText etOldPwd = dialog.findViewById(R.id.et_reset_old);
        EditText etNewPwd = dialog.findViewById(R.id.et_reset_new);
        EditText etAgainPwd = dialog.findViewById(R.id.et_reset_again);
        dialog.findViewById(R.id.reset_ok).setOnClickListener(v -> handleResetPassword(etOldPwd, etNewPwd, pwd, etAgainPwd, dialog, v));
        dialog.show();
    }

    /**
     * Three exits: close dismisses, forgot swaps to the reset dialog, and ok runs
     * handleVerifyPassword, which dismisses only on a match.
     */
    private void showVerifyPasswordDialog(String pwd) {
        Dialog dialog = new Dialog(mContext, R.style.PasswordDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_verify_password);
        dialog.findViewById(R.id.verify_forgot).setOnClickListener(v -> onForgotPasswordClick(dialog, pwd, v));
        dialog.findViewById(R.id.verify_close).setOnClickListener(v -> dialog.dismiss());
        EditText etPassword = dialog.findViewById(R.id.et_verify_password);
        dialog.findViewById(R.id.verify_ok).setOnClickListener(v -> handleVerifyPassword(etPassword, pwd, dialog, v));
        dialog.show();
    }

    /**
     * Either the all-files permission or the write permission is enough to load. Otherwise the
     * empty view shows a message and a button that runs requestStoragePermission.
     */
    private void checkStoragePermission() {
        if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")
                || PermissionUtils.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) loadData();
        else
            emptyView.show(false, "", "未授予储存权限，无法获取本地数据", "去授权", this::requestStoragePermission);
    }

    private void handleVerifyPassword(EditText etPassword, String pwd, Dialog dialog, View view) {
        String inputPwd = etPassword.getText().toString();
        String msg;
        // Example: a stored "1234" and an input " 1234 " match after trim. Empty input gets its
        // own toast rather than the mismatch one.
        if (inputPwd.isEmpty()) msg = "请输入密码！";
        else if (inputPwd.trim().equals(pwd)) {
            dialog.dismiss();
            // pendingAction is still 2 from the album tap, so the later handlePendingAction opens
            // AlbumPhotoActivity.
            showAd();
            return;
        } else msg = "密码不正确！";
        showToast(msg);
    }

    private void onForgotPasswordClick(Dialog dialog, String pwd, View view) {
        // The verify dialog closes first so that only one password dialog is on screen.
        dialog.dismiss();
        showResetPasswordDialog(pwd);
    }

    private void handlePendingAction() {
        // A tile action takes priority over selectedMedia. A value outside 1 to 3 leaves intent
        // null and starts nothing.
        if (pendingAction != -1) {
            Intent intent = null;
            switch (pendingAction) {
                case 1:
                    intent = new Intent(mContext, CountdownDayActivity.class);
                    break;
                case 2:
                    intent = new Intent(mContext, AlbumPhotoActivity.class);
                    break;
                case 3:
                    intent = new Intent(mContext, PlayerActivity.class);
                    break;
            }
            if (intent != null) startActivity(intent);
        } else if (selectedMedia != null) {
            // Reached only when no tile action is pending and a grid item was tapped; the item's
            // path is passed in through L.
            a m = a.m();
            m.K(mActivity);
            m.L(selectedMedia.getPath());
            m.M(true);
            m.N(false);
            m.O();
        }
        // Both fields are reset on every run, so one tap opens at most one screen and a repeated
        // onViewReady opens nothing new.
        selectedMedia = null;
        pendingAction = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        // The store must exist before any album tap or password dialog uses it.
        store = new SharedPreferencesUtils(mContext, albumStoreName);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns match the GridLayoutManager span; the two spacings are 15dp and 10dp
        // converted to pixels.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 10)));
        mediaAdapter = new PlayerAdapter();
        rv.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(this::onMediaItemClick);
        // Loads now if permission is held, otherwise shows the permission prompt.
        checkStoragePermission();
    }

    @Override
    protected void onViewReady() {
        // Posting defers handlePendingAction to a later pass of the main thread's queue rather
        // than running it inside onViewReady.
        flFeed.post(this::handlePendingAction);
    }

    @OnClick({R.id.layoutCountdownDay, R.id.layoutAlbum, R.id.layoutVideoPlayer})
    public void onClick(View view) {
        // Tiles 1 and 3 go straight to showAd; the album tile first needs a password dialog.
        switch (view.getId()) {
            case R.id.layoutCountdownDay:
                pendingAction = 1;
                showAd();
                break;
            case R.id.layoutAlbum:
                pendingAction = 2;
                // Read fresh on every tap, so a password saved or reset a moment ago is used.
                password = store.getString(passwordKey, "");
                if (!password.isEmpty()) showVerifyPasswordDialog(password);
                else showSetPasswordDialog();
                break;
            case R.id.layoutVideoPlayer:
                pendingAction = 3;
                showAd();
                break;
        }
    }
}
