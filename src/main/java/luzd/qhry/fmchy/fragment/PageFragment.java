/*
 * Shows a feed ad above a horizontal row of choice buttons and a pager that holds two child
 * fragments, type first and image second. The buttons come from CheckModel.getImageCheck(), and
 * tapping the button at position n checks it and shows pager page n. The two lists are therefore
 * matched by index. Swiping is turned off, so the buttons alone change pages, and the view fields
 * must be bound before initViews runs.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.ad.AdFragment;
import luzd.qhry.fmchy.adapter.ChoicePageAdapter;
import luzd.qhry.fmchy.base.BaseFragment;
import luzd.qhry.fmchy.entity.CheckModel;

/**
 * 页面的Fragment内容加载
 */
public class PageFragment extends AdFragment
{

    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Holds the pager's pages in display order. The adapter receives this same list, so an index
     * here equals a pager position.
     */
    private ArrayList<BaseFragment> fragments;

    private ChoicePageAdapter choiceAdapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_page;
    }

    @Override
    protected void initViews()
    {
        showFeedAd(flFeed);

        //页面的RecyclerView
        choiceAdapter = new ChoicePageAdapter(CheckModel.getImageCheck());
        btnList.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> onChoiceSelected(adapter, view, position));

        setupPager();
    }

    private void setupPager()
    {
        fragments = new ArrayList<>();
        fragments.add(new TypeFragment());
        fragments.add(new ImageFragment());
        // Uses the child fragment manager because the pages are nested in this fragment and follow
        // its lifecycle.
        pager.setAdapter(new FragmentListAdapter(getChildFragmentManager(),
                fragments));
        //不可滑动
        pager.setSwipeable(false);
    }

    /**
     * Returns the stored instances by position instead of creating pages, so each page is built
     * only once, in setupPager.
     */
    private class FragmentListAdapter extends FragmentPagerAdapter
    {

        private List<BaseFragment> fragments;

        public FragmentListAdapter(@NonNull FragmentManager fm,
                                   List<BaseFragment> data)
        {
            super(fm);
            this.fragments = data;
        }

        @Override
        public int getCount()
        {
            return this.fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position)
        {
            return this.fragments.get(position);
        }
    }

    private void onChoiceSelected(BaseQuickAdapter adapter, View view,
                                  int position)
    {
        // Updates the check mark, then jumps without animation; for example, position 0 shows
        // TypeFragment at once.
        choiceAdapter.setCheckPosition(position);
        pager.setCurrentItem(position, false);
    }
}
