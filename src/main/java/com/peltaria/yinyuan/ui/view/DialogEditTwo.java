/*
 * A dialog for editing a name and a phone number. Initial values come from the two-argument
 * constructor and are copied into the fields when the view is created. setName and setPhone
 * instead write straight into the fields, so they work only after creation. Yes and No forward to
 * the CallBackListener without dismissing, and the caller reads the results with getName and
 * getPhone. onKey consumes back presses with a toast.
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
import com.peltaria.yinyuan.databinding.DialogEditTwoBinding;

public class DialogEditTwo extends DialogFragment implements DialogInterface.OnKeyListener {

    private DialogEditTwoBinding binding;
    private String name;
    private String phone;
    private CallBackListener callBackListener;
    private boolean isReason = false;

    public interface CallBackListener {
        void onSuccess();

        void onFail();
    }

    public String getName() {
        // Returns the current field text rather than the constructor value, so user edits are
        // included; valid only while the view exists.
        return binding.etName.getText().toString();
    }

    public String getPhone() {
        return binding.etPhone.getText().toString();
    }

    public DialogEditTwo() {
    }

    public DialogEditTwo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public void setName(String name) {
        // Writes to the view directly, so calling it before onCreateView fails because binding is
        // still null.
        binding.etName.setText(name);
    }

    public void setPhone(String phone) {
        binding.etPhone.setText(phone);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditTwoBinding.inflate(inflater);
        // Fills the fields from the constructor values; with the no-argument constructor both are
        // null.
        binding.etName.setText(name);
        binding.etPhone.setText(phone);
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        // The caller must dismiss the dialog from its callback, and the listener must be set
        // before a tap.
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
            Toast.makeText(getActivity(), "请选择相应操作！", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
