/*
 * Shows the current details of one will and lets the user change them in other screens before
 * sending the changes back to the server. initView reads the heir lists, beneficiary list, face
 * records, receiver bean and custody bean from the launching Intent, and initData and initPeople
 * then draw them. The heir, receiver and custody buttons open editor screens with request codes
 * 1001, 1002 and 1003. When an editor returns result 10101, onActivityResult updates both the
 * shown text and the held data and sets a change flag. The submit button posts only when a flag is
 * set; after success, BookListActivity is opened with 1004, and its 10101 result closes this
 * screen with 10101 too.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityChangeInfoBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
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
 * overView:信息修改
 */
public class ChangeInfoActivity extends BaseLocActivity {
    /**
     * Created in attachLayout; every view access in this class goes through it, so nothing may
     * touch the views before attachLayout has run.
     */
    private ActivityChangeInfoBinding binding;
    /**
     * These change flags are set only in onActivityResult, when an editor returns 10101; the
     * submit button refuses to send anything while all four are false.
     */
    private boolean isChangeDataLegal = false;
    private boolean isChangeDataGive = false;
    private boolean isChangeWillReceiveInfoBean = false;
    private boolean isChangeWillInfoBean = false;
    /**
     * Both adapters start with empty lists from initAdapter; initPeople hands them the real heir
     * and beneficiary lists once there is something to show.
     */
    private RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean> adapterLegal;
    private RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean> adapterGive;
    private ArrayList<ProofDetailBean.willExtendsInfoBean> dataLegal;//法定继承人信息
    private ArrayList<ProofDetailBean.willExtendsInfoBean> dataGive;//受赠人信息
    /**
     * This list is only passed on to DyingSaveInfoActivity, when the custody service type is 0.
     */
    private List<ProofDetailBean.WillFaceLogInfoBean> dataFace;//人脸记录
    /**
     * This bean is updated field by field when the receiver editor returns, and on submit it is
     * serialised as JSON under willReceive.
     */
    private ProofDetailBean.WillReceiveInfoBean willReceiveInfoBean;//接收人信息
    private ProofDetailBean.WillInfoBean willInfoBean;//保管信息

    @Override
    protected View attachLayout() {
        // The inflater comes from mContext's system service, and the root view returned here
        // becomes the activity layout.
        binding = ActivityChangeInfoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("信息修改");
        // The adapters must exist before the setAdapter calls below, or the RecyclerViews would
        // get null adapters.
        initAdapter();
        LinearLayoutManager layoutManagerOne = new LinearLayoutManager(mContext);
        layoutManagerOne.setOrientation(RecyclerView.VERTICAL);
        // The list extras may be null when the caller leaves them out, and initPeople copes with
        // that. The willReceiveInfo and willInfo extras, however, must be supplied, because
        // initData and the click handlers call methods on them without a null check.
        dataLegal = getIntent().getParcelableArrayListExtra("willExtendsInfo");
        dataGive = getIntent().getParcelableArrayListExtra("willBeneficiary");
        dataFace = getIntent().getParcelableArrayListExtra("dataFace");
        willReceiveInfoBean = (ProofDetailBean.WillReceiveInfoBean) getIntent().getSerializableExtra("willReceiveInfo");
        willInfoBean = (ProofDetailBean.WillInfoBean) getIntent().getSerializableExtra("willInfo");
        // Each RecyclerView gets its own LinearLayoutManager, because a RecyclerView will not
        // accept a layout manager that is already attached to another one.
        LinearLayoutManager layoutManagerLe = new LinearLayoutManager(mContext);
        layoutManagerLe.setOrientation(RecyclerView.VERTICAL);
        binding.rvPeopleLegal.setLayoutManager(layoutManagerLe);
        binding.rvPeopleLegal.setAdapter(adapterLegal);
        LinearLayoutManager layoutManagerGi = new LinearLayoutManager(mContext);
        layoutManagerGi.setOrientation(RecyclerView.VERTICAL);
        binding.rvPeopleGive.setLayoutManager(layoutManagerGi);
        binding.rvPeopleGive.setAdapter(adapterGive);
    }

    private void initAdapter() {
        // Legal heir rows show the type, name and phone, plus the alive value after a fixed
        // prefix; getAlive is joined into the string as it stands.
        adapterLegal = new RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean>(mContext, R.layout.item__detail_heir_one, new ArrayList()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.willExtendsInfoBean mDatas, int position) {
                holder.setText(R.id.tv_type, mDatas.getType());
                holder.setText(R.id.tv_name, mDatas.getName());
                holder.setText(R.id.tv_phone, mDatas.getPhone());
                holder.setText(R.id.tv_live, "是否在世：" + mDatas.getAlive());
            }
        };
        // Beneficiary rows use a different item layout and show only the name and phone.
        adapterGive = new RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean>(mContext, R.layout.item_detail_heir_two, new ArrayList()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.willExtendsInfoBean mDatas, int position) {
                holder.setText(R.id.tv_name, mDatas.getName());
                holder.setText(R.id.tv_phone, mDatas.getPhone());
            }
        };
    }

    @Override
    protected void initData() {
        // The heir lists are drawn first; the receiver and custody text views are filled directly
        // below.
        initPeople();
        // Only the identity number goes through Base64DESUtils.deciphering before display; every
        // other receiver field is shown exactly as stored in the bean.
        binding.tvReceived.setText("姓名：" + willReceiveInfoBean.getName() + "\n手机号：" + willReceiveInfoBean.getPhone() + "\n性别：" + willReceiveInfoBean.getSex() + "\n证件类型：" + willReceiveInfoBean.getIdentityType() + "\n证件号码：" + Base64DESUtils.deciphering(willReceiveInfoBean.getIdentityNumber()) + "\n与立遗嘱人关系：" + willReceiveInfoBean.getRelation() + "\n详细地址：" + willReceiveInfoBean.getAddress());
        // The checks run in order: null gives the add prompt and leaves the visibility untouched;
        // an exact match on "其他人员保管" shows the full keeper details; an exact match on "保管人待定"
        // shows only the address; an option containing either seal term shows the option alone;
        // anything else shows the option plus the address.
        if (willInfoBean.getSaveOption() == null) {
            binding.tvSaveInfo.setText("暂无数据，请添加");
        } else if (willInfoBean.getSaveOption().equals("其他人员保管")) {
            binding.tvSaveInfo.setVisibility(View.VISIBLE);
            binding.tvSaveInfo.setText(willInfoBean.getSaveOption() + "\n姓名：" + willInfoBean.getSaveName() + "\n电话号码：" + willInfoBean.getSavePhone() + "\n证件类型：" + willInfoBean.getSaveIdentityType() + "\n证件号码：" + Base64DESUtils.deciphering(willInfoBean.getSaveIdentityNumber()) + "\n详细地址：" + willInfoBean.getSaveAddress());
        } else if (willInfoBean.getSaveOption().equals("保管人待定")) {
            binding.tvSaveInfo.setVisibility(View.VISIBLE);
            binding.tvSaveInfo.setText(willInfoBean.getSaveOption() + "\n详细地址：" + willInfoBean.getSaveAddress());
        } else if (willInfoBean.getSaveOption().contains("芯片封装") || willInfoBean.getSaveOption().contains("普通密封")) {
            binding.tvSaveInfo.setVisibility(View.VISIBLE);
            binding.tvSaveInfo.setText(willInfoBean.getSaveOption());
        } else {
            binding.tvSaveInfo.setText(willInfoBean.getSaveOption() + "\n详细地址：" + willInfoBean.getSaveAddress());
            binding.tvSaveInfo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 修改dataLegal之后要更改显示数据
     */
    private void initPeople() {
        // Take the legal list and trace it. A list of size 1 whose only entry has a null or empty
        // name is treated as an explicit "no heirs" marker: the message is shown and the list is
        // hidden. A list of size 2 is always shown, even if its names are blank. A null or empty
        // list shows the add prompt, and the button text is left as it was.
        if (dataLegal != null && dataLegal.size() > 0) {//有数据直接update
            if (dataLegal.size() == 1) {//法定继承有一人，可能是空白没有数据可能有数据
                if (StringUtils.isNullOrEmpty(dataLegal.get(0).getName())) {
                    binding.tvPeopleLegal.setText("无法定继承人信息！");
                    binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                    binding.rvPeopleLegal.setVisibility(View.GONE);
                    binding.btnAddPeople.setText("修改");
                } else {
                    binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                    binding.rvPeopleLegal.setVisibility(View.VISIBLE);
                    binding.tvPeopleLegal.setText("法定继承人:");
                    binding.btnAddPeople.setText("修改");
                    adapterLegal.setDatas(dataLegal);
                    adapterLegal.notifyDataSetChanged();
                }
            } else {
                binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                binding.rvPeopleLegal.setVisibility(View.VISIBLE);
                binding.tvPeopleLegal.setText("法定继承人:");
                binding.btnAddPeople.setText("修改");
                adapterLegal.setDatas(dataLegal);
                adapterLegal.notifyDataSetChanged();
            }
        } else {
            binding.tvPeopleLegal.setText("法定继承人暂无数据，请添加");
            binding.tvPeopleLegal.setVisibility(View.VISIBLE);
            binding.rvPeopleLegal.setVisibility(View.GONE);
        }
        // This applies the same size and blank-name rules to the beneficiaries. The single add
        // button serves both lists, and this branch switches its text to the edit label only when
        // beneficiary rows are actually shown.
        if (dataGive != null && dataGive.size() > 0) {//有数据直接update
            if (dataGive.size() == 1) {//受赠人有一人，可能是空白没有数据可能有数据
                if (StringUtils.isNullOrEmpty(dataGive.get(0).getName())) {
                    binding.tvPeopleGive.setText("无受馈赠人或利害关系人信息！");
                    binding.tvPeopleGive.setVisibility(View.VISIBLE);
                    binding.rvPeopleGive.setVisibility(View.GONE);
                } else {
                    binding.tvPeopleGive.setVisibility(View.VISIBLE);
                    binding.rvPeopleGive.setVisibility(View.VISIBLE);
                    binding.tvPeopleGive.setText("受馈赠人或利害关系人:");
                    adapterGive.setDatas(dataGive);
                    adapterGive.notifyDataSetChanged();
                    binding.btnAddPeople.setText("修改");
                }
            } else {
                binding.tvPeopleGive.setVisibility(View.VISIBLE);
                binding.rvPeopleGive.setVisibility(View.VISIBLE);
                binding.tvPeopleGive.setText("受馈赠人或利害关系人:");
                adapterGive.setDatas(dataGive);
                adapterGive.notifyDataSetChanged();
                binding.btnAddPeople.setText("修改");
            }
        } else {
            binding.tvPeopleGive.setText("受馈赠人或利害关系人暂无数据请添加");
            binding.tvPeopleGive.setVisibility(View.VISIBLE);
            binding.rvPeopleGive.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // The heir editor receives both current lists and the will id, which defaults to 0 when
        // the launching Intent has none. Its result comes back under request 1001.
        binding.btnAddPeople.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
            bundle.putParcelableArrayList("dataLegal", dataLegal);
            bundle.putParcelableArrayList("dataGive", dataGive);
            bundle.putString("from", "change");
            startActivityForResult(HeirActivityTwo.class, bundle, 1001);
        });
        // The back arrow finishes without calling setResult, so any edits not yet submitted are
        // dropped.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // The receiver editor gets the current bean and the ids from the launching Intent. Its
        // result comes back under request 1002.
        binding.btnSaveS.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putSerializable("info", willReceiveInfoBean);
            b.putInt("willId", getIntent().getIntExtra("willId", 0));
            b.putInt("type", getIntent().getIntExtra("type", 0));
            b.putInt("serviceType", getIntent().getIntExtra("serviceType", 0));
            b.putString("from", "change");
            startActivityForResult(ReceiverActivity.class, b, 1002);
        });
        // The editor is chosen by the serviceType held in willInfoBean, not by the serviceType
        // extra that is forwarded: 1 opens DyingSaveInfoActivityP and 0 opens
        // DyingSaveInfoActivity; any other value opens nothing. Both use request 1003, so they
        // share one result branch.
        binding.btnSave.setOnClickListener(v -> {
            if (willInfoBean.getServiceType() == 1) {
                Bundle b = new Bundle();
                b.putInt("willId", getIntent().getIntExtra("willId", 0));
                b.putInt("type", getIntent().getIntExtra("type", 0));
                b.putInt("serviceType", getIntent().getIntExtra("serviceType", 0));
                b.putSerializable("save", willInfoBean);
                b.putString("from", "change");
                startActivityForResult(DyingSaveInfoActivityP.class, b, 1003);
            } else if (willInfoBean.getServiceType() == 0) {
                Bundle b = new Bundle();
                b.putInt("willId", getIntent().getIntExtra("willId", 0));
                b.putInt("type", getIntent().getIntExtra("type", 0));
                b.putInt("serviceType", getIntent().getIntExtra("serviceType", 0));
                b.putSerializable("save", willInfoBean);
                b.putString("from", "change");
                // dataFace came from getParcelableArrayListExtra, which returns an ArrayList, so
                // this cast holds; a null list is forwarded as null.
                b.putParcelableArrayList("dataFace", (ArrayList<? extends Parcelable>) dataFace);
                startActivityForResult(DyingSaveInfoActivity.class, b, 1003);
            }
        });
        binding.btnPutProof.setOnClickListener(v -> {
            // At least one editor must have returned 10101 since this screen opened; otherwise a
            // toast asks the user to change something first.
            if (isChangeWillInfoBean || isChangeWillReceiveInfoBean || isChangeDataGive || isChangeDataLegal) {
                Map<String, Object> params = new HashMap<>();
                params.put("willId", getIntent().getIntExtra("willId", 0));
                if (isChangeWillInfoBean) {
                    // The custody and receiver beans are sent as JSON strings only when changed.
                    // The two person lists below are always sent as list objects, whichever flag
                    // triggered the submit.
                    params.put("willSave", JSON.toJSONString(willInfoBean));
                }
                if (isChangeWillReceiveInfoBean) {
                    params.put("willReceive", JSON.toJSONString(willReceiveInfoBean));
                }
                params.put("willExtends", dataLegal);
                params.put("willBeneficiary", dataGive);
                // The request runs asynchronously; Retrofit on Android delivers these callbacks on
                // the main thread, which is why they can touch views and start activities
                // directly.
                RetrofitService.getRetrofit().saveWillInfo(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        // On success the screen is not closed here: BookListActivity is opened,
                        // and its 10101 result under 1004 is what finishes this screen.
                        if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                            Bundle b = new Bundle();
                            b.putInt("willId", getIntent().getIntExtra("willId", 0));
                            b.putInt("type", getIntent().getIntExtra("type", 0));
                            b.putInt("serviceType", getIntent().getIntExtra("serviceType", 0));
                            b.putString("from", "change");
                            startActivityForResult(BookListActivity.class, b, 1004);
                        } else {
                            // A response with a body but a non-success code shows the server's
                            // description; a null body, such as for an HTTP error status, falls
                            // back to the generic network message.
                            ToastUtil.showShort(mContext, response.body() != null ? response.body().getDes() : "网络连接失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        // This is reached on transport failures such as no connection or a
                        // timeout, where no response was produced at all.
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
            } else {
                ToastUtil.showLong(mContext, "请修改相应的信息后提交！");
            }
        });
    }

    /**
     * Location results from BaseLocActivity are ignored on this screen.
     */
    @Override
    protected void locSuccess(String msg) {

    }

    @Override
    protected void locFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each editor uses result 10101 to mean it saved; any other result, such as leaving with
        // back, changes nothing here. For 1001 the old lists are emptied and then replaced by the
        // returned ones, and initPeople redraws both.
        if (requestCode == 1001 && resultCode == 10101) {//修改继承人
            dataLegal.clear();
            dataLegal = data.getParcelableArrayListExtra("dataLegal");
            dataGive.clear();
            dataGive = data.getParcelableArrayListExtra("dataGive");
            initPeople();
            isChangeDataLegal = true;
        } else if (requestCode == 1002 && resultCode == 10101) {//修改接收人
            // The shown text is built straight from the returned extras, and the bean is then
            // updated to match, so the JSON sent on submit is what the user saw. The identity
            // number is stored exactly as returned; only the shown copy goes through deciphering.
            binding.tvReceived.setText("姓名：" + data.getStringExtra("name") + "\n手机号：" + data.getStringExtra("phone") + "\n性别：" + data.getStringExtra("sex") + "\n证件类型：" + data.getStringExtra("identityType") + "\n证件号码：" + Base64DESUtils.deciphering(data.getStringExtra("identityNumber")) + "\n与立遗嘱人关系：" + data.getStringExtra("relation") + "\n详细地址：" + data.getStringExtra("address"));
            willReceiveInfoBean.setAddress(data.getStringExtra("address"));
            willReceiveInfoBean.setName(data.getStringExtra("name"));
            willReceiveInfoBean.setSex(data.getStringExtra("sex"));
            willReceiveInfoBean.setPhone(data.getStringExtra("phone"));
            willReceiveInfoBean.setIdentityType(data.getStringExtra("identityType"));
            willReceiveInfoBean.setIdentityNumber(data.getStringExtra("identityNumber"));
            willReceiveInfoBean.setRelation(data.getStringExtra("relation"));
            isChangeWillReceiveInfoBean = true;
        } else if (requestCode == 1003 && resultCode == 10101) {
            // The saveOption extra must be present, since equals is called on it directly. The
            // keeper name, phone and identity fields are copied only for "其他人员保管", while the
            // option and address are copied in every branch below. The seal branch here matches
            // any option containing "密封".
            if (data.getStringExtra("saveOption").equals("其他人员保管")) {
                binding.tvSaveInfo.setVisibility(View.VISIBLE);
                binding.tvSaveInfo.setText(data.getStringExtra("saveOption") + "\n姓名：" + data.getStringExtra("saveName") + "\n电话号码：" + data.getStringExtra("savePhone") + "\n证件类型：" + data.getStringExtra("saveIdentityType") + "\n证件号码：" + Base64DESUtils.deciphering(data.getStringExtra("saveIdentityNumber")) + "\n详细地址：" + data.getStringExtra("saveAddress"));
                willInfoBean.setSaveName(data.getStringExtra("saveName"));
                willInfoBean.setSavePhone(data.getStringExtra("savePhone"));
                willInfoBean.setSaveIdentityType(data.getStringExtra("saveIdentityType"));
                willInfoBean.setSaveIdentityNumber(data.getStringExtra("saveIdentityNumber"));
            } else if (data.getStringExtra("saveOption").equals("保管人待定")) {
                binding.tvSaveInfo.setVisibility(View.VISIBLE);
                binding.tvSaveInfo.setText(data.getStringExtra("saveOption") + "\n保管线索：" + data.getStringExtra("saveAddress"));
            } else if (data.getStringExtra("saveOption").contains("密封")) {
                binding.tvSaveInfo.setVisibility(View.VISIBLE);
                binding.tvSaveInfo.setText(data.getStringExtra("saveOption"));
            } else {
                binding.tvSaveInfo.setText(data.getStringExtra("saveOption") + "\n保管线索：" + data.getStringExtra("saveAddress"));
                binding.tvSaveInfo.setVisibility(View.VISIBLE);
            }
            willInfoBean.setSaveOption(data.getStringExtra("saveOption"));
            willInfoBean.setSaveAddress(data.getStringExtra("saveAddress"));
            isChangeWillInfoBean = true;
        } else if (requestCode == 1004 && resultCode == 10101) {//提交完成后返回
            setResult(10101, new Intent());
            finish();
        }
    }
}
