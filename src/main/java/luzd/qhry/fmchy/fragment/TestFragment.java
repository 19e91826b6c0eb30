/*
 * Test screen with four buttons that launch a media picker for one image, up to nine images, up to
 * nine videos or up to nine audio files. Each request is tagged with its own request code, from 1
 * to 4. The launcher is registered in onAttach, before any view exists, and every result comes
 * back through onPickResult. That method picks the top-bar text by request code. Views are reached
 * through getCachedView, whose cache is cleared in onDestroyView so that a recreated view
 * hierarchy is looked up afresh.
 */
package luzd.qhry.fmchy.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickRequest;
import com.quexin.pickmedialib.MediaPickResult;
import com.quexin.pickmedialib.PickerMediaContract;

import java.util.LinkedHashMap;
import java.util.Map;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.base.BaseFragment;

public final class TestFragment extends BaseFragment {
    /**
     * Null until onAttach runs; the four launch helpers check it and do nothing while it is still
     * null.
     */
    private ActivityResultLauncher<MediaPickRequest> pickLauncher;
    /**
     * Maps a view id to the view found in the current hierarchy, and is only valid until
     * onDestroyView clears it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Sets no max count, and request code 1 makes onPickResult show the first item's path instead
     * of a count.
     */
    private static final void launchSingleImagePick(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickRequest> pickMedia = fragment.pickLauncher;
        if (pickMedia != null) {
            MediaPickRequest pickConfig = new MediaPickRequest();
            pickConfig.image();
            pickConfig.setRequestCode(1);
            pickMedia.launch(pickConfig);
        }
    }
    private static final void launchMultiImagePick(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickRequest> pickMedia = fragment.pickLauncher;
        if (pickMedia != null) {
            MediaPickRequest pickConfig = new MediaPickRequest();
            pickConfig.image();
            // Nine is the selection cap, and code 2 makes onPickResult report a count with image
            // wording.
            pickConfig.setMaxCount(9);
            pickConfig.setRequestCode(2);
            pickMedia.launch(pickConfig);
        }
    }
    private static final void launchVideoPick(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickRequest> pickMedia = fragment.pickLauncher;
        if (pickMedia != null) {
            MediaPickRequest pickConfig = new MediaPickRequest();
            pickConfig.video();
            pickConfig.setMaxCount(9);
            pickConfig.setRequestCode(3);
            pickMedia.launch(pickConfig);
        }
    }
    private static final void launchAudioPick(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickRequest> pickMedia = fragment.pickLauncher;
        if (pickMedia != null) {
            MediaPickRequest pickConfig = new MediaPickRequest();
            pickConfig.audio();
            pickConfig.setMaxCount(9);
            pickConfig.setRequestCode(4);
            pickMedia.launch(pickConfig);
        }
    }
    /**
     * Does nothing unless something was picked. Code 1 shows the first item's path, and codes 2, 3
     * and 4 show the item count with image, video or audio wording; for example, three videos
     * picked under code 3 give 选择了3个视频. Any other code shows nothing.
     */
    private static final void onPickResult(TestFragment fragment, MediaPickResult selectedResult) {
        if (selectedResult.isPicked()) {
            int requestCode = selectedResult.getRequestCode();
            if (requestCode != 1) {
                if (requestCode != 2) {
                    if (requestCode != 3) {
                        if (requestCode == 4) {
                            fragment.showTopBarTip((QMUITopBarLayout) fragment.getCachedView(R.id.test_top_bar),
                                    "选择了" + selectedResult.getItems().size() + "个音频");
                        }
                    } else {
                        fragment.showTopBarTip((QMUITopBarLayout) fragment.getCachedView(R.id.test_top_bar),
                                "选择了" + selectedResult.getItems().size() + "个视频");
                    }
                } else {
                    fragment.showTopBarTip((QMUITopBarLayout) fragment.getCachedView(R.id.test_top_bar),
                            "选择了" + selectedResult.getItems().size() + "张图片");
                }
            } else {
                // Code 1 reads item 0 without a size check, so it relies on a picked result
                // holding at least one item.
                fragment.showTopBarTip((QMUITopBarLayout) fragment.getCachedView(R.id.test_top_bar),
                        selectedResult.getItems().get(0).getPath());
            }
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }
    @Override
    protected void initViews() {
    }
    @Override
    protected void initListeners() {
        ((QMUITopBarLayout) getCachedView(R.id.test_top_bar)).setTitle(R.string.app_name);
        getCachedView(R.id.btn_single_image).setOnClickListener(v -> launchSingleImagePick(TestFragment.this, v));
        getCachedView(R.id.btn_multi_image).setOnClickListener(v -> launchMultiImagePick(TestFragment.this, v));
        getCachedView(R.id.btn_video).setOnClickListener(v -> launchVideoPick(TestFragment.this, v));
        getCachedView(R.id.btn_audio).setOnClickListener(v -> launchAudioPick(TestFragment.this, v));
    }
    public void clearViewCache() {
        this.viewCache.clear();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens in onAttach because registerForActivityResult must be called before
        // the fragment is created. The callback routes every result to onPickResult.
        this.pickLauncher = registerForActivityResult(new PickerMediaContract(), result -> onPickResult(TestFragment.this, result));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views of the destroyed hierarchy so that a recreated view is not served
        // stale references.
        clearViewCache();
    }
    // Looks a view up once and caches it; views that are not found are not cached
    public View getCachedView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            // Before the view exists, or after it is destroyed, getView() is null, so null is
            // returned and nothing is cached.
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    this.viewCache.put(id, view);
                    return view;
                }
            }
        }
        return view;
    }
}
