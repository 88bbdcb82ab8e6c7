/*
 * Shows a summary of a TreeEntity along with a module name, and closes itself when tvYes is
 * tapped. The summary covers the entity's user name, its name, and its text, video and picture
 * flags. Both values come from the two-argument constructor and are copied into the views once, in
 * onCreateView.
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
import com.peltaria.yinyuan.databinding.DialogWorkContentBinding;
import com.peltaria.yinyuan.tree.entity.TreeEntity;

public class DialogWorkContent extends DialogFragment implements DialogInterface.OnKeyListener {

    private CallBackListener callBackListener;
    private DialogWorkContentBinding binding;
    private String moduleName;
    private TreeEntity treeEntity;

    public DialogWorkContent() {
    }

    public DialogWorkContent(String moduleName, TreeEntity treeEntity) {
        this.moduleName = moduleName;
        this.treeEntity = treeEntity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWorkContentBinding.inflate(inflater);
        // A null treeEntity, as with the no-argument constructor, skips all entity fields and
        // leaves those views with their layout defaults. tvNameMould is still set, to null in that
        // case, which shows no text.
        if (treeEntity != null) {
            binding.tvPeople.setText(treeEntity.getUserName());
            binding.cbText.setChecked(treeEntity.isText());
            binding.cbVideo.setChecked(treeEntity.isVideo());
            binding.cbPhoto.setChecked(treeEntity.isPic());
            binding.tvName.setText(treeEntity.getName());
        }
        binding.tvNameMould.setText(moduleName);
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        binding.tvYes.setOnClickListener(v -> {
            // The dialog closes itself here rather than going through callBackListener, so no
            // listener method runs for this tap.
            this.dismiss();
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
