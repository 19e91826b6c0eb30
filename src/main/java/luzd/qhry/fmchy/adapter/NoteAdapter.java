/*
 * Binds notes as two-line rows: the note's text, then whether it is done.
 */
package luzd.qhry.fmchy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.entity.LogModel;

/**
 * A note's text and whether it is done.
 */
public class NoteAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogModel item) {
        // Type 1 reads as done; 0 and any other value read as not done.
        holder.setText(R.id.tv_title, item.getContent()).setText(R.id.tv_content, item.getType() == 1 ? "已完成" : "未完成");
    }
}
