/*
 * Shows a banner of the first five KeyboardModel.getData() entries, a five-column row of type
 * labels and a two-column grid of entries for the checked label. Picking a label marks it and
 * reloads the grid on a worker thread, which replaces items and hands setList back to the UI
 * thread. A banner or grid tap stores the entry in selectedType and calls showAd. onViewReady
 * later posts openSelectedType, which previews that entry and clears it.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.ad.AdFragment;
import luzd.qhry.fmchy.adapter.CheckAdapter;
import luzd.qhry.fmchy.adapter.ImageTitleAdapter;
import luzd.qhry.fmchy.adapter.TypeChildAdapter;
import luzd.qhry.fmchy.decoration.GridSpaceItemDecoration;
import luzd.qhry.fmchy.entity.KeyboardModel;

public class TypeFragment extends AdFragment {

    /**
     * Written on the worker thread in loadItems and read on the UI thread in refreshAdapter.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Index i here is the position passed to loadItems, so the case order there must follow this
     * array.
     */
    private String[] typeNames = {"动漫", "游戏", "极简", "个性", "可爱"};
    private TypeChildAdapter childAdapter;
    private CheckAdapter checkAdapter;
    /**
     * Set by a banner or grid tap, then consumed and cleared by openSelectedType.
     */
    private String selectedType;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;

    private void onCheckTypeClick(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.setCheckedPosition(position);
        // Also runs again when the label that is already checked is tapped.
        loadItems(position);
    }

    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedType = childAdapter.getItem(position);
        showAd();
    }

    private void loadItems(int index) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Example for 0: with 20 entries, the grid gets indexes 5 to 19, which is 15
                // items. An index outside 0 to 4 leaves items as it was, so the grid is refilled
                // with the previous list.
                switch (index) {
                    case 0:
                        // the first 5 entries are shown in the banner
                        items = KeyboardModel.getData().subList(5, KeyboardModel.getData().size());
                        break;
                    case 1:
                        items = KeyboardModel.getData2();
                        break;
                    case 2:
                        items = KeyboardModel.getData3();
                        break;
                    case 3:
                        items = KeyboardModel.getData4();
                        break;
                    case 4:
                        items = KeyboardModel.getData5();
                        break;
                }
                // setList must run on the UI thread, so the call goes back through runOnUiThread.
                mActivity.runOnUiThread(() -> refreshAdapter());
            }

            private void refreshAdapter() {
                childAdapter.setList(items);
            }
        }).start();
    }

    private void openSelectedType() {
        // Nothing opens when no entry was tapped, but the field is still cleared.
        if (selectedType != null) {
            a m = a.m();
            m.K(requireContext());
            m.L(selectedType);
            m.M(true);
            m.N(true);
            m.O();
        }
        selectedType = null;
    }

    /**
     * Banner items are the String entries passed to ImageTitleAdapter in initViews.
     */
    private void onBannerClick(Object item, int position) {
        selectedType = (String) item;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initViews() {
        // These five entries pair with the subList(5, ...) in loadItems case 0, so the banner and
        // the first grid never show the same entry.
        banner.setAdapter(new ImageTitleAdapter(KeyboardModel.getData().subList(0, 5)));
        // 4000 ms between banner pages.
        banner.setLoopTime(4000);
        banner.setBannerGalleryEffect(15, 9);
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener(this::onBannerClick);
        // Five columns, one per typeNames entry.
        checkList.setLayoutManager(new GridLayoutManager(mContext, 5));
        checkAdapter = new CheckAdapter(Arrays.asList(typeNames));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener(this::onCheckTypeClick);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 15)));
        childAdapter = new TypeChildAdapter();
        rv.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(this::onChildItemClick);
        // The first label's entries fill the grid on start.
        loadItems(0);
    }

    /**
     * Posting to rv defers openSelectedType until after the current main-thread work.
     */
    @Override
    protected void onViewReady() {
        rv.post(this::openSelectedType);
    }
}
