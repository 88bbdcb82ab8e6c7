/*
 * Base screen class that fixes the setup order of every subclass and adds shortcuts for starting
 * activities by class and for a single reusable loading dialog. The dialog and its message view
 * are created together on the first show call and kept in fields, so later show and dismiss calls
 * act on that one dialog.
 */
package com.lina.baselibs.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen: onCreate sets the content view from attachLayout(), then runs initView,
 * initListener and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Uses the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    private Dialog loadingDialog;
    private TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachLayout inflates through mContext, so both fields are set first.
        mContext = this;
        mActivity = this;
        setContentView(attachLayout());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract View attachLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * Returns the activity itself, giving it the same getActivity() and getContext() calls a
     * Fragment has.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows a loading dialog with msg; a second call while it shows only updates it.
     */
    public void show(String msg, boolean cancelable) {
        // Showing a dialog on a finishing activity can fail with a bad window token, so such calls
        // do nothing.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // 16 dp of padding in pixels: at density 2.0 this is 32 px, and the cast drops any
            // fraction.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.HORIZONTAL);
            box.setGravity(Gravity.CENTER_VERTICAL);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            loadingText.setPadding(pad, 0, 0, 0);
            box.addView(loadingText);
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(box);
        }
        loadingText.setText(msg);
        // Cancelability is applied on every call, so the one dialog can be cancelable for one task
        // and not for the next.
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        // The guard keeps a repeated call from showing the dialog that is already on screen a
        // second time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Hides the loading dialog; does nothing when none is showing.
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
