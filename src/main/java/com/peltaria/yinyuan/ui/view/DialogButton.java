/*
 * A configurable confirm dialog: callers set the title, content, button texts and mode flags
 * through the setters, and onCreateView applies them once when the view is built. Yes and No taps
 * go to CallBackListener without dismissing the dialog. Image mode replaces the text with a
 * picture loaded from a path and hides the button row.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.DialogButtonBinding;

public class DialogButton extends DialogFragment implements DialogInterface.OnKeyListener {
    private String title;
    private String content;
    private DialogButtonBinding binding;
    private String no;
    private String yes;
    /**
     * Like the text fields, these flags are applied only in initView, so setting them after the
     * dialog has been shown has no visible effect.
     */
    private boolean isImage = false;
    private boolean isSuccess = false;

    private CallBackListener callBackListener;
    private Context context;
    private String path;//图片地址
    private boolean isOnButton = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogDownLoad);
    }

    public void setImage(Context context, String path) {
        this.context = context;
        this.path = path;
        isImage = true;
    }

    public void setSucess() {
        isSuccess = true;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnButton() {
        isOnButton = true;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogButtonBinding.inflate(inflater);
        initView();
        initListener();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvNo.setText(no);

        binding.tvYes.setText(yes);
        if (isImage) {
            binding.tvContent.setVisibility(View.GONE);
            binding.ivImge.setVisibility(View.VISIBLE);
            // Glide uses the context given to setImage, so that method must be called first; the
            // default picture fills in while loading and on failure.
            Glide.with(context).load(path).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).into(binding.ivImge);
            // Hiding the bottom row removes both buttons, so an image dialog offers no Yes or No
            // callback.
            binding.llBottom.setVisibility(View.GONE);
        }
        if (isSuccess) {
            binding.ivImg.setVisibility(View.VISIBLE);
        }
        if (isOnButton) {
            // Single-button mode hides only No, leaving Yes as the sole action.
            binding.tvNo.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private void initListener() {
        // Both taps call the listener directly, so setCallBackListener must be called before the
        // dialog is shown.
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

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // This handling takes effect only when this object is registered as the dialog's key
        // listener; the press is then consumed and a toast asks the user to choose.
        if (i == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getActivity(), "请选择相应操作！", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return false;
        }
    }

    public interface CallBackListener {
        void onSuccess();

        void onFail();
    }
}
