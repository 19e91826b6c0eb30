/*
 * Lists LogModel notes stored with LitePal in a three-column grid, filtered by a horizontal row of
 * three chips: all, done and not done. The chip index pos picks the query in init(), which reloads
 * the adapter after each chip tap, each "done" action and each onResume. Tapping a note opens a
 * menu that marks it done (type 0 becomes 1) or deletes it after a confirm dialog. The add button
 * sets add and calls showAd(); onViewReady opens NoteEditActivity for a new note or for note, then
 * clears both fields.
 */
package luzd.qhry.fmchy.fragment;

import android.content.ContentValues;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Arrays;
import java.util.List;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.activity.NoteEditActivity;
import luzd.qhry.fmchy.ad.AdFragment;
import luzd.qhry.fmchy.adapter.CheckAdapter;
import luzd.qhry.fmchy.adapter.NoteAdapter;
import luzd.qhry.fmchy.decoration.GridSpaceItemDecoration;
import luzd.qhry.fmchy.entity.LogModel;

import org.litepal.LitePal;

public class HomeFragment extends AdFragment {

    @BindView(R.id.funList)
    RecyclerView funList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qibAdd)
    QMUIAlphaTextView qibAdd;
    private NoteAdapter dbAdapter;
    /**
     * Chip labels All, Done and Not done; their index becomes pos, which init() maps to a query.
     */
    private String[] data = {"全部", "已完成", "未完成"};
    private int pos = 0;
    private LogModel note;
    private List<LogModel> list;
    /**
     * 0 after the add button is tapped, meaning the editor should open with no note; -1 otherwise.
     */
    private int add = -1;
    private CheckAdapter checkAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {

        funList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(data));
        funList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, view, position) -> {

            pos = position;
            checkAdapter.setCheckedPosition(pos);

            init();

        });


        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)));
        dbAdapter = new NoteAdapter();
        rv.setAdapter(dbAdapter);
        dbAdapter.setOnItemClickListener((adapter, view, position) -> {


            // Kept in a field because the dialog callbacks below run later and read it.
            note = dbAdapter.getItem(position);
            QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(mActivity);
            builder.addItems(new String[]{"完成", "删除"}, (dialog, index) -> {
                switch (index) {
                    case 0:
                        // type 0 is an open note and 1 a done one; only open notes are updated, by
                        // id, through a ContentValues that holds just the type column.
                        if (note.getType() == 0) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("type", 1);
                            LitePal.update(LogModel.class, contentValues, note.getId());
                        } else {
                            Toast.makeText(mContext, "该事件已经完成", Toast.LENGTH_SHORT).show();
                        }
                        // Reloads the current filter, so under Not done a note that was just
                        // marked done drops out of the grid.
                        init();
                        break;
                    case 1:
                        QMUIDialog.MessageDialogBuilder confirmBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
                        confirmBuilder.setMessage("是否删除该事件？");
                        confirmBuilder.addAction("否", (dialog1, index1) -> dialog1.dismiss());
                        confirmBuilder.addAction(0, "是", 2, (dialog1, index1) -> {


                            // The row is deleted by id and removed from the adapter at the tapped
                            // position, without querying the filter again.
                            LitePal.delete(LogModel.class, note.getId());
                            dbAdapter.removeAt(position);
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                            dialog1.dismiss();
                        });
                        confirmBuilder.show();
                        break;
                }
                // Closes the menu for both choices; the confirm dialog of choice 1 is a separate
                // dialog that is already showing.
                dialog.dismiss();
            });
            builder.show();


        });
        // layout_empty takes the grid's place whenever the loaded list is empty.
        dbAdapter.setEmptyView(R.layout.layout_empty);
        qibAdd.setOnClickListener(view -> {
            add = 0;
            showAd();
        });
        init();
    }


    private void init() {
        // pos 0 returns every note, newest id first; 1 and 2 filter on type with no ordering
        // given; any other pos keeps the previous list.
        if (pos == 0) {
            list = LitePal.order("id desc").find(LogModel.class);
        } else if (pos == 1) {
            list = LitePal.where("type=?", "1").find(LogModel.class);

        } else if (pos == 2) {
            list = LitePal.where("type=?", "0").find(LogModel.class);
        }
        dbAdapter.setList(list);
    }

    @Override
    protected void onViewReady() {
        // Opens the editor for a new note or the note picked before showAd()
        qibAdd.post(() -> {
            // A pending add wins over a picked note, and both fields are reset afterwards so the
            // next call starts clean.
            if (add != -1) {
                NoteEditActivity.start(mActivity, null);
            } else {
                if (note != null) {
                    NoteEditActivity.start(mActivity, note);
                }
            }
            note = null;
            add = -1;

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }
}
