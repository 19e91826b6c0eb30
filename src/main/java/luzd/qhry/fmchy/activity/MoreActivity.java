/*
 * Lists the news items of one chat-menu category, chosen by the index passed in, and reuses the
 * list layout without its add button. Items come from ContentRepository, and tapping one opens
 * DbDetailActivity with that item.
 */
package luzd.qhry.fmchy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.adapter.NewsAdapter;
import luzd.qhry.fmchy.data.ContentRepository;

/**
 * Lists the news of the chat menu's category at the given position; a tap opens the item.
 */
public class MoreActivity extends AppCompatActivity {
    /**
     * Indexed by the pos extra, so the order must match the chat menu's icons. The names also form
     * the news section names read from the content asset.
     */
    private static final String[] CATEGORIES = {"开场白", "幽默回复", "土味情话", "表白技巧"};

    public static void start(Activity activity, int pos) {
        activity.startActivity(new Intent(activity, MoreActivity.class).putExtra("pos", pos));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Without the extra the index defaults to 0, the first category; pos 2, for example, reads
        // the section "news 土味情话".
        String category = CATEGORIES[getIntent().getIntExtra("pos", 0)];
        ((TextView) findViewById(R.id.tv_title)).setText(category);
        findViewById(R.id.btn_add).setVisibility(View.GONE);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        NewsAdapter adapter = new NewsAdapter();
        rv.setAdapter(adapter);
        adapter.setList(ContentRepository.getNews(category));
        adapter.setOnItemClickListener((a, view, position) -> DbDetailActivity.start(this, adapter.getItem(position)));
    }
}
