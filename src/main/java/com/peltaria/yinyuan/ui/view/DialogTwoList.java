/*
 * Shows a message with two labeled choices and forwards each tap to CallBackListener as onClickOne
 * or onClickTwo. setContent, setYes and setNo only store strings, and initView copies them into
 * tvContent, tvOne and tvTwo once, when the view is created. So they must be called before the
 * dialog is shown. Neither tap dismisses the dialog here; the listener decides what happens next.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.DialogTwoListBinding;

public class DialogTwoList extends DialogFragment implements DialogInterface.OnKeyListener {

    private CallBackListener callBackListener;
    private DialogTwoListBinding binding;

    private String yes;
    private String no;
    private String content;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTwoListBinding.inflate(inflater);
        initView();
        initListener();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvContent.setText(content);
        // tvOne carries the yes text and tvTwo the no text. The listener methods follow the same
        // order: onClickOne for yes, onClickTwo for no.
        binding.tvOne.setText(yes);
        binding.tvTwo.setText(no);
    }

    public void setContent(String s) {
        content = s;
    }

    public void setNo(String s) {
        no = s;
    }

    public void setYes(String s) {
        yes = s;
    }

    private void initListener() {
        binding.tvOne.setOnClickListener(v -> {
            callBackListener.onClickOne();
        });
        binding.tvTwo.setOnClickListener(v -> {
            callBackListener.onClickTwo();
        });
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true only for the back key and does not check the key action, so both the press
        // and the release are consumed after a short toast. Every other key returns false.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getActivity(), "请选择相应操作！", Toast.LENGTH_SHORT).show();
            result = true;
        }
        return result;
    }

    public interface CallBackListener {
        void onClickOne();

        void onClickTwo();
    }
}
