/*
 * Keeps a static drop-down list of work templates. initPop inflates the popup, builds the adapter
 * and loads templates with status 1; showPop anchors the popup under a view, and dismissPop closes
 * it. The request returns a MouldBean wrapper, and only its work-template list is shown. A tapped
 * row hands its id and name to OnClick and leaves closing to the caller; because the fields are
 * static, each initPop replaces the previous popup and listener.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.BatchMouldBean;
import com.peltaria.yinyuan.bean.MouldBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BatchMouldPop {
    private static PopupWindow popupWindow;
    private static View popView;
    private static RecyclerView recyclerView;
    private static TextView tvNo;
    private static Context context;
    private static OnClick nClick;
    private static RecyclerCommonAdapter<BatchMouldBean> adapter;

    public static void initPop(Context context, OnClick nClick) {
        BatchMouldPop.context = context;
        BatchMouldPop.nClick = nClick;
        // This reuses the batch popup's layout and, below, its row layout, so both popups look
        // alike and share the rv_list and tv_no ids.
        popView = LayoutInflater.from(context).inflate(R.layout.pop_batch_mould, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        recyclerView = popView.findViewById(R.id.rv_list);
        tvNo = popView.findViewById(R.id.tv_no);
        initAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The fetch starts as soon as the popup is built, regardless of when showPop is called.
        getData();
    }

    private static void getData() {
        Map<String, Object> map = new HashMap<>();
        // No type filter is sent, only status 1.
        map.put("status", 1);

        RetrofitService.getRetrofit().getTemplateList(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<MouldBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<MouldBean>> call, Response<RespBeanT<MouldBean>> response) {
                // A null body or a network failure shows the no-data view, and so does an empty
                // template list; the layout's text is kept, since none is set here.
                if (response.body() == null) {
                    tvNo.setVisibility(View.VISIBLE);
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    if (response.body().getData().getWorkTemplateList().size() == 0) {
                        tvNo.setVisibility(View.VISIBLE);
                    }
                    // The list shown is the wrapper's work-template list, not the wrapper itself;
                    // on success both the data and its list must be non-null, because they are
                    // read directly.
                    adapter.setDatas(response.body().getData().getWorkTemplateList());
                    adapter.notifyDataSetChanged();
                } else {
                    // Any other code only toasts the server's message and leaves the list empty.
                    ToastUtil.showShort(context, response.body().getDes());

                }
            }

            @Override
            public void onFailure(Call<RespBeanT<MouldBean>> call, Throwable t) {
                tvNo.setVisibility(View.VISIBLE);

            }
        });
    }

    private static void initAdapter() {
        adapter = new RecyclerCommonAdapter<BatchMouldBean>(context, R.layout.item_batch_mould, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, BatchMouldBean batchMouldBean, int position) {
                holder.setText(R.id.tv_name, batchMouldBean.getName());
            }
        };

        // 设置item的监听事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped position indexes the adapter's current data, which gives that
                // template's id and name.
                nClick.onclickItem(BatchMouldPop.adapter.getDatas().get(position).getId(), BatchMouldPop.adapter.getDatas().get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
    }

    public static void showPop(View view) {
        // The popup is shown 10 pixels below the anchor; nothing happens if initPop was never
        // called.
        if (popupWindow != null)
            popupWindow.showAsDropDown(view, 0, 10);
    }

    public static void dismissPop() {
        if (popupWindow != null)
            popupWindow.dismiss();

    }

    public interface OnClick {
        void onclickItem(int id, String name);
    }
}
