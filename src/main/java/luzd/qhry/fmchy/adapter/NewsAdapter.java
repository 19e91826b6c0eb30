/*
 * Binds DataModel items as two-line rows, title over content; MoreActivity fills it with news read
 * from ContentRepository.
 */
package luzd.qhry.fmchy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.entity.DataModel;

public class NewsAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.content);
    }
}
