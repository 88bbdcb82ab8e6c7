/*
 * Collects the text of etPsw and, when requested, etReason, and hands control back through
 * CallBackListener on tvYes or tvNo. Whether etReason is shown is decided once, in onCreateView,
 * from isReason. So setReasonVisible must run before the dialog's view is created.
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
import com.peltaria.yinyuan.databinding.DialogXingEditBinding;

/**
 * Asks for etPsw and, optionally, etReason. The caller reads them through getXing and getReason
 * after onSuccess.
 */
public class DialogXingEdit extends DialogFragment implements DialogInterface.OnKeyListener {

    private CallBackListener callBackListener;
    private DialogXingEditBinding binding;
    private boolean isReason = false;

    /**
     * Both getters read binding directly and throw NullPointerException if called before
     * onCreateView. getReason returns the field's text even when etReason was never made visible.
     */
    public String getXing() {
        return binding.etPsw.getText().toString();
    }

    public String getReason() {
        return binding.etReason.getText().toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogXingEditBinding.inflate(inflater);
        // The field is only ever made visible here. With isReason false, it keeps the visibility
        // set in the layout.
        if (isReason) {
            binding.etReason.setVisibility(View.VISIBLE);
        }
        initListener();
        return binding.getRoot();
    }

    /**
     * Turns the reason field on. isReason is never reset, so it stays on for this instance.
     */
    public void setReasonVisible(int data) {
        isReason = true;
    }

    private void initListener() {
        binding.tvYes.setOnClickListener(v -> {
            callBackListener.onSuccess();
        });
        binding.tvNo.setOnClickListener(v -> {
            callBackListener.onFail();
        });
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * @return 返回true屏蔽返回键的事情
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true only for the back key, whatever the key action, so both the press and the
        // release are consumed. Other keys return false.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getActivity(), "请选择相应操作！", Toast.LENGTH_SHORT).show();
            result = true;
        }
        return result;
    }

    public interface CallBackListener {
        void onSuccess();

        void onFail();
    }
}
