/*
 * Binds picked local media as grid thumbnails, loading each item's file path with Glide;
 * AlbumPhotoActivity fills it from its stored paths.
 */
package luzd.qhry.fmchy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import luzd.qhry.fmchy.R;

/**
 * Thumbnails of local media.
 */
public class PlayerAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public PlayerAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        Glide.with(holder.itemView).load(item.getPath()).into((ImageView) holder.getView(R.id.iv_image));
    }
}
