/*
 * A progress dialog for long tasks. Callers push percentages through setProgress, which updates
 * both the bar and the percent label. Outside taps are ignored and the back key is consumed with a
 * toast, so the dialog closes only from code. show swallows IllegalStateException, and
 * dismissDialog does nothing once the activity is gone or finishing.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.peltaria.yinyuan.R;

/**
 * 下载进度
 */
public class DialogDownLoad extends DialogFragment implements DialogInterface.OnKeyListener {

    private ProgressBar progressBar;
    private TextView tv;
    private Button button;
    private Context context;


    public DialogDownLoad() {
        // onCreate calls setStyle again with STYLE_NORMAL, and that later call is the style the
        // dialog is built with.
        setStyle(STYLE_NO_FRAME, getTheme());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_down_load, container,
                false);
        progressBar = view.findViewById(R.id.progress_bar);
        tv = view.findViewById(R.id.tv_percent);
        button = view.findViewById(R.id.btn_cancel);
        progressBar.setMax(100);
        // getDialog is already available here because DialogFragment creates its dialog before
        // inflating the view.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);

        return view;
    }

    /**
     * Works only after onCreateView, because the views are null before that. For example, 37 sets
     * the bar to 37 of 100 and the label to "37%".
     */
    public void setProgress(int progess) {
        progressBar.setProgress(progess);
        tv.setText(Integer.toString(progess) + "%");
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the dialog cannot be closed with it while
            // the task runs.
            Toast.makeText(getActivity(), "正在处理任务，请稍后。。。", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 忽略 show 时抛出的 IllegalStateException
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * activity 未结束时执行 dismissAllowingStateLoss
     */
    public void dismissDialog() {
        // Skipped when the fragment is detached or the activity is finishing. Otherwise the
        // allowing-state-loss variant avoids an exception when state is already saved.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Gives callers the cancel button so they can attach their own handler; it is null until the
     * view has been inflated.
     */
    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }
}
