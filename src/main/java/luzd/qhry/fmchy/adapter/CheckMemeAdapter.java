/*
 * Binds drawable resource ids as icon cells and marks the icon at one position as selected.
 */
package luzd.qhry.fmchy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import luzd.qhry.fmchy.R;

/**
 * The meme category icons; the checked one shows selected.
 */
public class CheckMemeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 0, so the first icon shows as selected until setCheckedPosition is called.
     */
    private int checkedPosition;

    public CheckMemeAdapter(List<Integer> data) {
        super(R.layout.item_image, data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        // Redraws every cell, because both the old and the new selection change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_image, item);
        // The position is looked up from the item rather than taken from the holder.
        holder.itemView.setSelected(getItemPosition(item) == checkedPosition);
    }
}
