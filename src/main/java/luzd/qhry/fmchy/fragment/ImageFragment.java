/*
 * Shows a row of five keyword chips above a three-column grid of images that ContentRepository
 * returns for the chosen keyword. A chip tap checks that chip, stores its text in query and
 * reloads the grid. A grid tap stores the item's content in img and calls showAd(); onViewReady
 * passes img through the a.m() chain and then clears it. Each load runs as a posted task on the UI
 * thread, and the adapter is filled 500 ms later.
 */
package luzd.qhry.fmchy.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.ad.AdFragment;
import luzd.qhry.fmchy.adapter.CheckAdapter;
import luzd.qhry.fmchy.adapter.ImageAdapter;
import luzd.qhry.fmchy.data.ContentRepository;
import luzd.qhry.fmchy.decoration.GridSpaceItemDecoration;
import luzd.qhry.fmchy.entity.DataModel;

public class ImageFragment extends AdFragment {

    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ImageAdapter dbAdapter;
    /**
     * Keyword for the first load; it is not one of the five chip labels.
     */
    private String query = "明星";
    private List<DataModel> list = new ArrayList<>();

    /**
     * Five chips in a five-column grid fill one row.
     */
    private String[] data = {"美女", "可爱", "动漫", "卡通", "风景"};
    private CheckAdapter checkAdapter;
    private String img = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initViews() {
        checkList.setLayoutManager(new GridLayoutManager(mActivity, 5));
        checkAdapter = new CheckAdapter(Arrays.asList(data));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, view, position) -> {

            checkAdapter.setCheckedPosition(position);
            query = checkAdapter.getItem(position);
            init();

        });

        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 11), QMUIDisplayHelper.dp2px(mContext, 10)));
        dbAdapter = new ImageAdapter();
        rv.setAdapter(dbAdapter);
        dbAdapter.setOnItemClickListener((adapter, view, position) -> {
            img = dbAdapter.getItem(position).content;
            showAd();

        });
        init();
    }

    @Override
    protected void onViewReady() {
        // Previews the image picked before showAd()
        rv.post(() -> {
            // Nothing is shown when no image was picked, and img is cleared either way so the same
            // pick is not shown twice.
            if (img != null) {

                a preview = a.m();

                preview.K(requireContext());
                preview.L(img);
                preview.M(true);
                preview.N(true);
                preview.O();

            }
            img = null;
        });
    }

    private void init() {
        // getImages runs inside this posted task on the UI thread. The delayed lambda reads the
        // list field only when it fires, so if two chips are tapped within 500 ms, both delayed
        // posts show the later result.
        rv.post(() -> {
            list = ContentRepository.getImages(query);
            rv.postDelayed(() -> dbAdapter.setList(list), 500);
        });
    }

}
