/*
 * Previews an image from a path and asks the user to confirm it. Confirming returns the same path
 * through onSuccess, and the other button reports onFail. setImg has to be called before
 * onCreateView, because Glide loads path only once, there. A later setImg still changes what
 * onSuccess receives, but not the image on screen.
 */
package com.peltaria.yinyuan.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.DialogSignOkBinding;

public class DialogSignOk extends DialogFragment {

    private CallBackListener callBackListener;
    private DialogSignOkBinding binding;
    private String path = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSignOkBinding.inflate(inflater);
        initListener();
        // ivImg shows bg_default_img while the load is running and again if the load fails.
        Glide.with(getActivity()).load(path)
                .placeholder(R.mipmap.bg_default_img)
                .error(R.mipmap.bg_default_img)
                .into(binding.ivImg);
        return binding.getRoot();
    }

    private void initListener() {
        binding.tvYes.setOnClickListener(v -> {
            // Passes back path as it was last set by setImg, not anything read from ivImg.
            callBackListener.onSuccess(path);
        });
        binding.tvNo.setOnClickListener(v -> {
            callBackListener.onFail();
        });
    }

    public void setImg(String p) {
        path = p;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface CallBackListener {
        void onSuccess(String path);

        void onFail();
    }
}
