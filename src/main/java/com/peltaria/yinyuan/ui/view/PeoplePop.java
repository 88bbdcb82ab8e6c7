/*
 * Shows a drop-down popup listing names fetched from the server and reports the id and name of a
 * tapped row through OnClick. initPop inflates the pop_batch_mould layout and builds the adapter
 * over an empty list. It then attaches the adapter to a vertical RecyclerView and starts an
 * asynchronous Retrofit request whose success replaces the rows. Context, callback, popup, list
 * and adapter are all static, so each initPop replaces them and the latest callback receives taps.
 * The row tap handler itself does not dismiss the popup; that is left to dismissPop.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.SuYuanPeopleBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeoplePop {

    private static PopupWindow popupWindow;
    private static View popView;
    private static RecyclerView recyclerView;
    private static   RecyclerCommonAdapter<SuYuanPeopleBean> adapter;
    private static  Context context;
    private static OnClick nClick;
    /**
     * @Description:创建方法，初始化布局
     */
    public static void initPop(Context con, OnClick onClickk) {
        // Stored statically because initAdapter and the row click handler read context and nClick
        // from the fields instead of taking parameters.
        context=con;
        nClick=onClickk;
        popView = LayoutInflater.from(context).inflate(R.layout.pop_batch_mould, null);
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        recyclerView=popView.findViewById(R.id.rv_list);
        // Must run before setAdapter, since it creates the adapter that the following lines
        // attach.
        initAdapter();
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The request completes later; until then the list shows no rows.
        getData();
    }

    private static void getData() {
        RetrofitService.getRetrofit().getUserList(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<List<SuYuanPeopleBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<SuYuanPeopleBean>>> call, Response<RespBeanT<List<SuYuanPeopleBean>>> response) {
                // Only a non-null body carrying the success code updates the list. Any other
                // response, and any failure reaching onFailure, leaves the current rows as they
                // are.
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                    // The server's list becomes the adapter's data; notifyDataSetChanged then
                    // redraws the rows.
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<SuYuanPeopleBean>>> call, Throwable t) {

            }
        });
    }

    private static void initAdapter() {
        // Starting from an empty list lets the adapter be attached before the request returns.
        adapter = new RecyclerCommonAdapter<SuYuanPeopleBean>(context, R.layout.item_batch_mould, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, SuYuanPeopleBean bean, int position) {
                // Each row shows only the name from the bean.
                holder.setText(R.id.tv_name,bean.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the bean at the tapped position from the adapter's current list and passes
                // its id and name to the latest callback.
                nClick.onclickItem(adapter.getDatas().get(position).getId(),adapter.getDatas().get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    /**
     * @Description:显示布局
     */
    public static void showPop(View view) {
        // Places the list popup under the anchor, 10 px below it.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(view, 0, 10);
        }
    }

    /**
     * @Description:消失布局
     */
    public static void dismissPop() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    public interface OnClick {
        void onclickItem(int id,String name);
    }
}
