/*
 * Shows a payment dialog with an amount and an info text, lets the user pick one of two payment
 * rows, and reports the choice through CallBackListener. setContent and setCallBackListener must
 * be called before the view is created and before any tap. onCreateView copies content and info
 * into the views only once, and every click handler calls callBackListener without a null check.
 * The row handlers keep cbAli and cbChat mutually exclusive, and tvYes reads the boxes to choose
 * onPayAli or onPayChat.
 */
package com.peltaria.yinyuan.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.DialogPayBinding;

public class DialogPay extends DialogFragment {

    private CallBackListener callBackListener;
    private DialogPayBinding binding;
    private String content;
    private String info;

    /**
     * Only stores the strings. They reach the views when onCreateView runs initConetnt, so calling
     * this after the view exists changes nothing on screen.
     */
    public void setContent(String content, String info) {
        this.content = content;
        this.info = info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPayBinding.inflate(inflater);
        initConetnt();
        initListener();
        return binding.getRoot();
    }

    private void initConetnt() {
        binding.tvMoney.setText(content);
        binding.tvText.setText(info);
    }

    private void initListener() {
        binding.tvYes.setOnClickListener(v -> {
            // cbAli is tested first, so if both boxes were checked onPayAli wins. With neither box
            // checked, the tap does nothing.
            if (binding.cbAli.isChecked()) {
                callBackListener.onPayAli();
            } else if (binding.cbChat.isChecked()) {
                callBackListener.onPayChat();
            }
        });
        binding.tvNo.setOnClickListener(v -> {
            callBackListener.onFail();
        });
        // Tapping a row checks its own box and clears the other, so a choice made through the rows
        // leaves exactly one box checked.
        binding.rlAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbAli.setChecked(true);
                binding.cbChat.setChecked(false);
            }
        });
        binding.rlChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbAli.setChecked(false);
                binding.cbChat.setChecked(true);
            }
        });
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface CallBackListener {
        void onPayAli();

        void onPayChat();

        void onFail();
    }
}
