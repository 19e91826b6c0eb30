/*
 * Shows four category icons above two meme grids: a six-column grid for the first 12 items of the
 * chosen category and a four-column grid for the next 70. A category tap records pos and calls
 * init(). init() fetches the full meme list and a keyword search, picks a slice by pos on a
 * background thread, and hands the slice to both adapters on the UI thread. A tap in either grid
 * stores that item's content in img and calls showAd(); onViewReady passes img through the a.m()
 * chain and clears it.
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
import luzd.qhry.fmchy.adapter.CheckMemeAdapter;
import luzd.qhry.fmchy.adapter.MemeAdapter;
import luzd.qhry.fmchy.data.ContentRepository;
import luzd.qhry.fmchy.decoration.GridSpaceItemDecoration;
import luzd.qhry.fmchy.entity.DataModel;

public class MemeFragment extends AdFragment {

    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rvHor)
    RecyclerView rvHor;

    private MemeAdapter dbHorAdapter;


    /**
     * Each icon's index becomes pos, which init() maps to a slice of the meme list.
     */
    private Integer[] data = {R.mipmap.ic_meme_0, R.mipmap.ic_meme_1, R.mipmap.ic_meme_2, R.mipmap.ic_meme_3};

    private List<DataModel> list = new ArrayList<>();
    private MemeAdapter dbAdapter;
    private CheckMemeAdapter checkAdapter;
    private int pos = 0;
    /**
     * Content of the tapped meme from either grid, waiting for onViewReady; null when none is
     * pending.
     */
    private String img;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meme;
    }

    @Override
    protected void initViews() {

        checkList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        checkAdapter = new CheckMemeAdapter(Arrays.asList(data));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkAdapter.setCheckedPosition(position);
            pos = position;

            init();


        });

        rvHor.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvHor.addItemDecoration(new GridSpaceItemDecoration(6, QMUIDisplayHelper.dp2px(mContext, 17), QMUIDisplayHelper.dp2px(mContext, 17)));
        dbHorAdapter = new MemeAdapter();
        rvHor.setAdapter(dbHorAdapter);

        dbHorAdapter.setOnItemClickListener((adapter, view, position) -> {
            img = dbHorAdapter.getItem(position).content;
            showAd();

        });

        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(mContext, 16), QMUIDisplayHelper.dp2px(mContext, 16)));
        dbAdapter = new MemeAdapter();
        rv.setAdapter(dbAdapter);

        dbAdapter.setOnItemClickListener((adapter, view, position) -> {
            img = dbAdapter.getItem(position).content;
            showAd();

        });

        init();
    }

    @Override
    protected void onViewReady() {
        // Previews the meme picked before showAd()
        rv.post(() -> {
            // Nothing is shown when no meme was picked, and img is cleared either way so the same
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
        // Both repository calls run on the calling thread each time init() runs, before the
        // slicing is posted.
        List<DataModel> memes = ContentRepository.getMemes();
        List<DataModel> keywordMemes = ContentRepository.searchMemes("狗");

        // Each category shows a slice of the full list, category 2 the keyword results
        rv.post(new Thread(() -> {
            if (pos == 0) {
                // subList's end is exclusive, so this is 150 to 248, 99 items. Slicing up to 749
                // needs memes to hold at least 749 entries.
                list = memes.subList(150, 249);
            } else if (pos == 1) {
                // This covers 250 to 448, 199 items, so memes must hold at least 449 entries.
                list = memes.subList(250, 449);
            } else if (pos == 2) {
                // The keyword results are used whole, so they need at least 82 entries for the
                // split below.
                list = keywordMemes;
            } else if (pos == 3) {
                list = memes.subList(550, 649);
            } else if (pos == 4) {
                list = memes.subList(650, 749);
            }

            mActivity.runOnUiThread(() -> {
                // Items 0 to 11 go to the six-column grid and items 12 to 81, 70 in all, to the
                // four-column grid; the rest of the slice is not shown. Each subList is a view
                // backed by the repository list, not a copy.
                dbHorAdapter.setList(list.subList(0, 12));
                dbAdapter.setList(list.subList(12, 82));


            });
        })::start);
    }
}
