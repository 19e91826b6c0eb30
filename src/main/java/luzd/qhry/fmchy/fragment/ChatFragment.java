/*
 * Shows a four-icon menu grid above a vertical list of news items that ContentRepository returns
 * for the fixed keyword 聊天技巧. A tap on an icon or on a news row only records the choice in pos or
 * news and calls showAd(). onViewReady then reads those fields, opens the matching activity and
 * resets them. The news is fetched on a background thread and handed back to the UI thread for the
 * adapter.
 */
package luzd.qhry.fmchy.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.activity.DbDetailActivity;
import luzd.qhry.fmchy.activity.MoreActivity;
import luzd.qhry.fmchy.ad.AdFragment;
import luzd.qhry.fmchy.adapter.MenuAdapter;
import luzd.qhry.fmchy.adapter.NewsAdapter;
import luzd.qhry.fmchy.data.ContentRepository;
import luzd.qhry.fmchy.entity.DataModel;

public class ChatFragment extends AdFragment {

    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Four icons in a four-column grid fill one row, and the tapped index, 0 to 3, becomes pos.
     */
    private Integer[] menuIcons = {R.mipmap.ic_chat_menu_0, R.mipmap.ic_chat_menu_1, R.mipmap.ic_chat_menu_2, R.mipmap.ic_chat_menu_3};

    private List<DataModel> list = new ArrayList<>();
    private NewsAdapter dbAdapter;
    private MenuAdapter menuAdapter;
    /**
     * Menu position waiting to be opened, or -1 once onViewReady has consumed it; it starts at 0,
     * not -1.
     */
    private int pos = 0;
    /**
     * Tapped news row waiting to be opened; it is checked before pos, so a pending row wins over a
     * menu pick.
     */
    private DataModel news;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initViews() {

        checkList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        menuAdapter = new MenuAdapter(Arrays.asList(menuIcons));
        checkList.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {

            pos = position;
            showAd();

        });

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        dbAdapter = new NewsAdapter();
        rv.setAdapter(dbAdapter);
        dbAdapter.setOnItemClickListener((adapter, view, position) -> {
            news = dbAdapter.getItem(position);
            showAd();
        });

        init();
    }

    private void init() {
        // Posting the Thread's start method means the thread only begins after rv's queued UI
        // work. The repository call then runs off the UI thread, and runOnUiThread brings the
        // result back, because the adapter must be changed on the UI thread.
        rv.post(new Thread(() -> {

            list = ContentRepository.getNews("聊天技巧");
            mActivity.runOnUiThread(() -> {

                dbAdapter.setList(list);
            });
        })::start);
    }

    @Override
    protected void onViewReady() {
        // Opens the item that was picked before showAd()
        rv.post(() -> {
            if (news != null) {
                DbDetailActivity.start(mActivity, news);
            } else {
                if (pos != -1) {
                    MoreActivity.start(mActivity, pos);
                }
            }
            // Both fields are cleared whichever branch ran, so a later call with no new tap opens
            // nothing.
            pos = -1;
            news = null;
        });
    }
}
