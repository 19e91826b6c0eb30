/*
 * Binds wallpaper address strings, such as those KeyboardModel builds, into image cells, loading
 * each one with Glide.
 */
package luzd.qhry.fmchy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import luzd.qhry.fmchy.R;

/**
 * Wallpapers loaded from their addresses.
 */
public class TypeChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TypeChildAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(holder.itemView).load(item).into((ImageView) holder.getView(R.id.iv_image));
    }
}
