/*
 * Binds CheckModel entries as text rows showing their name, and marks the entry at one position as
 * selected.
 */
package luzd.qhry.fmchy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.entity.CheckModel;

/**
 * A page's choice row; the entry of the page shown is selected.
 */
public class ChoicePageAdapter extends BaseQuickAdapter<CheckModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first entry shows as selected until setCheckPosition is called.
     */
    private int checkPosition;

    public ChoicePageAdapter(List<CheckModel> data) {
        super(R.layout.item_check, data);
    }

    public void setCheckPosition(int position) {
        checkPosition = position;
        // Redraws every row, because both the old and the new selection change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckModel item) {
        holder.setText(R.id.tv_name, item.name);
        // The position is looked up from the item rather than taken from the holder.
        holder.itemView.setSelected(getItemPosition(item) == checkPosition);
    }
}
