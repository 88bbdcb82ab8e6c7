/*
 * Shows and edits who keeps a paper will and where it is kept. The screen is filled from the
 * "save" bean in the intent, and the user picks a keeper from a popup whose choices depend on how
 * many entries dataFace holds. The form and the agreement checkboxes are checked before anything
 * is sent. On submit the values go into map: when from is "detail" a location request starts and
 * locSuccess posts map to saveInfo, while "change" returns the same values to the caller with
 * result code 10101. Each agreement checkbox is ticked when the WebDyingActivity opened from its
 * link returns 10101.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityDyingSaveInfoBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.other.WebDyingActivity;
import com.peltaria.yinyuan.ui.view.DyingSavePop;
import com.peltaria.yinyuan.ui.view.DyingSavePopFive;
import com.peltaria.yinyuan.ui.view.DyingSavePopFore;
import com.peltaria.yinyuan.ui.view.DyingSavePopThree;
import com.peltaria.yinyuan.ui.view.DyingSavePopTwo;
import com.peltaria.yinyuan.ui.view.SelectIdType;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DownloadUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 遗嘱保管信息
 */
public class DyingSaveInfoActivity extends BaseLocActivity {

    /**
     * View binding set in attachLayout and read by every view handler below.
     */
    private ActivityDyingSaveInfoBinding binding;
    private String urlSaveDyingVideo;
    private String urlSaveVideo;
    /**
     * Face records passed in as the "dataFace" extra; only the list size is read, and it picks
     * which keeper popup opens.
     */
    private List<ProofDetailBean.WillFaceLogInfoBean> dataFace;
    /**
     * serviceType defaults to -1 when the extra is absent; only the value 1 selects the
     * professional agreements, and any other value selects the personal ones.
     */
    private int type = 0, serviceType = 0;
    /**
     * Chooses what submit does: "detail" posts to the server after a location fix, and "change"
     * hands the values back to the calling screen.
     */
    private String from;
    /**
     * Existing keeper record from the "save" extra, used only to prefill the form.
     */
    private ProofDetailBean.WillInfoBean willInfoBean;

    @Override
    protected View attachLayout() {
        // The inflater comes from mContext's system service, and the binding's root becomes the
        // activity's content view.
        binding = ActivityDyingSaveInfoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("纸质遗嘱保管信息");
        willInfoBean = (ProofDetailBean.WillInfoBean) getIntent().getSerializableExtra("save");
        dataFace = getIntent().getParcelableArrayListExtra("dataFace");
        serviceType = getIntent().getIntExtra("serviceType", -1);
        type = getIntent().getIntExtra("type", -1);
        from = getIntent().getStringExtra("from");
        // Prefill runs only when a keeper option is stored. The address is shown for every option,
        // but name, phone, ID and ID type are shown only when the stored option contains the
        // other-person text.
        if (willInfoBean.getSaveOption() != null) {
            binding.tvPeople.setText(willInfoBean.getSaveOption());
            binding.etAddress.setText(willInfoBean.getSaveAddress());
            if (willInfoBean.getSaveOption() != null && willInfoBean.getSaveOption().contains("其他人员保管")) {
                binding.llOtherPeople.setVisibility(View.VISIBLE);
                binding.etPhone.setText(willInfoBean.getSavePhone());
                // The stored ID number is passed through Base64DESUtils.deciphering before
                // display; submit applies Base64DESUtils.encryption to the typed value.
                binding.etId.setText(Base64DESUtils.deciphering(willInfoBean.getSaveIdentityNumber()));
                binding.etName.setText(willInfoBean.getSaveName());
                binding.tvIdType.setText(willInfoBean.getSaveIdentityType());
                binding.etAddress.setText(willInfoBean.getSaveAddress());
            }
        }

        // Five keeper popups are registered, differing only in how many witness choices they
        // offer. In each one the last choice, "其他人员保管", reveals llOtherPeople and every other
        // choice hides it. That exact text is compared with equals in the submit checks, so
        // changing it here would skip the other-person validation.
        DyingSavePop.initPop(mContext, new DyingSavePop.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvPeople.setText("立遗嘱人本人");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickTwo() {
                binding.tvPeople.setText("见证人1保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickThree() {
                binding.tvPeople.setText("见证人2保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickFore() {
                binding.tvPeople.setText("其他人员保管");
                binding.llOtherPeople.setVisibility(View.VISIBLE);
            }
        });

        // Variant with no witness choices: the testator or another person only.
        DyingSavePopTwo.initPop(mContext, new DyingSavePopTwo.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvPeople.setText("立遗嘱人本人");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickTwo() {
                binding.tvPeople.setText("其他人员保管");
                binding.llOtherPeople.setVisibility(View.VISIBLE);
            }
        });

        // Adds witnesses 1 to 3 before the other-person choice.
        DyingSavePopThree.initPop(mContext, new DyingSavePopThree.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvPeople.setText("立遗嘱人本人");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickTwo() {
                binding.tvPeople.setText("见证人1保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickThree() {
                binding.tvPeople.setText("见证人2保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickFore() {
                binding.tvPeople.setText("见证人3保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickFive() {
                binding.tvPeople.setText("其他人员保管");
                binding.llOtherPeople.setVisibility(View.VISIBLE);
            }
        });

        // Adds witnesses 1 to 4 before the other-person choice.
        DyingSavePopFore.initPop(mContext, new DyingSavePopFore.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvPeople.setText("立遗嘱人本人");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickTwo() {
                binding.tvPeople.setText("见证人1保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickThree() {
                binding.tvPeople.setText("见证人2保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickFore() {
                binding.tvPeople.setText("见证人3保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickFive() {
                binding.tvPeople.setText("见证人4保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickSix() {
                binding.tvPeople.setText("其他人员保管");
                binding.llOtherPeople.setVisibility(View.VISIBLE);
            }
        });

        // Adds witnesses 1 to 5 before the other-person choice.
        DyingSavePopFive.initPop(mContext, new DyingSavePopFive.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvPeople.setText("立遗嘱人本人");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickTwo() {
                binding.tvPeople.setText("见证人1保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickThree() {
                binding.tvPeople.setText("见证人2保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickFore() {
                binding.tvPeople.setText("见证人3保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickFive() {
                binding.tvPeople.setText("见证人4保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickSix() {
                binding.tvPeople.setText("见证人5保管");
                binding.llOtherPeople.setVisibility(View.GONE);
            }

            @Override
            public void onclickSeven() {
                binding.tvPeople.setText("其他人员保管");
                binding.llOtherPeople.setVisibility(View.VISIBLE);
            }
        });

        // Switches between the two agreement groups; the submit handler checks the same
        // serviceType to decide which checkboxes are required.
        if (serviceType == 1) {
            binding.llMy.setVisibility(View.GONE);
            binding.llProfessional.setVisibility(View.VISIBLE);
        } else {
            binding.llMy.setVisibility(View.VISIBLE);
            binding.llProfessional.setVisibility(View.GONE);
        }

        // Only the first ID type choice writes "身份证" to tvIdType. The other two show a
        // not-supported toast and leave the current text unchanged.
        SelectIdType.initPop(mContext, new SelectIdType.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvIdType.setText("身份证");
            }

            @Override
            public void onclickTwo() {
                ToastUtil.showLong(mContext, "暂不支持");
            }

            @Override
            public void onclickThree() {
                ToastUtil.showLong(mContext, "暂不支持");
            }
        });
    }
    /**
     * Request body built by the submit button and read later by locSuccess, so it must be filled
     * before the location request starts.
     */
    private HashMap map;

    @Override
    protected void initListener() {
        binding.llIdType.setOnClickListener(view -> SelectIdType.showPop(binding.llIdType));

        // Checks run in order, and the first failing check shows a toast and returns without
        // building map.
        binding.btnSubmit.setOnClickListener(view -> {
            if (StringUtils.isNullOrEmpty(binding.tvPeople.getText().toString())) {
                ToastUtil.showShort(mContext, "请选择保管人!");
                return;
            }
            // Extra fields are required only for the other-person option, matched by exact text
            // against the popup label.
            if (binding.tvPeople.getText().toString().equals("其他人员保管")) {
                if (StringUtils.isNullOrEmpty(binding.etName.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入保管人姓名!");
                    return;
                }
                if (StringUtils.isNullOrEmpty(binding.tvIdType.getText().toString())) {
                    ToastUtil.showShort(mContext, "请保管人证件类型!");
                    return;
                }
                if (StringUtils.isNullOrEmpty(binding.etId.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入证件号码!");
                    return;
                }
                // Rejects a keeper whose typed ID equals the deciphered "idCard" preference, so
                // the testator cannot be named as the other-person keeper.
                if (binding.etId.getText().toString().equals(Base64DESUtils.deciphering(SPUtils.get("idCard", "")))){
                    ToastUtil.showShort(mContext, "保管人不能是遗嘱人本人");
                    return;
                }
                if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入电话号码!");
                    return;
                }
                // Only the length is checked: any 11-character entry passes.
                if (binding.etPhone.getText().toString().length() != 11) {
                    ToastUtil.showShort(mContext, "请输入正确的电话号码!");
                    return;
                }
            }


            // The address is required for every keeper option, not only for another person.
            if (StringUtils.isNullOrEmpty(binding.etAddress.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入详细地址!");
                return;
            }

            // Professional service requires all three agreements; the personal path requires two.
            if (serviceType == 1) {
                if (!binding.cbProfessionalOne.isChecked()) {
                    ToastUtil.showShort(mContext, "请先阅读并同意《保管告知书（录像资料、密封遗嘱）》");
                    return;
                }
                if (!binding.cbProfessionalTwo.isChecked()) {
                    ToastUtil.showShort(mContext, "请先阅读并同意《保管协议（录像资料）》");
                    return;
                }
                if (!binding.cbProfessionalHree.isChecked()) {
                    ToastUtil.showShort(mContext, "请先阅读并同意《保管协议（密封遗嘱）》");
                    return;
                }
            } else {
                if (!binding.cbMyOne.isChecked()) {
                    ToastUtil.showShort(mContext, "请先阅读并同意《保管告知书（录像资料）》");
                    return;
                }
                if (!binding.cbMyTwo.isChecked()) {
                    ToastUtil.showShort(mContext, "请先阅读并同意《保管协议（录像资料）》");
                    return;
                }
            }

            // willId comes from the launching intent with default 0. The name, ID type, ID number
            // and phone are added only for the other-person option. The ID number is sent through
            // Base64DESUtils.encryption, matching the deciphering used when it is displayed.
            map = new HashMap();
            map.put("willId", this.getIntent().getIntExtra("willId", 0));
            map.put("saveOption", binding.tvPeople.getText().toString());
            if (binding.tvPeople.getText().toString().equals("其他人员保管")) {
                map.put("saveName", binding.etName.getText().toString());
                map.put("saveIdentityType", binding.tvIdType.getText().toString());
                map.put("saveIdentityNumber", Base64DESUtils.encryption(binding.etId.getText().toString()));
                map.put("savePhone", binding.etPhone.getText().toString());
            }
            map.put("saveAddress", binding.etAddress.getText().toString());
            // Any other value of from does nothing further after validation passes.
            if (from.equals("detail")){
                // submitted once location succeeds, see locSuccess
                startLoc(null);
            }else if (from.equals("change")){
                // Nothing is sent to the server on this path. The same keys as map are returned as
                // intent extras, with the ID number already passed through
                // Base64DESUtils.encryption.
                Intent intent = new Intent();
                intent.putExtra("willId", this.getIntent().getIntExtra("willId", 0));
                intent.putExtra("saveOption", binding.tvPeople.getText().toString());
                if (binding.tvPeople.getText().toString().equals("其他人员保管")) {
                    intent.putExtra("saveName", binding.etName.getText().toString());
                    intent.putExtra("saveIdentityType", binding.tvIdType.getText().toString());
                    intent.putExtra("saveIdentityNumber", Base64DESUtils.encryption(binding.etId.getText().toString()));
                    intent.putExtra("savePhone", binding.etPhone.getText().toString());
                }
                intent.putExtra("saveAddress", binding.etAddress.getText().toString());
                setResult(10101, intent);
                finish();
            }
        });

        // Popup chosen by dataFace size: 1 opens the variant with no witnesses, and 3, 4, 5 and 6
        // open the variants with 2, 3, 4 and 5 witnesses. For example, a size of 4 opens
        // DyingSavePopThree, which offers the testator, witnesses 1 to 3 and another person. Sizes
        // not listed open no popup.
        binding.llPeople.setOnClickListener(view -> {
            if (dataFace.size() == 1) {
                DyingSavePopTwo.showPop(binding.llPeople);
            } else if (dataFace.size() == 3) {
                DyingSavePop.showPop(binding.llPeople);
            } else if (dataFace.size() == 4) {
                DyingSavePopThree.showPop(binding.llPeople);
            } else if (dataFace.size() == 5) {
                DyingSavePopFore.showPop(binding.llPeople);
            } else if (dataFace.size() == 6) {
                DyingSavePopFive.showPop(binding.llPeople);
            }
        });

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // Each agreement link opens WebDyingActivity with its own request code from 1001 to 1005,
        // and onActivityResult maps each code to one checkbox. tvMyTwo and tvProfessionalTwo load
        // the same URL but use codes 1003 and 1004, so each ticks its own box.
        binding.tvMyOne.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_VIDEO_TALK);
            bundle.putString("title", "保管告知书（录像资料）");
            startActivityForResult(WebDyingActivity.class, bundle, 1001);
        });

        binding.tvMyTwo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_VIDEO_XY);
            bundle.putString("title", "保管协议（录像资料）");
            startActivityForResult(WebDyingActivity.class, bundle, 1003);
        });

        binding.tvProfessionalOne.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_VIDEO_P_TALK);
            bundle.putString("title", "保管告知书（录像资料、密封遗嘱）");
            startActivityForResult(WebDyingActivity.class, bundle, 1002);
        });

        binding.tvProfessionalTwo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_VIDEO_XY);
            bundle.putString("title", "保管协议（录像资料）");
            startActivityForResult(WebDyingActivity.class, bundle, 1004);
        });

        binding.tvProfessionalHree.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_YZ_XY);
            bundle.putString("title", "保管协议（密封遗嘱）");
            startActivityForResult(WebDyingActivity.class, bundle, 1005);
        });

    }

    /**
     * A checkbox is ticked only when the web page returns result code 10101 for its request code;
     * any other result leaves every checkbox as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == 10101) {
            binding.cbMyOne.setChecked(true);
        } else if (requestCode == 1002 && resultCode == 10101) {
            binding.cbProfessionalOne.setChecked(true);
        } else if (requestCode == 1003 && resultCode == 10101) {
            binding.cbMyTwo.setChecked(true);
        } else if (requestCode == 1004 && resultCode == 10101) {
            binding.cbProfessionalTwo.setChecked(true);
        } else if (requestCode == 1005 && resultCode == 10101) {
            binding.cbProfessionalHree.setChecked(true);
        }

    }

    /**
     * The file name is the text after the last "/". For example, a url ending in "/docs/xy.pdf"
     * gives "xy.pdf", which after download is opened in PdfLookActivity from Constant.path plus
     * that name.
     */
    private void openPdfXy(String url, String title) {
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), url, true, new DownloadUtils.DownLoadListener() {
            @Override
            public void down() {
                Bundle bundle = new Bundle();
                bundle.putString("filePath", Constant.path + fileName);
                bundle.putString("title", title);
                startActivity(PdfLookActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The address from the location fix is not used; the map stored by the submit button is posted
     * unchanged.
     */
    @Override
    protected void locSuccess(String address) {
        submit(map);
    }

    /**
     * When location fails, nothing is posted and no message is shown here.
     */
    @Override
    protected void locFail(String address) {

    }

    /**
     * Posts the keeper data as a token-wrapped body through saveInfo. The progress dialog is
     * dismissed on both the response and failure paths before any result is handled.
     */
    private void submit(HashMap map) {
        show("提交中...", false);
        RetrofitService.getRetrofit().saveInfo(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                // Retrofit leaves body null for unsuccessful HTTP responses, so those get the same
                // message as a transport failure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // Success returns result code 10101 to the caller, the same code the "change" path
                // uses. A timeout code sends the user to login with the server message, and any
                // other code shows that message.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    Intent intent = new Intent();
                    setResult(10101, intent);
                    finish();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }
}
