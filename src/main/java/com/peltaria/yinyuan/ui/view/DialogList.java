/*
 * Shows a titled vertical list of strings and reports a tapped item's text and position to a
 * CallBackListener. setTitle and setData must be called before the view is created, because
 * initView reads them once. onCreateView builds the adapter first, then wires the RecyclerView,
 * then sets the click listener, since the last two steps use the adapter. onKey consumes back
 * presses with a toast.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.DialogListBinding;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogList extends DialogFragment implements DialogInterface.OnKeyListener {
    private DialogListBinding binding;
    private String title;
    private RecyclerCommonAdapter<String> adapter;
    /**
     * The same list object is handed to the adapter and used to look up clicked items, so
     * positions in both always match.
     */
    private List<String> data;
    private CallBackListener callBackListener;


    public interface CallBackListener {
        void onItemClick(String msg, int pos);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogDownLoad);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogListBinding.inflate(inflater);
        initAdapter();
        initView();
        initListener();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Starts with an empty list; initView swaps in the real data with setDatas.
        adapter = new RecyclerCommonAdapter<String>(getContext(), R.layout.item_dialog, new ArrayList<String>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, String msg, int pos) {
                // Binds each string into the row's text view.
                holder.setText(R.id.tv_name, msg);
            }
        };
    }

    private void initView() {
        binding.tvTitle.setText(title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // A full refresh after replacing the data makes the list show every item at once.
        adapter.setDatas(data);
        adapter.notifyDataSetChanged();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A listener must be set before a tap; position indexes the same data list the
                // adapter displays.
                callBackListener.onItemClick(data.get(position), position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes back after the toast; other keys return false.
            ToastUtil.showShort(getActivity(), "请选择相应操作！");
            return true;
        }
        return false;
    }
}
