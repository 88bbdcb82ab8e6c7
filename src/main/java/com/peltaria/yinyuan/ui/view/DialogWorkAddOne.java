/*
 * Edits a name and a number, seeded only with a number. etName starts with whatever the layout
 * holds, and etNumber with the constructor's number, or 0 with the no-argument constructor.
 * Confirm is wired to tvYesChild rather than tvYes, and cancel to tvNo. Both go to
 * CallBackListener, after which the caller reads getName and getNumber.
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
import com.peltaria.yinyuan.databinding.DialogEditWorkOneBinding;

public class DialogWorkAddOne extends DialogFragment implements DialogInterface.OnKeyListener {

    private CallBackListener callBackListener;
    private DialogEditWorkOneBinding binding;
    private boolean isReason = false;
    private String numStr;

    private int number;

    public DialogWorkAddOne() {
    }

    public DialogWorkAddOne(int number) {
        this.number = number;
    }

    /**
     * These accessors use binding directly, so calling any of them before onCreateView throws
     * NullPointerException.
     */
    public String getName() {
        return binding.etName.getText().toString();
    }

    public String getNumber() {
        return binding.etNumber.getText().toString();
    }

    public void setName(String text) {
        binding.etName.setText(text);
    }

    /**
     * Example: setNumber(7) writes "7". Unlike the constructor value, this can be applied after
     * the view exists.
     */
    public void setNumber(int aa) {
        binding.etNumber.setText(Integer.toString(aa));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditWorkOneBinding.inflate(inflater);
        binding.etNumber.setText(Integer.toString(number));
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        binding.tvYesChild.setOnClickListener(v -> {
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
