/*
 * Shows one image, loaded by Glide from the path given to setImage, with a default picture as
 * placeholder and on load error. The close icon dismisses the dialog. setImage must run before the
 * view is created, because initView reads the path only once. onKey consumes back presses with a
 * toast.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.DialogImageViewBinding;

public class DialogImage extends DialogFragment implements DialogInterface.OnKeyListener {

    private DialogImageViewBinding binding;
    private String path;
    private Context context;
    private boolean isDown = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogImageViewBinding.inflate(inflater);
        initView();
        initListener();
        return binding.getRoot();
    }

    private void initView() {
        binding.ivImg.setVisibility(View.VISIBLE);
        // Glide.with(this) ties the request to the fragment's lifecycle, so the load is cancelled
        // when the fragment is destroyed.
        Glide.with(this)
                .load(path)
                .placeholder(R.mipmap.bg_default_img)
                .error(R.mipmap.bg_default_img)
                .into(binding.ivImg);
        binding.ivDel.setVisibility(View.VISIBLE);
    }

    /**
     * Only stores the values; nothing is loaded until the view is created.
     */
    public void setImage(Context context, String path, boolean isDown) {
        this.context = context;
        this.path = path;
        this.isDown = isDown;
    }


    private void initListener() {
        binding.ivDel.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key; other keys return false and keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getActivity(), "请选择相应操作！", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
