/*
 * Edits a name and a number seeded from the constructor, and reports confirm or cancel through
 * CallBackListener so the caller can read getName and getNumber. onCreateView copies the seed
 * values into etName and etNumber once. After that, the EditTexts alone hold the current values,
 * and the setters overwrite them directly. Every accessor needs binding, so none may be called
 * before the view is created.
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
import com.peltaria.yinyuan.databinding.DialogEditWorkChangeBinding;

public class DialogWorkChange extends DialogFragment implements DialogInterface.OnKeyListener {

    private CallBackListener callBackListener;
    private DialogEditWorkChangeBinding binding;
    private boolean isReason = false;

    private String name;
    private int phone;

    public DialogWorkChange() {
    }

    public DialogWorkChange(String name, int phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return binding.etName.getText().toString();
    }

    public String getNumber() {
        return binding.etNumber.getText().toString();
    }

    public void setName(String data) {
        binding.etName.setText(data);
    }

    /**
     * Unlike onCreateView, this has no zero rule: setNumber(0) writes "0".
     */
    public void setNumber(int data) {
        binding.etNumber.setText(Integer.toString(data));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditWorkChangeBinding.inflate(inflater);
        binding.etName.setText(name);
        // 0 counts as no number and leaves the field empty. Example: phone 0 gives an empty field,
        // and phone 1234 gives "1234". The no-argument constructor leaves phone at 0, so the field
        // also starts empty.
        if (phone == 0) {
            binding.etNumber.setText("");
        } else {
            binding.etNumber.setText(Integer.toString(phone));
        }

        initListener();
        return binding.getRoot();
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
