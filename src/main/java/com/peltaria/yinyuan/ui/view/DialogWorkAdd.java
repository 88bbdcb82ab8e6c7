/*
 * Edits a name and a number, shows a title and an optional process number, and reports confirm or
 * cancel through CallBackListener. The four-argument constructor stores the initial values, and
 * onCreateView copies them into the views once. The accessors then read and write the EditTexts
 * directly, so the caller gets the user's input from getName and getNumber after onSuccess. Every
 * accessor requires onCreateView to have run, because binding is null before that.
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
import com.peltaria.yinyuan.databinding.DialogEditWorkBinding;
import com.lina.baselibs.utils.StringUtils;

public class DialogWorkAdd extends DialogFragment implements DialogInterface.OnKeyListener {

    private CallBackListener callBackListener;
    private DialogEditWorkBinding binding;
    private boolean isReason = false;

    private String name;
    private String title;
    private String numStr;

    private int number;

    public DialogWorkAdd() {
    }

    public DialogWorkAdd(String name, String title, String numStr, int number) {
        this.name = name;
        this.title = title;
        this.numStr = numStr;
        this.number = number;
    }

    public String getName() {
        return binding.etName.getText().toString();
    }

    /**
     * Returns the raw text, which may be empty or not numeric; parsing is left to the caller.
     */
    public String getNumber() {
        return binding.etNumber.getText().toString();
    }

    public void setName(String data) {
        binding.etName.setText(data);
    }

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
        binding = DialogEditWorkBinding.inflate(inflater);
        binding.etName.setText(name);
        binding.tvTitle.setText(title);
        //判断是否有工序号
        if (StringUtils.isNullOrEmpty(numStr)) {
            binding.tvNum.setVisibility(View.GONE);
        } else {
            binding.tvNum.setText("工序：" + numStr);
        }

        // With the no-argument constructor, number is 0, so etNumber starts as "0", and name and
        // title are null, which shows no text.
        binding.etNumber.setText(Integer.toString(number));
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
