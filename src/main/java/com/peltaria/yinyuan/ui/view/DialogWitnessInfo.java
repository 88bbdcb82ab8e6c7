/*
 * Presents a yes/no prompt defined entirely by its layout, forwarding tvYes to onSuccess and tvNo
 * to onFail. It takes no content of its own and does not dismiss itself, so the caller's listener
 * decides whether to close it.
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
import com.peltaria.yinyuan.databinding.DialogWitnessInfoBinding;

public class DialogWitnessInfo extends DialogFragment {

    private CallBackListener callBackListener;
    private DialogWitnessInfoBinding binding;
    private boolean isReason = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWitnessInfoBinding.inflate(inflater);
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        // setCallBackListener must be called before the first tap. Both handlers call
        // callBackListener without a null check, so a missing listener throws
        // NullPointerException.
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

    public interface CallBackListener {
        void onSuccess();

        void onFail();
    }
}
