/*
 * Binds DataModel items by loading the address held in content into each cell's image with Glide;
 * the title is not shown.
 */
package luzd.qhry.fmchy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.entity.DataModel;

/**
 * Images loaded from their addresses.
 */
public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Glide.with(view) ties the load to that view, so a reused cell drops its earlier request.
        Glide.with(holder.itemView).load(item.content).into((ImageView) holder.getView(R.id.iv_image));
    }
}
