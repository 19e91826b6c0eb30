/*
 * Binds strings as text rows and marks the row at one position as selected.
 */
package luzd.qhry.fmchy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import luzd.qhry.fmchy.R;

/**
 * A row of words; the checked one shows selected.
 */
public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first entry shows as selected until setCheckedPosition is called.
     */
    private int checkedPosition;

    public CheckAdapter(List<String> data) {
        super(R.layout.item_check, data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        // Redraws every row, because both the old and the new selection change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
        // The position is looked up from the item rather than taken from the holder.
        holder.itemView.setSelected(getItemPosition(item) == checkedPosition);
    }
}
