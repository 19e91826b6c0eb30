/*
 * Binds drawable resource ids as icons, one cell for each id, with no selection or click handling
 * of its own.
 */
package luzd.qhry.fmchy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import luzd.qhry.fmchy.R;

/**
 * The chat menu: one icon each.
 */
public class MenuAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MenuAdapter(List<Integer> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_image, item);
    }
}
