/*
 * Gives fragments a fixed setup order: the host is kept on attach, the layout from getLayoutId()
 * is inflated, then views are bound and the two init hooks run. Subclasses supply only the layout
 * id and override the hooks they need.
 */
package luzd.qhry.fmchy.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Inflates getLayoutId(), binds its views with ButterKnife, then calls initViews() and
 * initListeners().
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initListeners() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast assumes the host context is an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first so that fields bound by ButterKnife are already set when initViews
        // and initListeners run.
        ButterKnife.bind(this, view);
        initViews();
        initListeners();
    }

    protected void showToast(String msg) {
        // Uses the context kept in onAttach, so call it only while the fragment is attached.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showTopBarTip(QMUITopBarLayout topBar, String tip) {
        topBar.setSubTitle(tip);
    }
}
