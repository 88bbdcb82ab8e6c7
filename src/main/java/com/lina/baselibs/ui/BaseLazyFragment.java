/*
 * Base fragment that builds its view through subclass hooks and defers lazyLoad until the fragment
 * is first really visible. onResume, setUserVisibleHint and onHiddenChanged each funnel into
 * tryLazyLoad, which checks that the view exists, the page is the visible one and not hidden, and
 * sets the lazyLoaded flag so the hook runs once per fragment instance even if the view is
 * rebuilt. Loading dialogs go to the host BaseActivity when there is one, otherwise to a dialog
 * the fragment builds itself.
 */
package com.lina.baselibs.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: onCreateView runs attachLayout, initView, initListener and initData each time the
 * view is built; lazyLoad runs once, the first time the fragment is visible to the user.
 */
public abstract class BaseLazyFragment extends Fragment {
    protected Context mContext;
    /**
     * Never reset, so lazyLoad does not run again when the view is destroyed and recreated within
     * this instance.
     */
    private boolean lazyLoaded;
    private Dialog loadingDialog;
    private TextView loadingText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachLayout inflates through mContext, so it is set first.
        mContext = getActivity();
        // The hooks run in this order on every view creation, after attachLayout has returned the
        // root view that is handed back below.
        View view = attachLayout();
        initView();
        initListener();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    /** Pager hosts using the legacy FragmentStatePagerAdapter(fm) mark the current page here. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a resumed fragment loads here; a hint set before resume is picked up by onResume
        // instead.
        if (isVisibleToUser && isResumed()) {
            tryLazyLoad();
        }
    }

    /** Hosts that hide and show fragments report it here. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        // getUserVisibleHint stays true unless a pager sets it false, so fragments outside a
        // legacy pager load on their first resume.
        if (!lazyLoaded && getView() != null && getUserVisibleHint() && !isHidden()) {
            // The flag is set before lazyLoad runs, so a call that re-enters from within lazyLoad
            // does not load twice.
            lazyLoaded = true;
            lazyLoad();
        }
    }

    protected abstract View attachLayout();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void lazyLoad();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the host's loading dialog when the host is a BaseActivity, otherwise one of its own.
     */
    public void show(String msg, boolean cancelable) {
        // A null host fails the instanceof test and falls through to the null check below.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).show(msg, cancelable);
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            // getResources needs an attached fragment, which the null check above makes sure of.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(getActivity());
            box.setOrientation(LinearLayout.HORIZONTAL);
            box.setGravity(Gravity.CENTER_VERTICAL);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(getActivity()));
            loadingText = new TextView(getActivity());
            loadingText.setPadding(pad, 0, 0, 0);
            box.addView(loadingText);
            loadingDialog = new Dialog(getActivity());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(box);
        }
        loadingText.setText(msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Hides the loading dialog; does nothing when none is showing. */
    public void dismiss() {
        // Both the host's dialog and the fragment's own are tried, so a dialog opened by either
        // path of show is closed.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
