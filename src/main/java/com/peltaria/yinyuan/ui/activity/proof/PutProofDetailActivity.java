/*
 * Shows the stored details of one will-proof order and runs the follow-up actions on it: editing,
 * paying fees, supplying materials and opening signed documents. Loading starts in initData, which
 * requests a location through BaseLocActivity. When locSuccess gets the getData tag, getData sends
 * the Retrofit detail request; its response fills the RecyclerView adapters and text blocks and is
 * kept in responseResult. The main button's label and action come from the proofState and
 * updateStatus intent extras and change after payment. Payment goes getMoney, DialogPay, payMoney,
 * then payV2 on a worker thread, and the result is posted back to mHandler. Child screens report
 * back through onActivityResult, which either closes this screen or reloads the detail.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.AliPayBean;
import com.peltaria.yinyuan.bean.PhotoBean;
import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityPutProofDetailBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.pay.alipay.AuthResult;
import com.peltaria.yinyuan.pay.alipay.PayResult;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.other.ShowImagesActivity;
import com.peltaria.yinyuan.ui.view.DialogPay;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DownloadUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills in the attachLayout, initView, initData and initListener hooks and the locSuccess/locFail
 * callbacks of BaseLocActivity; show and dismiss, which wrap every request here, are inherited.
 */
public class PutProofDetailActivity extends BaseLocActivity {
    /**
     * Message.what value that payV2 uses when it posts the Alipay payment result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message.what value for an Alipay auth result; mHandler handles it, but nothing in this class
     * posts it.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * View binding inflated in attachLayout; every other method reaches its views through it, so
     * attachLayout must run first.
     */
    private ActivityPutProofDetailBinding binding;
    /**
     * Lists the face-check records: row 0 is shown as the testator with photo and ID, and every
     * later row as a witness with masked fields.
     */
    private RecyclerCommonAdapter<ProofDetailBean.WillFaceLogInfoBean> adapterPeople;
    /**
     * Lists the video files built from the comma-separated video path; tapping a row downloads
     * that file.
     */
    private RecyclerCommonAdapter<PhotoBean> adapterVideo;
    private RecyclerCommonAdapter<PhotoBean> adapterImgOld;
    private RecyclerCommonAdapter<PhotoBean> adapterImgMoney;
    /**
     * adapterImgOld, adapterImgMoney and adapterImgPre share one row layout and show only the file
     * name; each opens ShowImagesActivity on tap.
     */
    private RecyclerCommonAdapter<PhotoBean> adapterImgPre;

    /**
     * Backing lists for the three image adapters; getData clears and refills each one on every
     * load, so a reload does not append duplicates.
     */
    private ArrayList<PhotoBean> dataImgPre = new ArrayList<>();
    private ArrayList<PhotoBean> dataImgOld = new ArrayList<>();
    private ArrayList<PhotoBean> dataImgMoney = new ArrayList<>();
    /**
     * Shows the legal heirs list (type, name, phone, alive flag) taken from getWillExtendsInfo.
     */
    private RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean> adapterLegal;
    /**
     * Shows the beneficiary list (name and phone only) taken from getWillBeneficiary.
     */
    private RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean> adapterGive;
    /**
     * Holds every file from getWillFiles; getData sorts it into dataFileEnd and dataFileSH.
     */
    private List<ProofDetailBean.WillFileBean> dataFileSign = new ArrayList<>();
    /**
     * Files shown in the signed-documents list; the click handler indexes this list by row
     * position to find the PDF to open.
     */
    private List<ProofDetailBean.WillFileBean> dataFileEnd = new ArrayList<>();
    /**
     * Certificate files with type 7 or 9 and status 1; the second list and its click handler read
     * them by position.
     */
    private List<ProofDetailBean.WillFileBean> dataFileSH = new ArrayList<>();
    private RecyclerCommonAdapter<ProofDetailBean.WillFileBean> adapterFileSign;
    private RecyclerCommonAdapter<ProofDetailBean.WillFileBean> adapterFileSignSH;
    /**
     * Backing list for adapterVideo, cleared before each refill in getData.
     */
    private ArrayList<PhotoBean> dataVideo = new ArrayList<>();
    private List<ProofDetailBean.willExtendsInfoBean> dataLegal = new ArrayList<>();
    private List<ProofDetailBean.willExtendsInfoBean> dataGive = new ArrayList<>();
    /**
     * Value returned by Base64DESUtils.deciphering for the order's PDF path; getData writes it
     * into tvFileProve.
     */
    private String pdfPath;

    private boolean isSaveDown = false;//是否存放方式信息已经添加
    private boolean isReceiveDown = false;//是否领取人信息信息已经添加
    private boolean isProDown = false;//是否递交方式信息已经添加
    /**
     * Last non-null detail response. The button listener and the pay-success branch of mHandler
     * build their Bundles from it, so those paths depend on getData having succeeded.
     */
    private Response<RespBeanT<ProofDetailBean>> responseResult;
    /**
     * Replaced in initView by the dwq extra (default 0); the pay-success branch of mHandler sets
     * it to 3 so later clicks take the edit path.
     */
    private int proofState = -5;
    /**
     * Replaced in initView by the updateStatus extra (default 0); set to 1 after a paid
     * information change so the button opens the edit screen.
     */
    private int updateStatus = -5;
    /**
     * Created in initHandler on the main thread, so handleMessage runs there even though payV2
     * posts from a worker thread.
     */
    private Handler mHandler;
    /**
     * Fee kind sent to the server and checked after payment: 1 or 2 come from the serviceType
     * extra plus 1, and 3 is the information-change fee; -1 means no payment has started.
     */
    private int payType = -1;

    /**
     * Inflates the binding from the system layout inflater and hands its root view to the base
     * class.
     */
    @Override
    protected View attachLayout() {
        binding = ActivityPutProofDetailBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    /**
     * Sets up the adapters and handler before wiring the lists, because each setAdapter call needs
     * its adapter to exist; the button state is then chosen from the intent extras.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.yTv.setText("已固证业务详情");
        // Must run before the setAdapter calls below, or each list would get a null adapter.
        initAdapter();
        // Creates mHandler here on the main thread so that pay results later posted from payV2
        // reach the UI thread.
        initHandler();
        // Every list gets its own vertical LinearLayoutManager, because a layout manager can only
        // be attached to one RecyclerView at a time.
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        layout.setOrientation(RecyclerView.VERTICAL);
        binding.rvPeople.setLayoutManager(layout);
        binding.rvPeople.setAdapter(adapterPeople);
        binding.rvPeople.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutLegal = new LinearLayoutManager(mContext);
        layoutLegal.setOrientation(RecyclerView.VERTICAL);
        binding.rvPeopleLegal.setLayoutManager(layoutLegal);
        binding.rvPeopleLegal.setAdapter(adapterLegal);
        LinearLayoutManager layoutGive = new LinearLayoutManager(mContext);
        layoutGive.setOrientation(RecyclerView.VERTICAL);
        binding.rvPeopleGive.setLayoutManager(layoutGive);
        binding.rvPeopleGive.setAdapter(adapterGive);
        LinearLayoutManager layout2 = new LinearLayoutManager(mContext);
        layout2.setOrientation(RecyclerView.VERTICAL);
        binding.rvVideo.setLayoutManager(layout2);
        binding.rvVideo.setAdapter(adapterVideo);
        LinearLayoutManager layout3 = new LinearLayoutManager(mContext);
        layout3.setOrientation(RecyclerView.VERTICAL);
        binding.rvImgOld.setLayoutManager(layout3);
        binding.rvImgOld.setAdapter(adapterImgOld);
        LinearLayoutManager layout4 = new LinearLayoutManager(mContext);
        layout4.setOrientation(RecyclerView.VERTICAL);
        binding.rvPreImg.setLayoutManager(layout4);
        binding.rvPreImg.setAdapter(adapterImgPre);
        LinearLayoutManager layout5 = new LinearLayoutManager(mContext);
        layout5.setOrientation(RecyclerView.VERTICAL);
        binding.rvImgMoney.setLayoutManager(layout5);
        binding.rvImgMoney.setAdapter(adapterImgMoney);
        LinearLayoutManager layoutFile = new LinearLayoutManager(mContext);
        layoutFile.setOrientation(RecyclerView.VERTICAL);
        binding.rvFileSign.setLayoutManager(layoutFile);
        binding.rvFileSign.setAdapter(adapterFileSign);
        binding.rvFileSign.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutFileSh = new LinearLayoutManager(mContext);
        layoutFileSh.setOrientation(RecyclerView.VERTICAL);
        binding.rvFileSignSh.setLayoutManager(layoutFileSh);
        binding.rvFileSignSh.setAdapter(adapterFileSignSH);
        binding.rvFileSignSh.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Reads the order state from the dwq extra; the value is not decoded here, only compared
        // with 1 to 6 below.
        proofState = getIntent().getIntExtra("dwq", 0);
        updateStatus = getIntent().getIntExtra("updateStatus", 0);
        // For state 1 or 3, updateStatus 1 gives an active "修改信息" (modify information) button and
        // hides tvChange. Otherwise the button shows a status label, stops taking clicks and gets
        // the sky background; for example, state 3 with updateStatus 0 reads "待审核" (pending
        // review). State 2 and other values keep the button as the layout inflates it.
        if (proofState == 1) {
            if (updateStatus == 1) {
                binding.btnPutProof.setText("修改信息");
                binding.tvChange.setVisibility(View.GONE);
            } else {
                binding.btnPutProof.setText("审核通过");
                binding.btnPutProof.setClickable(false);
                binding.btnPutProof.setBackgroundResource(R.drawable.button_background_sky);
            }
        } else if (proofState == 3) {
            if (updateStatus == 1) {
                binding.btnPutProof.setText("修改信息");
                binding.tvChange.setVisibility(View.GONE);
            } else {
                binding.btnPutProof.setText("待审核");
                binding.btnPutProof.setClickable(false);
                binding.btnPutProof.setBackgroundResource(R.drawable.button_background_sky);
            }
        } else if (proofState == 4) {
            // The second setText below replaces this label, so for state 4 the button reads "补充材料"
            // (supplement materials) and stays clickable.
            binding.btnPutProof.setText("修改信息");
            binding.tvChange.setVisibility(View.GONE);
            binding.btnPutProof.setText("补充材料");
            binding.btnPutProof.setClickable(true);
            binding.btnPutProof.setBackgroundResource(R.drawable.button_background);
        } else if (proofState == 5) {
            // State 5 only relabels the button; it stays clickable and the listener opens
            // SupplyListActivity.
            binding.btnPutProof.setText("已补充材料");
            binding.tvChange.setVisibility(View.GONE);
        } else if (proofState == 6) {
            // State 6 marks a rejected review; the click listener has no branch for 6, and the
            // button is made unclickable anyway.
            binding.btnPutProof.setText("审核拒绝");
            binding.tvChange.setVisibility(View.GONE);
            binding.btnPutProof.setClickable(false);
            binding.btnPutProof.setBackgroundResource(R.drawable.button_background_sky);
        }
    }

    /**
     * Builds all nine adapters with empty lists; getData swaps in real data later through
     * setDatas.
     */
    private void initAdapter() {
        adapterPeople = new RecyclerCommonAdapter<ProofDetailBean.WillFaceLogInfoBean>(mContext, R.layout.item_proof_people, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.WillFaceLogInfoBean item, int position) {
                // The first face record is taken as the testator: their photo is loaded from the
                // view endpoint with the deciphered path, and the ID number is deciphered before
                // display.
                if (position == 0) {//立遗嘱人
                    holder.setText(R.id.tv_type, "遗嘱人：");
                    // The server path is passed through Base64DESUtils.deciphering before it is
                    // appended as the filePath query value.
                    String url = "https://files.example/app//view?filePath=" + Base64DESUtils.deciphering(item.getFaceFilePath1());
                    Glide.with(getActivity()).load(url)
                            .into(((ImageView) holder.getView(R.id.iv_img)));
                    holder.setText(R.id.tv_name, "姓名：" + item.getName());
                    holder.setText(R.id.tv_id, "证件号：" + Base64DESUtils.deciphering(item.getIdentityNumber()));
                    holder.setText(R.id.tv_score, "认证分值：" + item.getFaceValue());

                } else {//见证人
                    // Witnesses get a fixed placeholder head image, and their name and ID show as
                    // "保密" (confidential); only the score is real.
                    holder.setText(R.id.tv_type, "见证人：");
                    Glide.with(getActivity()).load(R.mipmap.icon_head)
                            .into(((ImageView) holder.getView(R.id.iv_img)));
                    holder.setText(R.id.tv_name, "姓名：保密");
                    holder.setText(R.id.tv_id, "证件号：保密");
                    holder.setText(R.id.tv_score, "认证分值：" + item.getFaceValue());
                }
            }
        };
        adapterVideo = new RecyclerCommonAdapter<PhotoBean>(mContext, R.layout.item_proof_video, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, PhotoBean item, int position) {
                // Shows only the part after the last slash; for "a/b/c.mp4", lastIndexOf gives 3,
                // so substring(4) yields "c.mp4". With no slash, -1 + 1 = 0 keeps the whole
                // string.
                String urlTemp = item.getFilePath();
                holder.setText(R.id.tv_name, urlTemp.substring(urlTemp.lastIndexOf("/") + 1, urlTemp.length()));
            }
        };
        adapterImgOld = new RecyclerCommonAdapter<PhotoBean>(mContext, R.layout.item_proof_photo, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, PhotoBean item, int position) {
                String urlTemp = item.getFilePath();
                holder.setText(R.id.tv_name, urlTemp.substring(urlTemp.lastIndexOf("/") + 1, urlTemp.length()));
            }
        };
        adapterImgMoney = new RecyclerCommonAdapter<PhotoBean>(mContext, R.layout.item_proof_photo, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, PhotoBean item, int position) {
                String urlTemp = item.getFilePath();
                holder.setText(R.id.tv_name, urlTemp.substring(urlTemp.lastIndexOf("/") + 1, urlTemp.length()));
            }
        };
        adapterImgPre = new RecyclerCommonAdapter<PhotoBean>(mContext, R.layout.item_proof_photo, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, PhotoBean item, int position) {
                String urlTemp = item.getFilePath();
                holder.setText(R.id.tv_name, urlTemp.substring(urlTemp.lastIndexOf("/") + 1, urlTemp.length()));
            }
        };
        // The heir row shows the raw type, name and phone; the alive value is appended to a "是否在世"
        // (alive) label.
        adapterLegal = new RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean>(mContext, R.layout.item__detail_heir_one, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.willExtendsInfoBean item, int position) {
                holder.setText(R.id.tv_type, item.getType());
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_phone, item.getPhone());
                holder.setText(R.id.tv_live, "是否在世：" + item.getAlive());
            }
        };
        adapterGive = new RecyclerCommonAdapter<ProofDetailBean.willExtendsInfoBean>(mContext, R.layout.item_detail_heir_two, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.willExtendsInfoBean item, int position) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_phone, item.getPhone());
            }
        };
        // Maps the file type code to a document title; codes outside 2 to 11 set no name, so a
        // recycled row may still show an earlier title. The sign date line is always set.
        adapterFileSign = new RecyclerCommonAdapter<ProofDetailBean.WillFileBean>(mContext, R.layout.item_file_sign, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.WillFileBean item, int position) {
                // Only reached with the list from dataFileEnd, which never holds types 7, 9, 10 or
                // 11, so only codes 2 to 6 and 8 match here.
                switch (item.getType()) {
                    case 2:
                        holder.setText(R.id.tv_name, "遗嘱固证告知书");
                        break;
                    case 3:
                        holder.setText(R.id.tv_name, "民事关系法律告知书");
                        break;
                    case 4:
                        holder.setText(R.id.tv_name, "保管告知书");
                        break;
                    case 5:
                        holder.setText(R.id.tv_name, "录像保管协议");
                        break;
                    case 6:
                        holder.setText(R.id.tv_name, "保管申请表");
                        break;
                    case 7:
                        holder.setText(R.id.tv_name, "录像保管证书");
                        break;
                    case 8:
                        holder.setText(R.id.tv_name, "密封遗嘱保管协议");
                        break;
                    case 9:
                        holder.setText(R.id.tv_name, "密封遗嘱保管证书");
                        break;
                    case 10:
                        holder.setText(R.id.tv_name, "补充材料");
                        break;
                    case 11:
                        holder.setText(R.id.tv_name, "文书签署录像");
                        break;
                }
                holder.setText(R.id.tv_time, "签署日期：" + item.getOptTime());
            }
        };
        // Same row layout and title table as adapterFileSign; it is fed the type 7 and 9
        // certificates in dataFileSH.
        adapterFileSignSH = new RecyclerCommonAdapter<ProofDetailBean.WillFileBean>(mContext, R.layout.item_file_sign, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofDetailBean.WillFileBean item, int position) {

                // Only types 7 and 9 reach this adapter, so in practice only those two cases
                // match.
                switch (item.getType()) {
                    case 2:
                        holder.setText(R.id.tv_name, "遗嘱固证告知书");
                        break;
                    case 3:
                        holder.setText(R.id.tv_name, "民事关系法律告知书");
                        break;
                    case 4:
                        holder.setText(R.id.tv_name, "保管告知书");
                        break;
                    case 5:
                        holder.setText(R.id.tv_name, "录像保管协议");
                        break;
                    case 6:
                        holder.setText(R.id.tv_name, "保管申请表");
                        break;
                    case 7:
                        holder.setText(R.id.tv_name, "录像保管证书");
                        break;
                    case 8:
                        holder.setText(R.id.tv_name, "密封遗嘱保管协议");
                        break;
                    case 9:
                        holder.setText(R.id.tv_name, "密封遗嘱保管证书");
                        break;
                    case 10:
                        holder.setText(R.id.tv_name, "补充材料");
                        break;
                    case 11:
                        holder.setText(R.id.tv_name, "文书签署录像");
                        break;
                }
                holder.setText(R.id.tv_time, "签署日期：" + item.getOptTime());
            }
        };
    }

    /**
     * Defines how Alipay results are turned into UI state; payV2 posts results here from its
     * worker thread.
     */
    private void initHandler() {
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Dispatches on msg.what; unknown values fall through to default and are ignored.
                switch (msg.what) {
                    // Handles the Map returned by PayTask.payV2, which payV2 posts with
                    // SDK_PAY_FLAG.
                    case SDK_PAY_FLAG: {
                        // Turns the button back on first, since payV2 disabled it; the success
                        // branches below may disable it again.
                        binding.btnPutProof.setClickable(true);
                        // msg.obj is the Map<String, String> that payV2 put there, so the
                        // unchecked cast holds for this message kind.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Fees 1 and 2 are the pay step of state 2: success moves the order to
                            // state 3, then the button is set up as initView does for state 3.
                            if (payType == 1 || payType == 2) {
                                proofState = 3;
                                if (updateStatus == 1) {
                                    binding.btnPutProof.setText("修改信息");
                                    binding.tvChange.setVisibility(View.GONE);
                                } else {
                                    binding.btnPutProof.setText("待审核");
                                    binding.btnPutProof.setClickable(false);
                                    binding.btnPutProof.setBackgroundResource(R.drawable.button_background_sky);
                                }
                            } else if (payType == 3) {
                                // Fee 3 is the information-change fee: success marks the order as
                                // editable (state 3, updateStatus 1) and opens ChangeInfoActivity
                                // at once with the same Bundle the button listener builds.
                                binding.tvChange.setVisibility(View.GONE);
                                binding.btnPutProof.setText("修改信息");
                                binding.btnPutProof.setClickable(true);
                                binding.btnPutProof.setBackgroundResource(R.drawable.button_background);
                                proofState = 3;
                                updateStatus = 1;
                                Bundle bundle = new Bundle();
                                // Bundle values come from responseResult, so this branch needs a
                                // loaded detail response.
                                bundle.putParcelableArrayList("willExtendsInfo", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillExtendsInfo());
                                bundle.putParcelableArrayList("willBeneficiary", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillBeneficiary());
                                bundle.putSerializable("willInfo", responseResult.body().getData().getWillInfo());
                                bundle.putSerializable("serviceType", responseResult.body().getData().getWillSubmitInfo());
                                bundle.putSerializable("willReceiveInfo", responseResult.body().getData().getWillReceiveInfo());
                                // The key serviceType was already used above for the submit info;
                                // this putInt replaces that value with the will's service type
                                // number.
                                bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
                                bundle.putInt("type", responseResult.body().getData().getWillInfo().getType());
                                bundle.putInt("serviceType", responseResult.body().getData().getWillInfo().getServiceType());
                                bundle.putParcelableArrayList("dataFace", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillFaceLogInfo());
                                // Request code 1001; when ChangeInfoActivity returns 10101,
                                // onActivityResult closes this screen.
                                startActivityForResult(ChangeInfoActivity.class, bundle, 1001);
                            }
                        } else {
                            // Any status other than 9000, including a cancel, only shows a failure
                            // toast; proofState and payType stay as they were.
                            ToastUtil.showShort(mContext, "支付失败!");
                        }
                        break;
                    }
                    // Auth results carry an extra result code, so success needs both status 9000
                    // and code 200; either check failing shows the failure string.
                    case SDK_AUTH_FLAG: {
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();

                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            ToastUtil.showShort(mContext, getString(R.string.auth_success));
                        } else {
                            // 其他状态值则为授权失败
                            ToastUtil.showShort(mContext, getString(R.string.auth_failed));

                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Shows a blocking loading dialog and asks the base class for a location tagged getData; the
     * detail request only starts from locSuccess.
     */
    @Override
    protected void initData() {
        show("加载中...", false);
        startLoc("getData");
    }

    /**
     * Posts the order number from the czOrder extra and renders the whole detail response. Each
     * section reads straight from the response, and each list adapter is notified after setDatas.
     */
    protected void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("czOrder", getIntent().getStringExtra("czOrder"));
        // createBodyByToken wraps the params for the request; the callback runs after the response
        // arrives and touches views directly.
        RetrofitService.getRetrofit().getProofDetailBean(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT<ProofDetailBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<ProofDetailBean>> call, Response<RespBeanT<ProofDetailBean>> response) {
                // The loading dialog is closed before any branch, so it also closes on an empty
                // body or an error code.
                dismiss();
                // A null body, such as from an HTTP error status, is treated like a network
                // failure and leaves responseResult unchanged.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // Stored before the code check, so even an error response replaces the previous
                // result used by the button listener.
                responseResult = response;
                // Success fills every section; the TimeOut code sends the user to login with the
                // server message, and other codes show that message in a toast.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    binding.tvTitle.setText(response.body().getData().getWillInfo().getName());
                    binding.tvOrder.setText("单号：" + response.body().getData().getWillInfo().getCxOrder());
                    binding.tvTime.setText("时间：北京时间" + response.body().getData().getWillInfo().getOptTime());
                    // Face records are shown without a null or size check; row 0 is the testator,
                    // as convert expects.
                    adapterPeople.setDatas(response.body().getData().getWillFaceLogInfo());
                    adapterPeople.notifyDataSetChanged();
                    // A non-empty heirs list is shown, except when it holds a single entry with an
                    // empty name, which stands for "no legal heirs". For example, [ {name: ""} ]
                    // shows the placeholder text and hides the list.
                    if (response.body().getData().getWillExtendsInfo() != null && response.body().getData().getWillExtendsInfo().size() > 0) {
                        dataLegal = response.body().getData().getWillExtendsInfo();
                        if (dataLegal.size() == 1) {
                            if (StringUtils.isNullOrEmpty(dataLegal.get(0).getName())) {
                                //无法定继承人
                                binding.tvPeopleLegal.setText("无法定继承人信息！");
                                binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                                binding.rvPeopleLegal.setVisibility(View.GONE);
                            } else {
                                binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                                binding.rvPeopleLegal.setVisibility(View.VISIBLE);
                                adapterLegal.setDatas(dataLegal);
                                adapterLegal.notifyDataSetChanged();
                            }
                        } else {
                            binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                            binding.rvPeopleLegal.setVisibility(View.VISIBLE);
                            adapterLegal.setDatas(dataLegal);
                            adapterLegal.notifyDataSetChanged();
                        }
                    } else {
                        binding.tvPeopleLegal.setText("暂无数据，请添加");
                        binding.tvPeopleLegal.setVisibility(View.VISIBLE);
                        binding.rvPeopleLegal.setVisibility(View.GONE);
                    }
                    // Beneficiaries follow the same rule as heirs: one nameless entry means none,
                    // and a missing or empty list shows "暂未添加" (not added yet).
                    if (response.body().getData().getWillBeneficiary() != null && response.body().getData().getWillBeneficiary().size() > 0) {
                        dataGive = response.body().getData().getWillBeneficiary();
                        if (dataGive.size() == 1) {
                            if (StringUtils.isNullOrEmpty(dataGive.get(0).getName())) {
                                //无受馈赠人或者利害关系人
                                binding.tvPeopleGive.setText("无受馈赠人或利害关系人信息！");
                                binding.tvPeopleGive.setVisibility(View.VISIBLE);
                                binding.rvPeopleGive.setVisibility(View.GONE);
                            } else {
                                binding.tvPeopleGive.setVisibility(View.VISIBLE);
                                binding.rvPeopleGive.setVisibility(View.VISIBLE);
                                adapterGive.setDatas(dataGive);
                                adapterGive.notifyDataSetChanged();
                            }
                        } else {
                            binding.tvPeopleGive.setVisibility(View.VISIBLE);
                            binding.rvPeopleGive.setVisibility(View.VISIBLE);
                            adapterGive.setDatas(dataGive);
                            adapterGive.notifyDataSetChanged();
                        }
                    } else {
                        binding.tvPeopleGive.setText("暂未添加");
                        binding.tvPeopleGive.setVisibility(View.VISIBLE);
                        binding.rvPeopleGive.setVisibility(View.GONE);
                    }
                    // Picks the storage text from getSaveOption: null shows a placeholder,
                    // "其他人员保管" adds the keeper's details, "保管人待定" adds only the address, the two
                    // sealing options show the option alone, and any other value adds the address.
                    if (response.body().getData().getWillInfo().getSaveOption() == null) {
                        binding.tvSaveInfo.setText("暂无数据，请添加");
                        isSaveDown = false;
                    } else if (response.body().getData().getWillInfo().getSaveOption().equals("其他人员保管")) {
                        // The keeper's ID number is deciphered before display; the other fields
                        // are shown as returned.
                        isSaveDown = true;
                        binding.tvSaveInfo.setVisibility(View.VISIBLE);
                        binding.tvSaveInfo.setText(
                                response.body().getData().getWillInfo().getSaveOption() +
                                        "\n姓名：" + response.body().getData().getWillInfo().getSaveName() +
                                        "\n电话号码：" + response.body().getData().getWillInfo().getSavePhone() +
                                        "\n证件类型：" + response.body().getData().getWillInfo().getSaveIdentityType() +
                                        "\n证件号码：" + Base64DESUtils.deciphering(response.body().getData().getWillInfo().getSaveIdentityNumber()) +
                                        "\n详细地址：" + response.body().getData().getWillInfo().getSaveAddress()
                        );
                    } else if (response.body().getData().getWillInfo().getSaveOption().equals("保管人待定")) {
                        isSaveDown = true;
                        binding.tvSaveInfo.setVisibility(View.VISIBLE);
                        binding.tvSaveInfo.setText(response.body().getData().getWillInfo().getSaveOption() + "\n详细地址：" + response.body().getData().getWillInfo().getSaveAddress());
                    } else if (response.body().getData().getWillInfo().getSaveOption().contains("芯片封装") ||
                            response.body().getData().getWillInfo().getSaveOption().contains("普通密封")) {
                        // contains is used here rather than equals, so any option text holding
                        // either sealing phrase takes this branch.
                        isSaveDown = true;
                        binding.tvSaveInfo.setVisibility(View.VISIBLE);
                        binding.tvSaveInfo.setText(response.body().getData().getWillInfo().getSaveOption());
                    } else {
                        isSaveDown = true;
                        binding.tvSaveInfo.setText(response.body().getData().getWillInfo().getSaveOption() + "\n详细地址：" + response.body().getData().getWillInfo().getSaveAddress());
                        binding.tvSaveInfo.setVisibility(View.VISIBLE);
                    }
                    // A missing receiver shows the placeholder; otherwise every receiver field is
                    // joined line by line, with the ID number deciphered.
                    if (response.body().getData().getWillReceiveInfo() == null) {
                        binding.tvReceived.setText("暂无数据，请添加");
                        isReceiveDown = false;
                    } else {
                        isReceiveDown = true;
                        binding.tvReceived.setVisibility(View.VISIBLE);
                        binding.tvReceived.setText("姓名：" + response.body().getData().getWillReceiveInfo().getName() +
                                "\n手机号：" + response.body().getData().getWillReceiveInfo().getPhone() +
                                "\n性别：" + response.body().getData().getWillReceiveInfo().getSex() +
                                "\n证件类型：" + response.body().getData().getWillReceiveInfo().getIdentityType() +
                                "\n证件号码：" + Base64DESUtils.deciphering(response.body().getData().getWillReceiveInfo().getIdentityNumber()) +
                                "\n与立遗嘱人关系：" + response.body().getData().getWillReceiveInfo().getRelation() +
                                "\n详细地址：" + response.body().getData().getWillReceiveInfo().getAddress()
                        );
                    }
                    // Service type 1 shows the submission section. Submit type 1 is in person, 3
                    // is by post and 2 is by a proxy, and each adds its own lines. Other service
                    // types hide the section and still set isProDown to true.
                    if (response.body().getData().getWillInfo().getServiceType() == 1) {
                        //专业固证
                        binding.llProfessional.setVisibility(View.VISIBLE);
                        if (response.body().getData().getWillSubmitInfo() != null) {
                            isProDown = true;
                            binding.tvProfessional.setVisibility(View.VISIBLE);
                            // Submit types other than 1, 2 or 3 leave tvProfessional visible but
                            // with no new text.
                            if (response.body().getData().getWillSubmitInfo().getType() == 1) {
                                binding.tvProfessional.setText("递交方式：立遗嘱人本人前往公证处递交密封遗嘱");
                            } else if (response.body().getData().getWillSubmitInfo().getType() == 3) {
                                binding.tvProfessional.setText("递交方式：邮寄递交" +
                                        "\n快递公司：" + response.body().getData().getWillSubmitInfo().getExpressCompany() +
                                        "\n快递单号：" + response.body().getData().getWillSubmitInfo().getExpressNumber());
                            } else if (response.body().getData().getWillSubmitInfo().getType() == 2) {
                                binding.tvProfessional.setText("递交方式：委托他人前往公证处递交密封遗嘱" +
                                        "\n受托人姓名：" + response.body().getData().getWillSubmitInfo().getName() +
                                        "\n受托人手机号：" + response.body().getData().getWillSubmitInfo().getPhone() +
                                        "\n证件类型：" + response.body().getData().getWillSubmitInfo().getIdentityType() +
                                        "\n证件号码：" + Base64DESUtils.deciphering(response.body().getData().getWillSubmitInfo().getIdentityNumber()) +
                                        "\n出生日期：" + response.body().getData().getWillSubmitInfo().getBirthDate() +
                                        "\n详细地址：" + response.body().getData().getWillSubmitInfo().getIdentityAddress());


                            }
                        } else {
                            isProDown = false;
                        }
                    } else {
                        isProDown = true;
                        binding.llProfessional.setVisibility(View.GONE);
                        binding.tvProfessional.setVisibility(View.GONE);
                    }
                    // The video path is a comma-separated list of ciphered paths, and each piece
                    // becomes one PhotoBean; for example, "x,y" gives two rows.
                    String videoPath = response.body().getData().getWillInfo().getVideoFilePath();
                    String[] temp;//用于分割
                    temp = videoPath.split(",");
                    // Cleared first so a reload, such as after onActivityResult, replaces rows
                    // instead of adding to them.
                    dataVideo.clear();
                    for (int i = 0; i < temp.length; i++) {
                        PhotoBean photoBean = new PhotoBean();
                        // Each piece is deciphered before being stored, so click handlers append
                        // the stored path to the URL without deciphering it again.
                        photoBean.setFilePath(Base64DESUtils.deciphering(temp[i]));
                        photoBean.setHash("");
                        dataVideo.add(photoBean);
                    }
                    adapterVideo.setDatas(dataVideo);
                    adapterVideo.notifyDataSetChanged();
                    // The single PDF path is deciphered and shown as plain text.
                    pdfPath = Base64DESUtils.deciphering(response.body().getData().getWillInfo().getPdfFilePath());
                    binding.tvFileProve.setText(pdfPath);

                    //图片
                    String imgPath = response.body().getData().getWillInfo().getWillFilePath();
                    // Original will images: an empty or null path hides the list; otherwise each
                    // comma piece is deciphered into a row.
                    dataImgOld.clear();
                    if (!StringUtils.isNullOrEmpty(imgPath)) {
                        String[] temp1;
                        temp1 = imgPath.split(",");
                        for (int j = 0; j < temp1.length; j++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setFilePath(Base64DESUtils.deciphering(temp1[j]));
                            photoBean.setHash("");
                            dataImgOld.add(photoBean);
                        }
                        adapterImgOld.setDatas(dataImgOld);
                        adapterImgOld.notifyDataSetChanged();
                    } else {
                        // The list is hidden but never made visible again here, so a later reload
                        // with images keeps it hidden.
                        binding.rvImgOld.setVisibility(View.GONE);
                    }
                    // Draft images are parsed the same way as the original images, into
                    // dataImgPre.
                    String imgPathPre = response.body().getData().getWillInfo().getDraftFilePath();
                    dataImgPre.clear();
                    if (!StringUtils.isNullOrEmpty(imgPathPre)) {
                        String[] temp2;
                        temp2 = imgPathPre.split(",");
                        for (int k = 0; k < temp2.length; k++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setFilePath(Base64DESUtils.deciphering(temp2[k]));
                            photoBean.setHash("");
                            dataImgPre.add(photoBean);
                        }
                        adapterImgPre.setDatas(dataImgPre);
                        adapterImgPre.notifyDataSetChanged();
                    } else {
                        binding.rvPreImg.setVisibility(View.GONE);
                    }
                    // Images for the getFilePath field are parsed the same way, into dataImgMoney.
                    String imgPathMoney = response.body().getData().getWillInfo().getFilePath();
                    dataImgMoney.clear();
                    if (!StringUtils.isNullOrEmpty(imgPathMoney)) {
                        String[] temp3;
                        temp3 = imgPathMoney.split(",");
                        for (int l = 0; l < temp3.length; l++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setFilePath(Base64DESUtils.deciphering(temp3[l]));
                            photoBean.setHash("");
                            dataImgMoney.add(photoBean);
                        }
                        adapterImgMoney.setDatas(dataImgMoney);
                        adapterImgMoney.notifyDataSetChanged();
                    } else {
                        binding.rvImgMoney.setVisibility(View.GONE);

                    }

                    //file
                    dataFileSign.clear();
                    // The field now points to the server's list, so the clear above only empties
                    // the previous list.
                    dataFileSign = response.body().getData().getWillFiles();
                    // Fresh lists on each load, so the adapters and click handlers share the newly
                    // split lists.
                    dataFileEnd = new ArrayList<>();
                    dataFileSH = new ArrayList<>();
                    // Types 10 and 11 are dropped, 7 and 9 are kept only with status 1 (in
                    // dataFileSH), and everything else goes to dataFileEnd. Example: types 2, 7
                    // (status 0), 9 (status 1), 10 give End = [2] and SH = [9].
                    for (ProofDetailBean.WillFileBean bean : dataFileSign) {
                        if (bean.getType() == 10 || bean.getType() == 11) {
                        } else if (bean.getType() == 7 || bean.getType() == 9) {
                            if (bean.getStatus() == 1) {
                                dataFileSH.add(bean);
                            }
                        } else {
                            dataFileEnd.add(bean);
                        }
                    }
                    adapterFileSign.setDatas(dataFileEnd);
                    adapterFileSignSH.setDatas(dataFileSH);
                    // The certificate title and card are only ever made visible, never hidden, so
                    // they stay shown once a load has found a certificate.
                    if (dataFileSH.size() > 0) {
                        binding.tvSaveZhengshu.setVisibility(View.VISIBLE);
                        binding.cvFileSignSh.setVisibility(View.VISIBLE);
                    }
                    adapterFileSign.notifyDataSetChanged();
                    adapterFileSignSH.notifyDataSetChanged();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // Session timeout is handed to OtherUtils.jumpToLogin with the server's
                    // message and the fragment manager for its dialog.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<ProofDetailBean>> call, Throwable t) {
                // On transport failure no response is stored; the user sees a generic network
                // toast.
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    /**
     * Wires the back arrow, the main button, the fee link and item clicks; adapters must already
     * exist, so this relies on initView running first.
     */
    @Override
    protected void initListener() {
        binding.yIvLeft.setOnClickListener(v -> {
            finish();
        });
        // The action depends on proofState: 1 or 3 open the edit screen when updateStatus is 1, 2
        // starts payment, 4 opens SupplyActivity and 5 opens SupplyListActivity.
        binding.btnPutProof.setOnClickListener(v -> {
            // Every branch except state 2 reads responseResult, so clicks before the detail loads
            // are ignored; state 2 only needs intent extras.
            if (responseResult == null && proofState != 2) {
                return;
            }
            if (proofState == 1 || proofState == 3) {
                // With updateStatus not 1 nothing happens, which matches the disabled status label
                // set for that case.
                if (updateStatus == 1) {
                    // Same Bundle as the pay-success branch of mHandler; it is rebuilt from the
                    // current responseResult each time.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("willExtendsInfo", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillExtendsInfo());
                    bundle.putParcelableArrayList("willBeneficiary", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillBeneficiary());
                    bundle.putSerializable("willInfo", responseResult.body().getData().getWillInfo());
                    bundle.putSerializable("serviceType", responseResult.body().getData().getWillSubmitInfo());
                    bundle.putSerializable("willReceiveInfo", responseResult.body().getData().getWillReceiveInfo());
                    bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
                    bundle.putInt("type", responseResult.body().getData().getWillInfo().getType());
                    bundle.putInt("serviceType", responseResult.body().getData().getWillInfo().getServiceType());
                    bundle.putParcelableArrayList("dataFace", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillFaceLogInfo());
                    //修改信息
                    startActivityForResult(ChangeInfoActivity.class, bundle, 1001);
                }
            } else if (proofState == 2) {
                // The fee kind is serviceType + 1, so serviceType 0 gives payType 1 and
                // serviceType 1 gives payType 2, matching the 1 or 2 check in mHandler.
                payType = (getIntent().getIntExtra("serviceType", 0) + 1);
                getMoney("纸质遗嘱保管费用");
            } else if (proofState == 4) {//补充材料
                // Sends the ids and the material description; request code 1005 reloads the detail
                // when SupplyActivity returns 10101.
                Bundle bundle = new Bundle();
                bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
                bundle.putInt("type", responseResult.body().getData().getWillInfo().getType());
                bundle.putInt("serviceType", responseResult.body().getData().getWillInfo().getServiceType());
                bundle.putString("materialDesc", responseResult.body().getData().getWillInfo().getMaterialDesc());
                startActivityForResult(SupplyActivity.class, bundle, 1005);

                //已补充材料点击
            } else if (proofState == 5) {
                // Also passes the full file list; request code 1006 reloads the detail when
                // SupplyListActivity returns 10101.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("willFile", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillFiles());
                bundle.putString("materialDesc", responseResult.body().getData().getWillInfo().getMaterialDesc());
                bundle.putInt("willId", responseResult.body().getData().getWillOptionInfo().getWillId());
                bundle.putInt("type", responseResult.body().getData().getWillInfo().getType());
                bundle.putInt("serviceType", responseResult.body().getData().getWillInfo().getServiceType());
                startActivityForResult(SupplyListActivity.class, bundle, 1006);

            }

        });
        adapterVideo.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder itemView, int position) {
                // The stored path was deciphered in getData, so it is appended as is to the
                // download endpoint; the true flag and null listener mean nothing opens here after
                // the download.
                String url = "https://files.example/app//download?filePath=" + adapterVideo.getDatas().get(position).getFilePath();
                DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), url, true, null);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder itemView, int position) {
                return false;
            }
        });
        // Tapping an image row builds a view URL from the stored deciphered path and opens
        // ShowImagesActivity with that single URL.
        adapterImgPre.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder itemView, int position) {
                String urlCurrent = "https://files.example/app//view?filePath=" + adapterImgPre.getDatas().get(position).getFilePath();

                Bundle bundle = new Bundle();
                bundle.putString("url", urlCurrent);
                startActivity(ShowImagesActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder itemView, int position) {
                return false;
            }
        });
        adapterImgOld.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder itemView, int position) {
                String urlCurrent = "https://files.example/app//view?filePath=" + adapterImgOld.getDatas().get(position).getFilePath();

                Bundle bundle = new Bundle();
                bundle.putString("url", urlCurrent);
                startActivity(ShowImagesActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder itemView, int position) {
                return false;
            }
        });
        adapterImgMoney.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder itemView, int position) {
                String urlCurrent = "https://files.example/app//view?filePath=" + adapterImgMoney.getDatas().get(position).getFilePath();

                Bundle bundle = new Bundle();
                bundle.putString("url", urlCurrent);
                startActivity(ShowImagesActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder itemView, int position) {
                return false;
            }
        });
        // The change-info link charges fee 3; on payment success mHandler opens
        // ChangeInfoActivity.
        binding.tvChange.setOnClickListener(v -> {
            payType = 3;
            getMoney("修改信息费用");
        });
        // Signed documents are downloaded first, then opened in PdfLookActivity from the local
        // copy with a title matched to the file type.
        adapterFileSign.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder itemView, int position) {
                // Reads dataFileEnd by position, which lines up with the rows because
                // adapterFileSign was given that list in getData; the stored PDF path is still
                // ciphered, so it is deciphered here.
                String urlPdf = "https://files.example/app//download?filePath=" + Base64DESUtils.deciphering(dataFileEnd.get(position).getPdfAfterFilePath());
                // The local file name is the text after the last slash of the URL, which must
                // match the name DownloadUtils saves under Constant.path for the file to be found.
                String fileName = urlPdf.substring(urlPdf.lastIndexOf("/") + 1, urlPdf.length());
                // The false flag and a listener mean down runs after the download, and down opens
                // the viewer.
                DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), urlPdf, false, new DownloadUtils.DownLoadListener() {
                    @Override
                    public void down() {
                        Bundle bundle = new Bundle();
                        bundle.putString("filePath", Constant.path + fileName);
                        String title = "";
                        // Uses the same type-to-title table as the adapters; an unmatched type
                        // leaves the title empty.
                        switch (dataFileEnd.get(position).getType()) {
                            case 2:
                                title = "遗嘱固证告知书";
                                break;
                            case 3:
                                title = "民事关系法律告知书";
                                break;
                            case 4:
                                title = "保管告知书";
                                break;
                            case 5:
                                title = "录像保管协议";
                                break;
                            case 6:
                                title = "保管申请表";
                                break;
                            case 7:
                                title = "录像保管证书";
                                break;
                            case 8:
                                title = "密封遗嘱保管协议";
                                break;
                            case 9:
                                title = "密封遗嘱保管证书";
                                break;
                            case 10:
                                title = "补充材料";
                                break;
                            case 11:
                                title = "文书签署录像";
                                break;
                        }
                        bundle.putString("title", title);
                        startActivity(PdfLookActivity.class, bundle);
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder itemView, int position) {
                return false;
            }
        });
        // Same download-and-open flow as adapterFileSign, but it reads from dataFileSH, the
        // certificate list.
        adapterFileSignSH.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder itemView, int position) {
                String urlPdf = "https://files.example/app//download?filePath=" + Base64DESUtils.deciphering(dataFileSH.get(position).getPdfAfterFilePath());
                String fileName = urlPdf.substring(urlPdf.lastIndexOf("/") + 1, urlPdf.length());
                DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), urlPdf, false, new DownloadUtils.DownLoadListener() {
                    @Override
                    public void down() {
                        Bundle bundle = new Bundle();
                        bundle.putString("filePath", Constant.path + fileName);
                        String title = "";
                        switch (dataFileSH.get(position).getType()) {
                            case 2:
                                title = "遗嘱固证告知书";
                                break;
                            case 3:
                                title = "民事关系法律告知书";
                                break;
                            case 4:
                                title = "保管告知书";
                                break;
                            case 5:
                                title = "录像保管协议";
                                break;
                            case 6:
                                title = "保管申请表";
                                break;
                            case 7:
                                title = "录像保管证书";
                                break;
                            case 8:
                                title = "密封遗嘱保管协议";
                                break;
                            case 9:
                                title = "密封遗嘱保管证书";
                                break;
                            case 10:
                                title = "补充材料";
                                break;
                            case 11:
                                title = "文书签署录像";
                                break;
                        }
                        bundle.putString("title", title);
                        startActivity(PdfLookActivity.class, bundle);
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder itemView, int position) {
                return false;
            }
        });
    }

    /**
     * Asks the server for the amount of the current payType and shows it in DialogPay; payType
     * must be set before the call.
     */
    private void getMoney(String title) {
        show("下单中...", false);
        // Disabled during the request to block repeat orders; both callbacks enable it again.
        binding.btnPutProof.setClickable(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        RetrofitService.getRetrofit().getPayMoneyRequest(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                binding.btnPutProof.setClickable(true);
                dismiss();
                // On success, getData().toString() is used as the amount text, and title names the
                // fee in the dialog.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    DialogPay dialogPay = new DialogPay();
                    dialogPay.setContent(response.body().getData().toString(), title);
                    // Not cancelable, so the dialog only closes through one of its three
                    // callbacks.
                    dialogPay.setCancelable(false);
                    dialogPay.setCallBackListener(new DialogPay.CallBackListener() {
                        @Override
                        public void onPayAli() {
                            dialogPay.dismiss();
                            // Only the Alipay choice goes on to payMoney; the other two choices
                            // just close the dialog.
                            payMoney();
                        }

                        @Override
                        public void onPayChat() {
                            dialogPay.dismiss();
                        }

                        @Override
                        public void onFail() {
                            dialogPay.dismiss();
                        }
                    });
                    dialogPay.show(getSupportFragmentManager(), "");

                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                // A failed request just re-enables the button and closes the loading dialog, with
                // no message.
                binding.btnPutProof.setClickable(true);
                dismiss();
            }
        });
    }

    /**
     * Requests the signed Alipay order string for this order and fee kind, then passes it to
     * payV2.
     */
    private void payMoney() {
        show("下单中...", false);
        binding.btnPutProof.setClickable(false);
        HashMap<String, Object> params = new HashMap<>();
        // Both the order number and the fee kind are sent, so the server can build the order for
        // the right charge.
        params.put("czOrder", getIntent().getStringExtra("czOrder"));
        params.put("payType", payType);
        RetrofitService.getRetrofit().aliPay(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT<AliPayBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<AliPayBean>> call, Response<RespBeanT<AliPayBean>> response) {
                binding.btnPutProof.setClickable(true);
                dismiss();
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // getParams holds the order string that PayTask.payV2 expects.
                    payV2(response.body().getData().getParams());
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());

                }
            }

            @Override
            public void onFailure(Call<RespBeanT<AliPayBean>> call, Throwable t) {
                binding.btnPutProof.setClickable(true);
                dismiss();
            }
        });
    }

    /**
     * Only the getData tag starts a request; any other tag is not handled here.
     */
    @Override
    protected void locSuccess(String msg) {
        if (msg.equals("getData")) {
            getData();
        }
    }

    /**
     * A failed location only closes the loading dialog, so the detail is not loaded in that case.
     */
    @Override
    protected void locFail(String msg) {
        dismiss();
    }

    /**
     * Result 10101 from a child screen either closes this screen (1001, after editing) or shows
     * loading and gets a new location; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 10101) {
            finish();
        } else if (requestCode == 1002 && resultCode == 10101) {
            // Request codes 1002, 1004, 1005 and 1006 all reload through startLoc("getData"), the
            // same path as initData.
            show("加载中...", false);
            startLoc("getData");

        } else if (requestCode == 1003 && resultCode == 10101) {
            show("加载中...", false);
            // Request code 1003 uses the submitDown tag instead of getData.
            startLoc("submitDown");

        } else if (requestCode == 1004 && resultCode == 10101) {
            show("加载中...", false);
            startLoc("getData");

        } else if (requestCode == 1005 && resultCode == 10101) {
            show("加载中...", false);
            startLoc("getData");

        } else if (requestCode == 1006 && resultCode == 10101) {
            show("加载中...", false);
            startLoc("getData");

        }
    }

    /**
     * Runs the Alipay payment off the main thread and hands the result map to mHandler, which
     * turns the button back on.
     */
    public void payV2(String orderInfo) {
        // Disabled until mHandler gets the result, so the user cannot start a second payment
        // meanwhile.
        binding.btnPutProof.setClickable(false);
        final String bizContent = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask is built with this activity so the SDK can show its pay screen over it;
                // payV2 waits for the payment to finish before it returns.
                PayTask alipay = new PayTask(PutProofDetailActivity.this);
                Map<String, String> result = alipay.payV2(bizContent, true);

                // The result map rides in msg.obj, and SDK_PAY_FLAG routes it to the pay branch of
                // handleMessage.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付，结果通过 mHandler 返回
        Thread payThread = new Thread(payRunnable);
        // Started as a plain thread with no reference kept; the only way back to the UI is the
        // message sent to mHandler.
        payThread.start();
    }
}
