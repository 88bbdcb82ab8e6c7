/*
 * Shows upload progress as a bar and a percentage label, with a cancel button. The dialog is not
 * closed by a touch outside it, and its onKey consumes the back key. The view references are
 * captured in onCreateView, so setProgress and the getters work only after the dialog has been
 * shown and its view created. show swallows an IllegalStateException, and dismissDialog dismisses
 * only while the host activity is attached and not finishing.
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

public class DialogUpLoad extends DialogFragment implements DialogInterface.OnKeyListener {


    private ProgressBar progressBar;
    private TextView tv;
    private Context context;
    private Button button;
    private TextView title;

    public DialogUpLoad() {
        // onCreate calls setStyle again, and that later style and theme are the ones in effect
        // when the dialog is built.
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
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is dereferenced below, so this fragment must be displayed as a dialog
        // through show; otherwise there is no dialog to configure.
        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.dialog_up_load, container, false);
        progressBar = v.findViewById(R.id.progress_bar);
        tv = v.findViewById(R.id.tv_percent);
        title = v.findViewById(R.id.tv_title);
        progressBar.setMax(100);
        button = v.findViewById(R.id.btn_cancel);
        // 点击对话框之外不关闭
        getDialog().setCanceledOnTouchOutside(false);
        //设置返回键监听
        getDialog().setOnKeyListener(this);
        return v;

    }

    /**
     * Example: setProgress(42) sets the bar to 42 of the maximum 100 and the label to "42%".
     * ProgressBar clamps values outside 0 to 100, but the label shows the raw number.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tv.setText(Integer.toString(progress) + "%");
    }


    /**
     * @return 返回true屏蔽返回键的事情
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getActivity(), "正在上传文件，请稍后。。。", Toast.LENGTH_SHORT).show();
            result = true;
        }
        return result;
    }


    /**
     * 忽略显示时抛出的 IllegalStateException
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {

        }
    }

    public void dismissDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // dismissAllowingStateLoss also works after the activity has saved its state, where a
            // plain dismiss would throw.
            super.dismissAllowingStateLoss();
        }
    }


    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        // Only replaces the stored reference; the button inside the inflated layout is unchanged.
        this.button = button;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }
}
