/*
 * Supplies the banner with image addresses, each loaded by Glide into the holder's image view as
 * the banner binds that page.
 */
package luzd.qhry.fmchy.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The banner's adapter: each image loaded from its address.
 */
public class ImageTitleAdapter extends BannerImageAdapter<String> {

    public ImageTitleAdapter(List<String> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Position and size are not used.
        Glide.with(holder.itemView).load(data).into(holder.imageView);
    }
}
