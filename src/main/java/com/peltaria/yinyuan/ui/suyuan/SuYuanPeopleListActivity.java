/*
 * Lists the company's members, fetched in initData and fetched again after PeopleAddActivity
 * returns 10101 to request 1001. Each row shows the decrypted, masked ID number, and its edit and
 * remove buttons are hidden on the row whose id equals the cached userId, so users cannot change
 * or remove themselves. Removing asks for confirmation, then sends deleteUserId to the server. On
 * success it drops that item from the adapter's list locally instead of refetching.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.SuYuanPeopleBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivitySuYuanPeopleListBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuYuanPeopleListActivity extends BaseActivity {
    private ActivitySuYuanPeopleListBinding binding;
    /**
     * Built in initView with an empty list, so no rows appear until initData's response replaces
     * the data.
     */
    private RecyclerCommonAdapter<SuYuanPeopleBean> adapter;

    @Override
    protected View attachLayout() {
         binding = ActivitySuYuanPeopleListBinding.inflate((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.yTv.setText("成员管理");
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<SuYuanPeopleBean>(mContext, R.layout.item_suyuan_people, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, SuYuanPeopleBean data, int position) {
                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_phone, data.getPhone());
                holder.setText(R.id.tv_id_cun, "存信号："+data.getId());
                // The number is decrypted, then a run of 4 digits, 10 digits and 4 word characters
                // keeps only its first and last four, so 123456789012345678 becomes
                // 1234**********5678; a string with no such run is shown as decrypted.
                holder.setText(R.id.tv_id_type, "身份证号："+Base64DESUtils.deciphering(data.getIdentifyNumber()).replaceAll("(\\d{4})\\d{10}(\\w{4})", "$1**********$2"));
                // Listeners are reattached on every bind, so each one captures the item of the row
                // it now shows.
                holder.getView(R.id.iv_delete).setOnClickListener(view -> {
                    DialogUtils.showTwoButton(getSupportFragmentManager(), "提醒", "您确定要移除该成员吗？", "确定", "取消", false, false, new DialogUtils.DialogButtonClick() {
                        @Override
                        public void clickYes() {
                            deletePeople(data);
                        }

                        @Override
                        public void clickNo() {

                        }
                    });
                });
                // The cached userId defaults to 0 when nothing is stored.
                if ((SPUtils.get("userId", 0)) == data.getId()) {
                    holder.getView(R.id.iv_change).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.iv_change).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.iv_change).setOnClickListener(view -> {
                    //进行成员变更
                    Bundle bundle=new Bundle();
                    bundle.putString("name",data.getName());
                    bundle.putString("phone",data.getPhone());
                    // The identity number is passed on still encrypted, exactly as the bean holds
                    // it.
                    bundle.putString("identityNumber",data.getIdentifyNumber());
                    bundle.putInt("userId",data.getId());
                    startActivity(PeopleInfoActivity.class,bundle);
                });
            }
        };
    }

    /**
     * On success, remove(data) drops the first list element equal to this item; a non-success code
     * leaves the list unchanged and shows no message.
     */
    final void deletePeople(SuYuanPeopleBean data) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deleteUserId", data.getId());
        RetrofitService.getRetrofit().deleteUser(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                    adapter.getDatas().remove(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initData() {
        // The body carries no parameters besides what createBodyByToken supplies, and a successful
        // answer replaces the adapter's data as a whole.
        RetrofitService.getRetrofit().getUserList(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<List<SuYuanPeopleBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<SuYuanPeopleBean>>> call, Response<RespBeanT<List<SuYuanPeopleBean>>> response) {
                // A missing body is reported as a network failure, and no code is checked.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // Besides success, the TimeOut code sends the user to login with the server's
                // description, and any other code just shows that description.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    //跳转登录页面
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<SuYuanPeopleBean>>> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        binding.tvAdd.setOnClickListener(view -> {
            //直接添加人员
            Bundle bundle=new Bundle();
            bundle.putString("title","成员添加");
            // The title extra labels the add screen, and request 1001 must match the check in
            // onActivityResult below.
            startActivityForResult(PeopleAddActivity.class,bundle,1001);
        });
        binding.ivLeft.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or any other result leaves the current list in place.
        if (requestCode == 1001 && resultCode == 10101) {
            //刷新页面添加得到的人员
            initData();
        }
    }
}
