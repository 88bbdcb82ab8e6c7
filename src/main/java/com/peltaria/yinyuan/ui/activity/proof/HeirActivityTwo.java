/*
 * Lets the user edit two lists for one will record: legal heirs in the first list and recipients
 * in the second. Both lists arrive as Parcelable extras "dataLegal" and "dataGive". Heirs are
 * added or edited through HeirAddActivity for a result, and recipients through a DialogEditTwo
 * dialog. The checkboxes cbOne and cbTwo mark a list as deliberately empty. On submit, the "from"
 * extra picks the path: "detail" posts both lists to saveWillExtends, and "change" hands them back
 * to the caller with result code 10101. The shared fields isChange and positionP carry which row
 * an edit targets from the click to the later callback.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityHeirTwoBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.view.DialogEditTwo;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *继承人
 */
public class HeirActivityTwo extends BaseActivity {

    private ActivityHeirTwoBinding binding;
    private RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean> adapter;
    RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean> adapterTwo;
    /**
     * Starts empty, then is replaced in initView by the caller's list; from then on, this is the
     * list that is edited, posted and returned.
     */
    private List<ProofDetailBean.willExtendsInfoBean> datas;
    List<ProofDetailBean.willExtendsInfoBean> datasTwo;
    private String from;
    /**
     * Set to true by a row's edit icon; result and dialog callbacks read it to overwrite row
     * positionP instead of appending, then reset it to false.
     */
    boolean isChange = false;
    /**
     * Index of the row being edited, captured from the adapter position when the edit icon is
     * clicked.
     */
    int positionP = 0;

    @Override
    protected View attachLayout() {
        // Every later method reaches views through this binding, so it has to be set before
        // initView and initListener touch any view.
        binding = ActivityHeirTwoBinding.inflate((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("法定继承人信息");
        datas = new ArrayList<>();
        datasTwo = new ArrayList<>();
        // The adapters are created in initAdapter, so this call must come before setAdapter, or
        // null adapters would be attached.
        initAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvListOne.setLayoutManager(layoutManager);
        binding.rvListOne.setAdapter(adapter);
        // Binds the empty placeholder lists first; after the intent lists replace them, setDatas
        // is called again below with the new lists.
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvListTwo.setLayoutManager(layoutManager1);
        binding.rvListTwo.setAdapter(adapterTwo);
        adapterTwo.setDatas(datasTwo);
        adapterTwo.notifyDataSetChanged();
        // The caller is expected to supply both extras, because size() is read from the results
        // right below.
        datas = getIntent().getParcelableArrayListExtra("dataLegal");
        datasTwo = getIntent().getParcelableArrayListExtra("dataGive");
        // A single entry with an empty name is the marker for "no legal heirs", the same bean
        // holding only willId that submit and the change path write. For example, [ {willId:5,
        // name:null} ] becomes [ ], cbOne is ticked and the add button is greyed out. Any single
        // entry, marker or real, leaves submit enabled.
        if (datas.size()==1){
            if (StringUtils.isNullOrEmpty(datas.get(0).getName())){
                datas.clear();
                binding.cbOne.setChecked(true);
                binding.btnAddPeople.setClickable(false);
                binding.btnAddPeople.setBackgroundResource(R.drawable.button_background_sky);
            }
            binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
            binding.btnSubmit.setClickable(true);
        }else  if (datas.size()==0){
            //默认不勾选法定继承人
            binding.btnSubmit.setBackgroundResource(R.drawable.button_background_sky);
            binding.btnSubmit.setClickable(false);
        }else {
            binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
            binding.btnSubmit.setClickable(true);
        }
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
        // Applies the same empty-name marker rule to the recipient list; this list never affects
        // the submit button.
        if (datasTwo.size()==1){
            if (StringUtils.isNullOrEmpty(datasTwo.get(0).getName())){
                datasTwo.clear();
                binding.cbTwo.setChecked(true);
                binding.btnAddPeopleTwo.setClickable(false);
                binding.btnAddPeopleTwo.setBackgroundResource(R.drawable.button_background_sky);
            }
        }
        adapterTwo.setDatas(datasTwo);
        adapterTwo.notifyDataSetChanged();
        // Expected to be "detail" or "change"; the submit click compares against it without a null
        // check.
        from = getIntent().getStringExtra("from");
    }

    /**
     * Builds both row adapters. Each row's click handlers capture that row's bean and position i,
     * so the handlers act on the item that was bound.
     */
    private void initAdapter() {
        //法定继承人
        adapter = new RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean>(mContext, R.layout.item_heir_one, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, final ProofDetailBean.willExtendsInfoBean bean, final int i) {
                holder.setText(R.id.tv_type,bean.getType());
                holder.setText(R.id.tv_name,bean.getName());
                holder.setText(R.id.tv_phone,bean.getPhone());
                holder.setText(R.id.tv_live,"是否在世："+bean.getAlive());
                // "否" hides the dependency line, and any other value shows it; getAlive must not
                // be null here because equals is called on it.
                if (bean.getAlive().equals("否")){
                    holder.getView(R.id.tv_do).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.tv_do).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_do,"该家人是否存在缺乏劳动能力有没有生活来源的情况："+bean.getAssets());
                }
                // Removes the bound bean by equality from the adapter's own list and refreshes;
                // isChange and positionP are left untouched.
                holder.getView(R.id.iv_delete).setOnClickListener(view1 -> {
                    adapter.getDatas().remove(bean);
                    adapter.notifyDataSetChanged();
                });
                // Marks an edit of row i and opens HeirAddActivity with the bean under "data";
                // onActivityResult with request 1001 then overwrites that row.
                holder.getView(R.id.iv_change).setOnClickListener(view1 -> {
                    isChange = true;
                    positionP = i;
                    Bundle b = new Bundle();
                    b.putParcelable("data", bean);
                    startActivityForResult(HeirAddActivity.class, b, 1001);
                });
            }
        };
        //赠予人
        adapterTwo = new RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean>(mContext, R.layout.item_heir_two, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, final ProofDetailBean.willExtendsInfoBean bean, final int i) {
                holder.setText(R.id.tv_name,bean.getName());
                holder.setText(R.id.tv_phone,bean.getPhone());
                holder.getView(R.id.iv_delete).setOnClickListener(view1 -> {
                    adapterTwo.getDatas().remove(bean);
                    adapterTwo.notifyDataSetChanged();
                });
                holder.getView(R.id.iv_change).setOnClickListener(view1 -> {
                    isChange = true;
                    positionP = i;
                    // The dialog is prefilled with the row's values. onSuccess writes them back
                    // only when both name and phone are non-empty, and otherwise the dialog simply
                    // stays open. Unlike the add dialog, there is no toast and no 11-character
                    // phone check here.
                    DialogEditTwo two = new DialogEditTwo(bean.getName(),bean.getPhone());
                    two.setCancelable(true);
                    two.setCallBackListener(new DialogEditTwo.CallBackListener() {
                        @Override
                        public void onSuccess() {
                            if (!StringUtils.isNullOrEmpty(two.getName())){
                                if (!StringUtils.isNullOrEmpty(two.getPhone())) {
                                    // isChange was just set by this click, so an edit normally
                                    // overwrites row positionP; the else branch appends a bean
                                    // without a willId.
                                    if (isChange) {
                                        isChange = false;
                                        datasTwo.get(positionP).setPhone(two.getPhone());
                                        datasTwo.get(positionP).setName(two.getName());
                                    }else{
                                        ProofDetailBean.willExtendsInfoBean bean1 = new ProofDetailBean.willExtendsInfoBean();
                                        bean1.setName(two.getName());
                                        bean1.setPhone(two.getPhone());
                                        datasTwo.add(bean1);
                                    }
                                    adapterTwo.notifyDataSetChanged();
                                    two.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFail() {
                            // Cancel resets the flag so the next add or result is not treated as
                            // an edit.
                            isChange = false;
                            two.dismiss();
                        }
                    });
                    two.show(getSupportFragmentManager(), null);
                });
            }
        };
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Opens without a bundle and leaves isChange false, so the returned heir is inserted at
        // the top of the list.
        binding.btnAddPeople.setOnClickListener(view -> {
            //添加法定继承人
            startActivityForResult(HeirAddActivity.class, 1001);
        });
        binding.btnAddPeopleTwo.setOnClickListener(v -> {
            // Opens empty. Validation requires a non-empty name and a trimmed phone of exactly 11
            // characters: " 13800138000 " passes, while "1380013800" shows the phone toast and
            // keeps the dialog open. willId comes from the intent and defaults to 0.
            DialogEditTwo two = new DialogEditTwo("","");
            two.setCancelable(true);
            two.setCallBackListener(new DialogEditTwo.CallBackListener() {
                @Override
                public void onSuccess() {
                    if (StringUtils.isNullOrEmpty(two.getName())) {
                        ToastUtil.showShort(mContext,"姓名不能为空");
                    } else if (StringUtils.isNullOrEmpty(two.getPhone()) || two.getPhone().trim().length() != 11) {
                        ToastUtil.showShort(mContext,"请输入正确的手机号!");
                    }else {
                        if (isChange){
                            isChange = false;
                            datasTwo.get(positionP).setPhone(two.getPhone());
                            datasTwo.get(positionP).setName(two.getName());
                            datasTwo.get(positionP).setWillId(getIntent().getIntExtra("willId",0));
                        }else{
                            ProofDetailBean.willExtendsInfoBean bean = new ProofDetailBean.willExtendsInfoBean();
                            bean.setWillId(getIntent().getIntExtra("willId",0));
                            bean.setName(two.getName());
                            bean.setPhone(two.getPhone());
                            datasTwo.add(bean);
                        }
                        adapterTwo.notifyDataSetChanged();
                        two.dismiss();
                    }
                }

                @Override
                public void onFail() {
                    two.dismiss();
                }
            });
            two.show(getSupportFragmentManager(), null);
        });
        binding.ivAsk.setOnClickListener(view -> startActivity(HeirAskActivity.class));
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // On the "detail" path, an unticked cbOne with no heirs is refused with a toast;
            // otherwise submit posts. The recipient list is not checked either way.
            if (from.equals("detail")){
                //提交接口
                if (!binding.cbOne.isChecked()) {
                    if(datas.size()==0){
                        ToastUtil.showShort(mContext,"请添加法定继承人信息！");
                    }else {
                        submit();
                    }
                }else {
                    submit();
                }
            }else if (from.equals("change")){
                // On the "change" path there is no network call. A ticked box adds a bean holding
                // only willId, which is the empty-name marker initView recognises on the next
                // open. The lists are then returned under the same extra names with result 10101.
                Intent intent = new Intent();
                if (binding.cbOne.isChecked()){
                    ProofDetailBean.willExtendsInfoBean bean1 = new ProofDetailBean.willExtendsInfoBean();
                    bean1.setWillId(getIntent().getIntExtra("willId",0));
                    datas.add(bean1);
                }
                if (binding.cbTwo.isChecked()){
                    ProofDetailBean.willExtendsInfoBean bean1 = new ProofDetailBean.willExtendsInfoBean();
                    bean1.setWillId(getIntent().getIntExtra("willId", 0));
                    datasTwo.add(bean1);
                }
                // The raw ArrayList cast is needed because the fields are typed as List, while
                // putParcelableArrayListExtra takes an ArrayList.
                intent.putParcelableArrayListExtra("dataLegal", (ArrayList) datas);
                intent.putParcelableArrayListExtra("dataGive", (ArrayList) datasTwo);
                setResult(10101, intent);
                finish();
            }
        });
        // Ticking disables the add button and enables submit. Unticking does the reverse, so
        // submit stays disabled until onActivityResult adds a heir. Either way the list is
        // cleared: two entered heirs, ticked and then unticked, leave zero heirs and submit
        // disabled.
        binding.cbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (binding.cbOne.isChecked()){
                  binding.btnAddPeople.setClickable(false);
                  binding.btnAddPeople.setBackgroundResource(R.drawable.button_background_sky);
                  binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
                  binding.btnSubmit.setClickable(true);
                }else{
                    binding.btnSubmit.setBackgroundResource(R.drawable.button_background_sky);
                    binding.btnSubmit.setClickable(false);
                    binding.btnAddPeople.setClickable(true);
                    binding.btnAddPeople.setBackgroundResource(R.drawable.button_background);
                }
                datas.clear();
                adapter.notifyDataSetChanged();
            }
        });
        // Same toggle for recipients, without touching submit; toggling in either direction
        // discards the entered recipients.
        binding.cbTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (binding.cbTwo.isChecked()){
                    binding.btnAddPeopleTwo.setClickable(false);
                    binding.btnAddPeopleTwo.setBackgroundResource(R.drawable.button_background_sky);
                }else{
                    binding.btnAddPeopleTwo.setClickable(true);
                    binding.btnAddPeopleTwo.setBackgroundResource(R.drawable.button_background);
                }
                datasTwo.clear();
                adapterTwo.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows a non-cancelable progress message, then builds the body from willId, willExtends and
     * willBeneficiary. A ticked box replaces its list with the single willId-only marker; both
     * lists are cleared first, so add and add(0, …) give the same one-element list.
     */
    private void submit(){
        show("提交中...",false);
        Map<String,Object>param = new HashMap<>();
        param.put("willId",getIntent().getIntExtra("willId",0));
        if (binding.cbOne.isChecked()){
            ProofDetailBean.willExtendsInfoBean bean1 = new ProofDetailBean.willExtendsInfoBean();
            bean1.setWillId(getIntent().getIntExtra("willId",0));
            datas.clear();
            datas.add(bean1);
        }
        param.put("willExtends",datas);
        if (binding.cbTwo.isChecked()){
            ProofDetailBean.willExtendsInfoBean bean1 = new ProofDetailBean.willExtendsInfoBean();
            bean1.setWillId(getIntent().getIntExtra("willId",0));
            datasTwo.clear();
            datasTwo.add(0,bean1);
        }
        param.put("willBeneficiary",datasTwo);
        // The request runs asynchronously; the progress message stays up until one of the two
        // callbacks dismisses it.
        RetrofitService.getRetrofit().saveWillExtends(RetrofitService.createBodyByToken(param)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                // Dismisses the progress first in every outcome, so the screen is never left
                // blocked.
                dismiss();
                // response.body() is null for non-2xx responses.
                if (response.body()==null){
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                }else if (response.body().getCode()==Constant.RespMsg.Success.code){
                    Intent intent = new Intent();
                    setResult(10101, intent);
                    finish();
                }else{
                    // Any other code shows the server's description and keeps the screen open, so
                    // the user can edit and submit again.
                    ToastUtil.showShort(mContext,response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10101 carries a bean under "data". When isChange is set, row positionP gets
        // six fields from it plus willId from this activity's intent. Otherwise the bean gets
        // willId and is inserted at index 0.
        if (requestCode==1001&&resultCode==10101){
            ProofDetailBean.willExtendsInfoBean bean = data.getParcelableExtra("data");
            if (isChange){
                isChange = false;
                datas.get(positionP).setWillId(getIntent().getIntExtra("willId",0));
                datas.get(positionP).setName(bean.getName());
                datas.get(positionP).setPhone(bean.getPhone());
                datas.get(positionP).setType(bean.getType());
                datas.get(positionP).setAssets(bean.getAssets());
                datas.get(positionP).setAlive(bean.getAlive());
            }else{
                bean.setWillId(getIntent().getIntExtra("willId",0));
                datas.add(0, bean);
            }
            adapter.notifyDataSetChanged();
            // The list now holds at least one heir, so submit is enabled even if cbOne had left it
            // greyed.
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
        }else if (requestCode==1001){
            isChange = false;
        }
    }
}
