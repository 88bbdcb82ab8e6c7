/*
 * Keeps one shared drop-down list of batches in static fields. initPop inflates a fresh popup,
 * builds its adapter and starts loading batches of the given type; showPop anchors the popup under
 * a view, and dismissPop closes it. A tapped row reports its batch id and name through OnClick but
 * does not close the popup. Because all state is static, each initPop replaces the previous popup,
 * listener and type, and showPop and dismissPop do nothing until initPop has run once.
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
import com.peltaria.yinyuan.bean.BatchListBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BatchListPop {
    private static PopupWindow popupWindow;
    private static View popView;
    private static RecyclerView recyclerView;
    private static TextView tvNo;
    private static Context context;
    private static OnClick nClick;
    private static RecyclerCommonAdapter<BatchListBean> adapter;
    /**
     * The batch type sent with every request from this popup; initPop sets it before getData reads
     * it.
     */
    private static int type;

    public static void initPop(Context context, OnClick nClick, int type) {
        BatchListPop.context = context;
        BatchListPop.nClick = nClick;
        BatchListPop.type = type;
        popView = LayoutInflater.from(context).inflate(R.layout.pop_batch_mould, null);
        // WRAP_CONTENT on both axes sizes the popup to its list; focusable plus outside-touchable
        // lets a tap outside the popup or the back key dismiss it.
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
        // Loading starts right away, so the list may fill before or after showPop is called.
        getData();
    }

    private static void getData() {
        Map<String, Object> map = new HashMap<>();
        // Only batches matching status 1 and the popup's type are requested.
        map.put("status", 1);
        map.put("type", type);
        RetrofitService.getRetrofit().getBatchList(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<List<BatchListBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<BatchListBean>>> call, Response<RespBeanT<List<BatchListBean>>> response) {
                // A null body and a network failure both show the no-data view with the layout's
                // own text; only an empty success list replaces that text with the no-usable-batch
                // message.
                if (response.body() == null) {
                    tvNo.setVisibility(View.VISIBLE);
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    if (response.body().getData().size() == 0) {
                        tvNo.setText("暂无可使用批次");
                        tvNo.setVisibility(View.VISIBLE);
                    }
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-success code only toasts the server's message; the no-data view stays
                    // hidden, so the popup shows an empty list.
                    ToastUtil.showShort(context, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<BatchListBean>>> call, Throwable t) {
                tvNo.setVisibility(View.VISIBLE);
            }
        });
    }

    private static void initAdapter() {
        adapter = new RecyclerCommonAdapter<BatchListBean>(context, R.layout.item_batch_mould, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, BatchListBean batchListBean, int position) {
                holder.setText(R.id.tv_name, batchListBean.getName());
            }
        };

        // 设置item的监听事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data list, so the id and name come
                // from the tapped row; the caller decides whether to dismiss.
                nClick.onclickItem(BatchListPop.adapter.getDatas().get(position).getId(), BatchListPop.adapter.getDatas().get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    public static void showPop(View view) {
        // The popup appears 10 pixels below the anchor's bottom-left corner.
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
