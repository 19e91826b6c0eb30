package luzd.qhry.fmchy.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import luzd.qhry.fmchy.R;

/**
 * Sets funList, qibAdd and rv on the target from views under source by resource id. qibAdd is
 * bound as a QMUIAlphaTextView.
 */
public class HomeFragment_ViewBinding implements Unbinder {

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        target.funList = c.c(source, R.id.funList, "field 'funList'", RecyclerView.class);
        target.qibAdd = c.c(source, R.id.qibAdd, "field 'qibAdd'", QMUIAlphaTextView.class);
        target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
