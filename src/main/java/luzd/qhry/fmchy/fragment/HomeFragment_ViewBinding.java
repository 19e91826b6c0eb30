/*
 * Binds HomeFragment's filter list, add button and note grid to the views with ids funList, qibAdd
 * and rv inside the given root view.
 */
package luzd.qhry.fmchy.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import luzd.qhry.fmchy.R;

public class HomeFragment_ViewBinding implements Unbinder {

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        target.funList = Utils.findRequiredViewAsType(source, R.id.funList, "field 'funList'", RecyclerView.class);
        // qibAdd must be a QMUIAlphaTextView; a missing id fails with the quoted field
        // description, and unbind() leaves the fields set.
        target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qibAdd, "field 'qibAdd'", QMUIAlphaTextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
