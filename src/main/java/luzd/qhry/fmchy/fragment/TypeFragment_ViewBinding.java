package luzd.qhry.fmchy.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import luzd.qhry.fmchy.R;

/**
 * Binds the four views TypeFragment uses, and each lookup throws if its id is missing. Click
 * handling for this fragment is set up in initViews instead.
 */
public class TypeFragment_ViewBinding implements Unbinder {
    @UiThread
    public TypeFragment_ViewBinding(TypeFragment fragment, View view) {
        fragment.checkList = Utils.findRequiredViewAsType(view, R.id.checkList, "field 'checkList'", RecyclerView.class);
        fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        fragment.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
    }

    @Override
    public void unbind() {
    }
}
