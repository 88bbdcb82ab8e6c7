/*
 * Displays a one-button notice built from an image resource, a message and a button label, and
 * reports the button tap through CallBackListener.onSuccess. The three values come only from the
 * four-argument constructor and are copied into the views once, in onCreateView. With the
 * no-argument constructor, content and button stay null and path stays 0. setCallBackListener must
 * be called before the user taps, because the click handler calls the listener without a null
 * check.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.DialogRegisterBinding;

public class DialogRegister extends DialogFragment {

    private CallBackListener callBackListener;
    private DialogRegisterBinding binding;
    private boolean isReason = false;
    private Context context;
    private String content;
    private String button;
    private int path;

    public DialogRegister() {
    }

    public DialogRegister(Context context, int path, String content, String button) {
        this.context = context;
        this.content = content;
        this.button = button;
        this.path = path;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRegisterBinding.inflate(inflater);
        // path is used as a drawable resource id, not as a file path.
        binding.ivImage.setImageResource(path);
        binding.tvContent.setText(content);
        binding.tvButton.setText(button);
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        binding.tvButton.setOnClickListener(v -> {
            callBackListener.onSuccess();
        });
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface CallBackListener {
        void onSuccess();
    }
}
