/*
 * Shows the detail of one will-related business order and lets the user open an edit screen for
 * each section of it. initData opens a loading dialog and calls startLoc with the tag "getData";
 * locSuccess matches that tag and runs getData, which posts the czOrder intent extra through
 * RetrofitService. On a success code, the response fills the header, the face-check people list,
 * the heir and beneficiary lists, the storage, receiver and submission texts, and four file lists.
 * The whole response is kept in responseResult, and four boolean flags record which sections hold
 * data; the click handlers read both to build bundles for the edit screens and to gate the sign
 * button. When an edit screen returns result code 10101, requests 1002 and 1004 rerun the same
 * load path, while 1001 and 1003 close this screen.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.PhotoBean;
import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityProofDetailBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.other.ShowImagesActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.DownloadUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds on BaseLocActivity, whose startLoc, locSuccess and locFail callbacks sit in front of
 * every detail load in this class.
 */
public class ProofDetailActivity extends BaseLocActivity {

    private ActivityProofDetailBinding binding;

    /**
     * Each adapter backs exactly one RecyclerView. They are created with empty lists in
     * initAdapter, and their data is swapped with setDatas after each successful load.
     */
    private RecyclerCommonAdapter<PhotoBean> adapterImgPre, adapterImgOld, adapterImgMoney, adapterVideo;
    private RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean> adapterLegal, adapterGive;
    private RecyclerCommonAdapter<ProofDetailBean.WillFaceLogInfoBean> adapterPeople;
    /**
     * Backing lists for the three photo adapters and the video adapter. Each one is cleared before
     * it is refilled, so a reload after an edit screen replaces the entries instead of appending
     * duplicates.
     */
    private ArrayList<PhotoBean> dataImgPre = new ArrayList<>();
    private ArrayList<PhotoBean> dataImgOld = new ArrayList<>();
    private ArrayList<PhotoBean> dataImgMoney = new ArrayList<>();
    private ArrayList<PhotoBean> dataVideo = new ArrayList<>();
    /**
     * These fields are reassigned to the lists from the response rather than filled in place. They
     * stay as the initial empty ArrayLists when the response carries null or empty lists, and they
     * are what the heir button passes to HeirActivityTwo.
     */
    private List<ProofDetailBean.willExtendsInfoBean> dataLegal = new ArrayList<>();
    private List<ProofDetailBean.willExtendsInfoBean> dataGive = new ArrayList<>();
    /**
     * Completion flags set in getData. The sign button only proceeds when all four are true. They
     * start false, so pressing it before any successful load always shows the "complete the
     * information" dialog.
     */
    private boolean isSaveDown = false, isReceiveDown = false, isProDown = false, isLegalPeopleDown = false;
    /**
     * Path of the proof PDF after it has gone through Base64DESUtils.deciphering. It is set on
     * each successful load and appended to the download URL when tvFileProve is tapped.
     */
    private String pdfPath;
    /**
     * The last response with a non-null body, whatever its code. The click handlers read willId,
     * type, serviceType and the section objects from it, after checking that it, its body and its
     * data are non-null.
     */
    Response<RespBeanT<ProofDetailBean>> responseResult;

    @Override
    protected View attachLayout() {
        // The binding must exist before initView, because every later method reaches its views
        // through it. The inflater comes from mContext's system service.
        binding = ActivityProofDetailBinding.inflate((LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("业务详情");
        // Must run before the setAdapter calls below; otherwise each RecyclerView would be given a
        // null adapter field.
        initAdapter();
        // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView rejects a
        // LayoutManager that is already attached to another RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPeople.setLayoutManager(layoutManager);
        binding.rvPeople.setAdapter(adapterPeople);
        // Only the people list gets a vertical divider; the other six lists are added without one.
        binding.rvPeople.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPeopleLegal.setLayoutManager(layoutManager1);
        binding.rvPeopleLegal.setAdapter(adapterLegal);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPeopleGive.setLayoutManager(layoutManager2);
        binding.rvPeopleGive.setAdapter(adapterGive);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvVideo.setLayoutManager(layoutManager3);
        binding.rvVideo.setAdapter(adapterVideo);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvImgOld.setLayoutManager(layoutManager4);
        binding.rvImgOld.setAdapter(adapterImgOld);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(mContext);
        layoutManager5.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPreImg.setLayoutManager(layoutManager5);
        binding.rvPreImg.setAdapter(adapterImgPre);

        LinearLayoutManager layoutManager6 = new LinearLayoutManager(mContext);
        layoutManager6.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvImgMoney.setLayoutManager(layoutManager6);
        binding.rvImgMoney.setAdapter(adapterImgMoney);
    }

    private void initAdapter() {
        // The people list shows face-check entries in server order. Row 0 is labelled as the
        // testator (遗嘱人) and every later row as a witness (见证人), so the order of
        // getWillFaceLogInfo decides the labels.
        adapterPeople = new RecyclerCommonAdapter<ProofDetailBean.WillFaceLogInfoBean>(mContext, R.layout.item_proof_people, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.WillFaceLogInfoBean detailBean, int position) {
                if (position == 0) {
                    holder.setText(R.id.tv_type, "遗嘱人：");
                } else {
                    holder.setText(R.id.tv_type, "见证人：");
                }
                // The face image URL is the file server's view endpoint plus faceFilePath1 after
                // Base64DESUtils.deciphering. Glide ties the load to the hosting activity.
                String url = "https://files.example/zsx-yy//view?filePath=" + Base64DESUtils.deciphering(detailBean.getFaceFilePath1());
                Glide.with(getActivity()).load(url).into((ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name, "姓名：" + detailBean.getName());
                // The identity number goes through the same deciphering call before display; the
                // name and face score are shown as received.
                holder.setText(R.id.tv_id, "身份证号：" + Base64DESUtils.deciphering(detailBean.getIdentityNumber()));
                holder.setText(R.id.tv_score, "认证分值：" + detailBean.getFaceValue());
            }
        };
        adapterVideo = new RecyclerCommonAdapter<PhotoBean>(mContext, R.layout.item_proof_video, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, PhotoBean bean, int position) {
                String s = bean.getFilePath();
                // The displayed name is the text after the last slash. For example, "a/b/c.mp4"
                // has lastIndexOf 3, so substring(4) gives "c.mp4". A path with no slash gives -1
                // + 1 = 0 and shows the whole string.
                String name = s.substring(s.lastIndexOf("/") + 1, s.length());
                holder.setText(R.id.tv_name, name);
            }
        };
        // The three photo adapters share the item_proof_photo layout and the same
        // last-path-segment naming as the video rows; they differ only in which list and
        // RecyclerView they serve.
        adapterImgOld = new RecyclerCommonAdapter<PhotoBean>(mContext, R.layout.item_proof_photo, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, PhotoBean bean, int position) {
                String s = bean.getFilePath();
                String name = s.substring(s.lastIndexOf("/") + 1, s.length());
                holder.setText(R.id.tv_name, name);
            }
        };
        adapterImgMoney = new RecyclerCommonAdapter<PhotoBean>(mContext, R.layout.item_proof_photo, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, PhotoBean bean, int position) {
                String s = bean.getFilePath();
                String name = s.substring(s.lastIndexOf("/") + 1, s.length());
                holder.setText(R.id.tv_name, name);
            }
        };
        adapterImgPre = new RecyclerCommonAdapter<PhotoBean>(mContext, R.layout.item_proof_photo, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, PhotoBean bean, int position) {
                String s = bean.getFilePath();
                String name = s.substring(s.lastIndexOf("/") + 1, s.length());
                holder.setText(R.id.tv_name, name);
            }
        };
        // Statutory heir rows show the relation type, name, phone and the alive status prefixed
        // with "是否在世：".
        adapterLegal = new RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean>(mContext, R.layout.item__detail_heir_one, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.willExtendsInfoBean bean, int position) {
                holder.setText(R.id.tv_type, bean.getType());
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_phone, bean.getPhone());
                holder.setText(R.id.tv_live, "是否在世：" + bean.getAlive());
            }
        };
        // Beneficiary rows use a separate layout and show only name and phone.
        adapterGive = new RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean>(mContext, R.layout.item_detail_heir_two, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.willExtendsInfoBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_phone, bean.getPhone());
            }
        };
    }

    @Override
    protected void initData() {
        // The loading dialog opened here is closed in getData's callbacks or in locFail, so every
        // path through startLoc ends with a dismiss.
        show("加载中...", false);
        // The tag "getData" is the value locSuccess compares against before it starts the network
        // request.
        startLoc("getData");
    }

    /**
     * Requests the order detail asynchronously and maps each part of the response onto the views
     * and flags. It is called again after edit screens return, so every section here overwrites
     * the text and flags left by the previous load.
     */
    protected void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The order number comes only from the intent extra "czOrder"; if the extra is absent, the
        // map holds a null value.
        map.put("czOrder", getIntent().getStringExtra("czOrder"));
        RetrofitService.getRetrofit().getProofDetailBean(RetrofitService.createBodyByToken(map))
                .enqueue(new Callback<RespBeanT<ProofDetailBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<ProofDetailBean>> call, Response<RespBeanT<ProofDetailBean>> response) {
                        // Dismissing first means every branch below, including the early return,
                        // leaves the loading dialog closed.
                        dismiss();
                        // Retrofit gives a null body for non-2xx HTTP responses, so such replies
                        // are reported with the same network-failure toast as onFailure.
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                            return;
                        }
                        // Stored before the code check, so a non-success reply also replaces any
                        // earlier response that the click handlers would read.
                        responseResult = response;
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            binding.tvTitle.setText(response.body().getData().getWillInfo().getName());
                            binding.tvOrder.setText("单号：" + response.body().getData().getWillInfo().getCxOrder());
                            binding.tvTime.setText("时间：北京时间" + response.body().getData().getWillInfo().getOptTime());

                            // The sign button is shown only when getDwq() is -1 or 2; for any
                            // other value it is hidden.
                            if (response.body().getData().getWillInfo().getDwq() == -1 ||
                                    response.body().getData().getWillInfo().getDwq() == 2) {
                                binding.btnPutProof.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnPutProof.setVisibility(View.GONE);
                            }

                            // The people adapter receives the server list directly, with no empty
                            // check, so an empty list simply shows no rows.
                            adapterPeople.setDatas(response.body().getData().getWillFaceLogInfo());
                            adapterPeople.notifyDataSetChanged();

                            // A non-empty heir list marks the heir section done. A single entry
                            // whose name is null or empty is shown as "no statutory heir
                            // information" with the list hidden, while any other content fills the
                            // list. Both outcomes relabel the add button "修改" (modify).
                            if (response.body().getData().getWillExtendsInfo() != null && response.body().getData().getWillExtendsInfo().size() > 0) {
                                isLegalPeopleDown = true;
                                dataLegal = response.body().getData().getWillExtendsInfo();
                                if (dataLegal.size() == 1) {
                                    if (StringUtils.isNullOrEmpty(dataLegal.get(0).getName())) {
                                        binding.tvPeopleLegal.setText("无法定继承人信息！");
                                        binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                                        binding.rvPeopleLegal.setVisibility(View.GONE);
                                        binding.btnAddPeople.setText("修改");
                                    } else {
                                        binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                                        binding.rvPeopleLegal.setVisibility(View.VISIBLE);
                                        binding.tvPeopleLegal.setText("法定继承人：");
                                        binding.btnAddPeople.setText("修改");
                                        adapterLegal.setDatas(dataLegal);
                                        adapterLegal.notifyDataSetChanged();
                                    }
                                } else {
                                    binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                                    binding.rvPeopleLegal.setVisibility(View.VISIBLE);
                                    binding.tvPeopleLegal.setText("法定继承人：");
                                    binding.btnAddPeople.setText("修改");
                                    adapterLegal.setDatas(dataLegal);
                                    adapterLegal.notifyDataSetChanged();
                                }
                            } else {
                                binding.tvPeopleLegal.setText("法定继承人暂无数据，请添加");
                                binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                                binding.rvPeopleLegal.setVisibility(View.GONE);
                            }

                            // The beneficiary list follows the same single-empty-name rule as the
                            // heirs. It also sets isLegalPeopleDown, so a non-empty list on either
                            // side marks this section done.
                            if (response.body().getData().getWillBeneficiary() != null && response.body().getData().getWillBeneficiary().size() > 0) {
                                dataGive = response.body().getData().getWillBeneficiary();
                                isLegalPeopleDown = true;
                                if (dataGive.size() == 1) {
                                    if (StringUtils.isNullOrEmpty(dataGive.get(0).getName())) {
                                        binding.tvPeopleGive.setText("无受馈赠人或利害关系人信息！");
                                        binding.tvPeopleGive.setVisibility(View.VISIBLE);
                                        binding.rvPeopleGive.setVisibility(View.GONE);
                                    } else {
                                        binding.tvPeopleGive.setVisibility(View.VISIBLE);
                                        binding.rvPeopleGive.setVisibility(View.VISIBLE);
                                        binding.tvPeopleGive.setText("受馈赠人或利害关系人：");
                                        adapterGive.setDatas(dataGive);
                                        adapterGive.notifyDataSetChanged();
                                        binding.btnAddPeople.setText("修改");
                                    }
                                } else {
                                    binding.tvPeopleGive.setVisibility(View.VISIBLE);
                                    binding.rvPeopleGive.setVisibility(View.VISIBLE);
                                    binding.tvPeopleGive.setText("受馈赠人或利害关系人：");
                                    adapterGive.setDatas(dataGive);
                                    adapterGive.notifyDataSetChanged();
                                    binding.btnAddPeople.setText("修改");
                                }
                            } else {
                                // With no beneficiary data the list is hidden and the prompt asks
                                // the user to add entries.
                                binding.tvPeopleGive.setText("受馈赠人或利害关系人暂无数据请添加");
                                binding.tvPeopleGive.setVisibility(View.VISIBLE);
                                binding.rvPeopleGive.setVisibility(View.GONE);
                            }

                            // The button reads "+添加" (add) only when both lists are present and
                            // both empty. If either list is null, the button keeps whatever text
                            // the branches above or the layout gave it.
                            if (response.body().getData().getWillExtendsInfo() != null && response.body().getData().getWillBeneficiary() != null && response.body().getData().getWillExtendsInfo().size() == 0 && response.body().getData().getWillBeneficiary().size() == 0) {
                                binding.btnAddPeople.setText("+添加");
                            }

                            // The storage section branches on saveOption, checked in this order:
                            // null means not done; exact "其他人员保管" shows the keeper's details;
                            // exact "保管人待定" shows only the address; text containing "芯片封装" or
                            // "普通密封" shows the option alone. Any other value shows the option plus
                            // a storage clue taken from getSaveAddress().
                            if (response.body().getData().getWillInfo().getSaveOption() == null) {
                                binding.tvSaveInfo.setText("暂无数据，请添加");
                                isSaveDown = false;
                            } else if (response.body().getData().getWillInfo().getSaveOption().equals("其他人员保管")) {
                                isSaveDown = true;
                                binding.tvSaveInfo.setVisibility(View.VISIBLE);
                                // The keeper's identity number is deciphered before display; the
                                // name, phone, identity type and address are shown as received.
                                binding.tvSaveInfo.setText(response.body().getData().getWillInfo().getSaveOption()
                                        + "\n姓名：" + response.body().getData().getWillInfo().getSaveName() + "\n电话号码：" + response.body().getData().getWillInfo().getSavePhone()
                                        + "\n证件类型：" + response.body().getData().getWillInfo().getSaveIdentityType() + "\n证件号码：" + Base64DESUtils.deciphering(response.body().getData().getWillInfo().getSaveIdentityNumber())
                                        + "\n详细地址：" + response.body().getData().getWillInfo().getSaveAddress());
                                binding.btnSavePeople.setText("修改");
                            } else if (response.body().getData().getWillInfo().getSaveOption().equals("保管人待定")) {
                                // For the undecided-keeper option only the option text and the
                                // address are shown.
                                isSaveDown = true;
                                binding.tvSaveInfo.setVisibility(View.VISIBLE);
                                binding.tvSaveInfo.setText(response.body().getData().getWillInfo().getSaveOption()
                                        + "\n详细地址：" + response.body().getData().getWillInfo().getSaveAddress());
                                binding.btnSavePeople.setText("修改");
                            } else if (response.body().getData().getWillInfo().getSaveOption().contains("芯片封装")
                                    || response.body().getData().getWillInfo().getSaveOption().contains("普通密封")) {
                                // These two options are matched with contains, so any saveOption
                                // that includes either phrase lands here, provided it did not
                                // equal one of the two exact strings above.
                                isSaveDown = true;
                                binding.tvSaveInfo.setVisibility(View.VISIBLE);
                                binding.tvSaveInfo.setText(response.body().getData().getWillInfo().getSaveOption());
                                binding.btnSavePeople.setText("修改");
                            } else {
                                // This fallback still counts as done, so any non-null saveOption
                                // satisfies the storage flag.
                                isSaveDown = true;
                                binding.tvSaveInfo.setText(response.body().getData().getWillInfo().getSaveOption() + "\n保管线索：" + response.body().getData().getWillInfo().getSaveAddress());
                                binding.tvSaveInfo.setVisibility(View.VISIBLE);
                                binding.btnSavePeople.setText("修改");
                            }

                            // The receiver section is done exactly when getWillReceiveInfo() is
                            // non-null. Its identity number is deciphered, and the other fields
                            // are shown as received.
                            if (response.body().getData().getWillReceiveInfo() == null) {
                                binding.tvReceived.setText("暂无数据，请添加");
                                isReceiveDown = false;
                            } else {
                                isReceiveDown = true;
                                binding.tvReceived.setVisibility(View.VISIBLE);
                                binding.tvReceived.setText("姓名：" + response.body().getData().getWillReceiveInfo().getName() + "\n手机号：" + response.body().getData().getWillReceiveInfo().getPhone()
                                        + "\n性别：" + response.body().getData().getWillReceiveInfo().getSex() + "\n证件类型：" + response.body().getData().getWillReceiveInfo().getIdentityType()
                                        + "\n证件号码：" + Base64DESUtils.deciphering(response.body().getData().getWillReceiveInfo().getIdentityNumber()) + "\n与立遗嘱人关系：" + response.body().getData().getWillReceiveInfo().getRelation()
                                        + "\n详细地址：" + response.body().getData().getWillReceiveInfo().getAddress());
                                binding.btnSaveS.setText("修改");
                            }

                            // The submission section exists only for serviceType 1. Submit type 1
                            // means in-person delivery, 3 means postal delivery with courier and
                            // tracking number, and 2 means delivery by a delegate with that
                            // person's details. A non-null submit object with any other type still
                            // marks the section done but leaves the text unchanged.
                            if (response.body().getData().getWillInfo().getServiceType() == 1) {
                                binding.llProfessional.setVisibility(View.VISIBLE);
                                if (response.body().getData().getWillSubmitInfo() != null) {
                                    isProDown = true;
                                    binding.tvProfessional.setVisibility(View.VISIBLE);
                                    binding.btnProfessional.setText("修改");
                                    if (response.body().getData().getWillSubmitInfo().getType() == 1) {
                                        binding.tvProfessional.setText("递交方式：立遗嘱人本人前往公证处递交密封遗嘱");
                                    } else if (response.body().getData().getWillSubmitInfo().getType() == 3) {
                                        binding.tvProfessional.setText("递交方式：邮寄递交" + "\n快递公司：" + response.body().getData().getWillSubmitInfo().getExpressCompany() + "\n快递单号：" + response.body().getData().getWillSubmitInfo().getExpressNumber());
                                    } else if (response.body().getData().getWillSubmitInfo().getType() == 2) {
                                        binding.tvProfessional.setText("递交方式：委托他人前往公证处递交密封遗嘱"
                                                + "\n受托人姓名：" + response.body().getData().getWillSubmitInfo().getName()
                                                + "\n受托人手机号：" + response.body().getData().getWillSubmitInfo().getPhone()
                                                + "\n证件类型：" + response.body().getData().getWillSubmitInfo().getIdentityType()
                                                + "\n证件号码：" + Base64DESUtils.deciphering(response.body().getData().getWillSubmitInfo().getIdentityNumber())
                                                + "\n详细地址：" + response.body().getData().getWillSubmitInfo().getIdentityAddress());
                                    }
                                } else {
                                    binding.tvProfessional.setText("暂无数据，请添加");
                                    isProDown = false;
                                }
                            } else {
                                // Any serviceType other than 1 hides the submission section and
                                // counts it as done, so it never blocks the sign button.
                                isProDown = true;
                                binding.llProfessional.setVisibility(View.GONE);
                                binding.tvProfessional.setVisibility(View.GONE);
                            }

                            // The video field is a comma-separated list of paths, each deciphered
                            // separately. For example, "p1,p2" yields two PhotoBeans. Each hash is
                            // set to an empty string because only the path is used for naming and
                            // download.
                            String videoFilePath = response.body().getData().getWillInfo().getVideoFilePath();
                            String array[] = videoFilePath.split(",");
                            dataVideo.clear();
                            for (int i = 0; i < array.length; i++) {
                                PhotoBean bean = new PhotoBean();
                                bean.setFilePath(Base64DESUtils.deciphering(array[i]));
                                bean.setHash("");
                                dataVideo.add(bean);
                            }
                            adapterVideo.setDatas(dataVideo);
                            adapterVideo.notifyDataSetChanged();

                            // The deciphered PDF path is shown as the tappable text of tvFileProve
                            // and kept for its download handler.
                            pdfPath = Base64DESUtils.deciphering(response.body().getData().getWillInfo().getPdfFilePath());
                            binding.tvFileProve.setText(pdfPath);

                            // Original will images: a non-empty comma-separated value fills the
                            // list, while null or empty hides rvImgOld. The list is cleared first
                            // in both cases.
                            String oldImg = response.body().getData().getWillInfo().getWillFilePath();
                            dataImgOld.clear();
                            if (!StringUtils.isNullOrEmpty(oldImg)) {
                                String oldImgArr[] = oldImg.split(",");
                                for (int j = 0; j < oldImgArr.length; j++) {
                                    PhotoBean bean = new PhotoBean();
                                    bean.setFilePath(Base64DESUtils.deciphering(oldImgArr[j]));
                                    bean.setHash("");
                                    dataImgOld.add(bean);
                                }
                                adapterImgOld.setDatas(dataImgOld);
                                adapterImgOld.notifyDataSetChanged();
                            } else {
                                binding.rvImgOld.setVisibility(View.GONE);
                            }

                            // Draft images follow the same split-and-decipher steps, with rvPreImg
                            // hidden when getDraftFilePath() is null or empty.
                            String pre = response.body().getData().getWillInfo().getDraftFilePath();
                            dataImgPre.clear();
                            if (!StringUtils.isNullOrEmpty(pre)) {
                                String preArr[] = pre.split(",");
                                for (int j = 0; j < preArr.length; j++) {
                                    PhotoBean bean = new PhotoBean();
                                    bean.setFilePath(Base64DESUtils.deciphering(preArr[j]));
                                    bean.setHash("");
                                    dataImgPre.add(bean);
                                }
                                adapterImgPre.setDatas(dataImgPre);
                                adapterImgPre.notifyDataSetChanged();
                            } else {
                                binding.rvPreImg.setVisibility(View.GONE);
                            }

                            // The paths from getFilePath() fill the third photo list in the same
                            // way, and rvImgMoney is hidden when the value is null or empty.
                            String filePath = response.body().getData().getWillInfo().getFilePath();
                            dataImgMoney.clear();
                            if (!StringUtils.isNullOrEmpty(filePath)) {
                                String array1[] = filePath.split(",");
                                for (int i = 0; i < array1.length; i++) {
                                    PhotoBean bean = new PhotoBean();
                                    bean.setFilePath(Base64DESUtils.deciphering(array1[i]));
                                    bean.setHash("");
                                    dataImgMoney.add(bean);
                                }
                                adapterImgMoney.setDatas(dataImgMoney);
                                adapterImgMoney.notifyDataSetChanged();
                            } else {
                                binding.rvImgMoney.setVisibility(View.GONE);
                            }
                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                        } else {
                            // Any other code only shows the server's description; the views keep
                            // their previous content.
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<ProofDetailBean>> call, Throwable t) {
                        // A transport failure closes the dialog and shows the same message as a
                        // null body.
                        dismiss();
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void initListener() {
        binding.btnAddPeople.setOnClickListener(view -> {
            // Ignores taps until a response with data has been stored, because the bundle needs
            // willId from getWillOptionInfo().
            if (responseResult == null || responseResult.body() == null || responseResult.body().getData() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
            // putParcelableArrayList needs an ArrayList, so this cast requires the lists held here
            // to be ArrayList instances of Parcelable items at runtime.
            bundle.putParcelableArrayList("dataLegal", (ArrayList<? extends Parcelable>) dataLegal);
            bundle.putParcelableArrayList("dataGive", (ArrayList<? extends Parcelable>) dataGive);
            bundle.putString("from", "detail");
            // Request 1004 returning 10101 triggers a fresh load in onActivityResult.
            startActivityForResult(HeirActivityTwo.class, bundle, 1004);
        });

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // The storage editor depends on serviceType. A value of 1 opens DyingSaveInfoActivityP,
        // and 0 opens DyingSaveInfoActivity with the face-check list added. Any other value opens
        // nothing.
        binding.btnSavePeople.setOnClickListener(view -> {
            if (responseResult == null || responseResult.body() == null || responseResult.body().getData() == null) {
                return;
            }
            if (responseResult.body().getData().getWillInfo().getServiceType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
                bundle.putInt("type", responseResult.body().getData().getWillInfo().getType());
                bundle.putInt("serviceType", responseResult.body().getData().getWillInfo().getServiceType());
                bundle.putSerializable("save", responseResult.body().getData().getWillInfo());
                bundle.putString("from", "detail");
                startActivityForResult(DyingSaveInfoActivityP.class, bundle, 1002);
            } else if (responseResult.body().getData().getWillInfo().getServiceType() == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
                bundle.putInt("type", responseResult.body().getData().getWillInfo().getType());
                bundle.putInt("serviceType", responseResult.body().getData().getWillInfo().getServiceType());
                bundle.putSerializable("save", responseResult.body().getData().getWillInfo());
                bundle.putString("from", "detail");
                bundle.putParcelableArrayList("dataFace", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillFaceLogInfo());
                startActivityForResult(DyingSaveInfoActivity.class, bundle, 1002);
            }
        });

        // The receiver editor gets the current receiver object, which may be null when none exists
        // yet, plus willId, type and serviceType. Request 1002 reloads on return.
        binding.btnSaveS.setOnClickListener(view -> {
            if (responseResult == null || responseResult.body() == null || responseResult.body().getData() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", responseResult.body().getData().getWillReceiveInfo());
            bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
            bundle.putInt("type", responseResult.body().getData().getWillInfo().getType());
            bundle.putInt("serviceType", responseResult.body().getData().getWillInfo().getServiceType());
            bundle.putString("from", "detail");
            startActivityForResult(ReceiverActivity.class, bundle, 1002);
        });

        // The submission editor gets willId and the current submit info, which may be null. It
        // returns through request 1002 like the other section editors.
        binding.btnProfessional.setOnClickListener(view -> {
            if (responseResult == null || responseResult.body() == null || responseResult.body().getData() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
            bundle.putSerializable("willSubmitInfo", responseResult.body().getData().getWillSubmitInfo());
            startActivityForResult(ProfessionalActivity.class, bundle, 1002);
        });

        binding.btnPutProof.setOnClickListener(view -> {
            // All four flags must be true. Then a confirmation dialog warns that, once signed, the
            // information can no longer be changed free of charge; only "确定" (confirm) continues.
            if (isReceiveDown && isProDown && isSaveDown && isLegalPeopleDown) {
                DialogUtils.showTwoButton(getSupportFragmentManager(), "提示", "文件签署后，以上信息将不再允许免费修改，请确认是否签署！", "确定", "取消",
                        false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                // Reads responseResult without the null guard the other handlers
                                // use; the flags being true implies that a successful load has
                                // already stored it.
                                Bundle bundle = new Bundle();
                                bundle.putInt("serviceType", responseResult.body().getData().getWillInfo().getServiceType());
                                bundle.putInt("type", responseResult.body().getData().getWillInfo().getType());
                                bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
                                bundle.putString("from", "detail");
                                // Request 1003 returning 10101 closes this screen in
                                // onActivityResult.
                                startActivityForResult(BookListActivity.class, bundle, 1003);
                            }

                            @Override
                            public void clickNo() {

                            }
                        });
            } else {
                // When any flag is false, a single-button dialog asks the user to complete the
                // sections above. Both callbacks are empty, so dismissing it does nothing else.
                DialogUtils.showOneButton(getSupportFragmentManager(), "提示", "请先补全上面信息！", "确定", false, false, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickNo() {

                    }

                    @Override
                    public void clickYes() {

                    }
                });
            }
        });

        // Tapping a video row downloads it through the file server's download endpoint, using the
        // deciphered path stored in that row's PhotoBean.
        adapterVideo.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String url = "https://files.example/zsx-yy//download?filePath=" + adapterVideo.getDatas().get(position).getFilePath();
                DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), url, true, null);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Tapping an image row opens ShowImagesActivity with the view-endpoint URL of that row's
        // deciphered path. The other two image lists do the same with their own adapters.
        adapterImgPre.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String url = "https://files.example/zsx-yy//view?filePath=" + adapterImgPre.getDatas().get(position).getFilePath();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);

                startActivity(ShowImagesActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapterImgOld.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String url = "https://files.example/zsx-yy//view?filePath=" + adapterImgOld.getDatas().get(position).getFilePath();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                startActivity(ShowImagesActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        adapterImgMoney.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String url = "https://files.example/zsx-yy//view?filePath=" + adapterImgMoney.getDatas().get(position).getFilePath();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                startActivity(ShowImagesActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.tvFileProve.setOnClickListener(view -> {
            // The PDF is fetched through the same download helper and target folder
            // (Constant.path) as the videos.
            String url = "https://files.example/zsx-yy//download?filePath=" + pdfPath;
            DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), url, true, null);
        });
    }

    private void choiceFile(String content) {
        DialogUtils.showTwoButton(getSupportFragmentManager(), "提醒", content, "选择文件", "取消",
                false, true, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");//设置类型 
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void clickNo() {

                    }
                });
    }

    @Override
    protected void locSuccess(String type) {
        if (type.equals("getData")) {
            getData();
        }
    }

    @Override
    protected void locFail(String message) {
        dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 10101) {
            finish();
        } else if (requestCode == 1002 && resultCode == 10101) {
            show("加载中...", false);
            startLoc("getData");
        } else if (requestCode == 1003 && resultCode == 10101) {
            finish();
        } else if (requestCode == 1004 && resultCode == 10101) {
            show("加载中...", false);
            startLoc("getData");
        }
    }
}
