/*
 * A text-entry dialog with a name field and an optional reason field. The reason field appears
 * only if setReasonVisible ran before the view was created. Yes and No only call the
 * CallBackListener and do not dismiss, so the caller closes it and reads the text with getName and
 * getReason. onKey consumes back presses with a toast.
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
import com.peltaria.yinyuan.databinding.DialogModuleNameEditBinding;

public class DialogModuleNameEdit extends DialogFragment implements DialogInterface.OnKeyListener {
    private DialogModuleNameEditBinding binding;
    private CallBackListener callBackListener;
    private boolean isReason = false;

    public interface CallBackListener {
        void onSuccess();

        void onFail();
    }

    public String getName() {
        // The name is read from the etPsw field of this layout. It is only readable while the view
        // exists, and an empty field gives an empty string.
        return binding.etPsw.getText().toString();
    }

    public String getReason() {
        return binding.etReason.getText().toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogModuleNameEditBinding.inflate(inflater);
        // The flag is read only here, so setReasonVisible has no effect once the view exists.
        if (isReason) {
            binding.etReason.setVisibility(View.VISIBLE);
        }
        initListener();
        return binding.getRoot();
    }

    public void setReasonVisible(int visible) {
        isReason = true;
    }

    private void initListener() {
        // A listener must be set before a tap; the dialog stays open until the caller dismisses
        // it.
        binding.tvYes.setOnClickListener(view -> {
            callBackListener.onSuccess();
        });
        binding.tvNo.setOnClickListener(view -> {
            callBackListener.onFail();
        });
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key; other keys return false for default handling.
            Toast.makeText(getActivity(), "请选择相应操作！", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
