/*
 * Shows the documents a user signs for a will's safekeeping, lets each one be opened, and collects
 * a signature and a video before submitting everything. initData fetches the agreement and
 * application-form paths through two chained requests. Each row opens its PDF through openPdf, or
 * falls back to a web page while the matching path field is still empty. The submit button runs
 * SignSignActivity (request 1001), then VideoRuleActivity (request 1002), and then the chain
 * submit → submitJYNew → submitAddress → submitDown, where each step starts only from its
 * predecessor's success callback. After the final step the button reads "完成", and from then on
 * leaving shows a reminder and returns result 10101.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.PdfDyingBean;
import com.peltaria.yinyuan.bean.PdfTalkBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityBookListBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.ui.activity.my.VideoRuleActivity;
import com.peltaria.yinyuan.ui.activity.other.WebDyingActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.DownloadUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.Common;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each path field holds a full download URL: the download prefix plus a path deciphered with
 * Base64DESUtils. Until a request fills it, a field stays null.
 */
public class BookListActivity extends BaseActivity {
    private ActivityBookListBinding binding;
    private String from;
    private String pathSign;
    private String videoPath;
    /**
     * LXBGXY, MFBGXY and BGSQB are filled by initData and may be overwritten by the submit chain.
     * JY and BGGZS are filled only by the submit chain, so before signing, their rows show web
     * pages instead of PDFs.
     */
    private String JYFilePath, BGSQBFilePath, LXBGXYFilePath, MFBGXYFilePath, BGGZSFilePath;
    /**
     * Read from the "serviceType" extra, defaulting to -1. Any value other than 0 or 1 matches no
     * branch in initView or the JY row handler.
     */
    private int serviceType = 0;
    private int type = 0;

    @Override
    protected View attachLayout() {
        // The inflated binding is stored in a field because initView, initListener and submitDown
        // all read its views.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ActivityBookListBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initView calls from.equals, so the launching intent must carry a "from" extra. With
        // "detail" both groups of rows keep their rows. With "change" the video-safekeeping rows
        // are hidden as well.
        binding.toolbar.setContent("相关文件签署");
        // When serviceType is -1 because the extra is missing, neither inner branch runs and both
        // groups keep the visibility set in the layout.
        type = getIntent().getIntExtra("type", -1);
        serviceType = getIntent().getIntExtra("serviceType", -1);//公证类型，0我的，1专业
        from = getIntent().getStringExtra("from");
        if (from.equals("detail")) {
            if (serviceType == 0) {
                binding.llMy.setVisibility(View.VISIBLE);
                binding.llProfessional.setVisibility(View.GONE);
            } else if (serviceType == 1) {
                binding.llMy.setVisibility(View.GONE);
                binding.llProfessional.setVisibility(View.VISIBLE);
            }
        } else if (from.equals("change")) {
            if (serviceType == 0) {
                binding.llMy.setVisibility(View.VISIBLE);
                binding.llMySaveVideo.setVisibility(View.GONE);//保管告知书（录像资料）
                binding.llMySaveXyVideo.setVisibility(View.GONE);//保管协议（录像资料）
                binding.llProfessional.setVisibility(View.GONE);
            } else if (serviceType == 1) {
                binding.llMy.setVisibility(View.GONE);
                binding.llProfessional.setVisibility(View.VISIBLE);
                binding.llProfessionalSaveVideo.setVisibility(View.GONE);//保管告知书（录像资料、密封遗嘱）
            }
        }

    }

    @Override
    protected void initData() {
        // The loading dialog is not dismissed on the first request's success path; the second
        // request's callback dismisses it, so it stays up across both calls.
        show("处理中...", false);
        HashMap<String, Object> map = new HashMap<>();
        // Without a "willId" extra, 0 is sent as the will id; every request in this class reads
        // the id the same way.
        map.put("willId", getIntent().getIntExtra("willId", 0));
        map.put("isLxxy", true);//是否录像协议

        RetrofitService.getRetrofit().getDyingSave(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<PdfDyingBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<PdfDyingBean>> call, Response<RespBeanT<PdfDyingBean>> response) {
                // A null body covers non-2xx responses, which Retrofit delivers through
                // onResponse, not onFailure.
                if (response.body() == null) {
                    dismiss();
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    //录像保管协议
                    LXBGXYFilePath = "https://files.example/zsx-yy//download?filePath=" + Base64DESUtils.deciphering(response.body().getData().getLXBGXYFilePath());
                    //密封保管协议，可能为空
                    if (!StringUtils.isNullOrEmpty(response.body().getData().getMFBGXYFilePath())) {
                        MFBGXYFilePath = "https://files.example/zsx-yy//download?filePath=" + Base64DESUtils.deciphering(response.body().getData().getMFBGXYFilePath());
                    }
                    // Runs only after the first call succeeds and reuses the same map, so it also
                    // carries "isLxxy".
                    RetrofitService.getRetrofit().getDyingSaveB(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<PdfDyingBean>>() {
                        @Override
                        public void onResponse(Call<RespBeanT<PdfDyingBean>> call, Response<RespBeanT<PdfDyingBean>> response) {
                            dismiss();
                            if (response.body() == null) {
                                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                                return;
                            }
                            if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                //保管申请表
                                BGSQBFilePath = "https://files.example/zsx-yy//download?filePath=" + Base64DESUtils.deciphering(response.body().getData().getBGSQBFilePath());
                            } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                                // A TimeOut code means the session expired; jumpToLogin receives
                                // the server's message together with the fragment manager.
                                OtherUtils.jumpToLogin(mContext, response.body().getDes(),getSupportFragmentManager());
                            } else {
                                ToastUtil.showShort(mContext, response.body().getDes());
                            }
                        }

                        @Override
                        public void onFailure(Call<RespBeanT<PdfDyingBean>> call, Throwable t) {
                            dismiss();
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                        }
                    });
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    dismiss();
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(),getSupportFragmentManager());
                } else {
                    dismiss();
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<PdfDyingBean>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });

    }

    @Override
    protected void initListener() {
        binding.btnSubmit.setOnClickListener(v -> {
            // The button's label serves as the state flag: only submitDown sets it to "完成", after
            // a fully successful submit chain.
            if (binding.btnSubmit.getText().equals("完成")) {
                DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "您固证的数据文件在本平台仅免费保留7天，请及时付费，如您在7天内未支付费用，该数据文件将被清除", "确定", false, false, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {
                        Intent intent = new Intent();
                        // 10101 is the success result code. The child screens also return it, and
                        // onActivityResult checks for it.
                        setResult(10101, intent);
                        finish();
                    }

                    @Override
                    public void clickNo() {

                    }
                });

            } else {
                // The storage permission must be granted before the signature screen opens. If it
                // is denied, the user is sent to the permission settings, and the signature screen
                // does not open from that path.
                if (XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    startActivityForResult(SignSignActivity.class, 1001);
                } else {
                    XXPermissions.with(mContext)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    startActivityForResult(SignSignActivity.class, 1001);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    XXPermissions.startPermissionActivity(mContext);
                                }
                            });
                }
            }
        });
        // When BGGZSFilePath is empty, as it is before the chain has run, a fixed web page is
        // shown; afterwards the signed PDF is downloaded and shown.
        binding.llMySaveVideo.setOnClickListener(v -> {
            if (StringUtils.isNullOrEmpty(BGGZSFilePath)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Constant.URL_VIDEO_TALK);
                bundle.putString("title", "保管告知书（录像资料）");
                startActivity(WebDyingActivity.class, bundle);
            } else {
                openPdf(BGGZSFilePath,"保管告知书（录像资料、密封遗嘱）");
            }

        });
        //保管申请表
        binding.llMySaveBiao.setOnClickListener(v -> openPdf(BGSQBFilePath,"保管申请表"));
        //我的遗嘱-保管录像协议
        binding.llMySaveXyVideo.setOnClickListener(v -> openPdf(LXBGXYFilePath,"保管协议（录像资料）"));
        //专业遗嘱保管录像协议
        binding.llProfessionalSaveVideoXy.setOnClickListener(v -> openPdf(LXBGXYFilePath,"保管协议（录像资料）"));
        //专业遗嘱保管密封协议
        binding.llProfessionalSaveXyMifeng.setOnClickListener(v -> openPdf(MFBGXYFilePath,"保管协议（密封遗嘱）"));
        //专业遗嘱保管申请表
        binding.llProfessionalVideoBiao.setOnClickListener(v -> openPdf(BGSQBFilePath,"保管申请表"));
        //专业遗嘱保管告知书
        binding.llProfessionalSaveVideo.setOnClickListener(v -> {
            // Same fallback as the "my" row, but it uses the professional web page.
            if (StringUtils.isNullOrEmpty(BGGZSFilePath)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Constant.URL_VIDEO_P_TALK);
                bundle.putString("title", "保管告知书（录像资料、密封遗嘱）");
                startActivity(WebDyingActivity.class, bundle);
            } else {
                openPdf(BGGZSFilePath,"保管告知书（录像资料、密封遗嘱）");
            }

        });
        //遗嘱检认
        binding.llJy.setOnClickListener(v -> {
            // Before submitJYNew has filled JYFilePath, the statement page depends on serviceType:
            // 0 opens URL_MY_JY, 1 opens URL_ZY_JY, and any other value opens nothing.
            if (StringUtils.isNullOrEmpty(JYFilePath)) {
                if (serviceType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Constant.URL_MY_JY);
                    bundle.putString("title", "关于遗嘱检认声明");
                    startActivity(WebDyingActivity.class, bundle);
                } else if (serviceType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Constant.URL_ZY_JY);
                    bundle.putString("title", "关于遗嘱检认声明");
                    startActivity(WebDyingActivity.class, bundle);
                }
            } else {
                openPdf(JYFilePath,"关于遗嘱检认声明");
            }


        });
        // The toolbar back arrow mirrors the submit button. After completion it shows the same
        // reminder and returns 10101; otherwise it simply closes.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                if (binding.btnSubmit.getText().equals("完成")) {
                    DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "您固证的数据文件在本平台仅免费保留7天，请及时付费，如您在7天内未支付费用，该数据文件将被清除", "确定", false, false, new DialogUtils.DialogButtonClick() {
                        @Override
                        public void clickYes() {
                            Intent intent = new Intent();
                            setResult(10101, intent);
                            finish();
                        }

                        @Override
                        public void clickNo() {

                        }
                    });

                } else {
                    finish();
                }
            }
        });
    }
    /**
     * Downloads into Constant.path and opens the local copy. The local name is everything after
     * the last "/" in the URL, e.g. ".../download?filePath=will/abc.pdf" gives "abc.pdf". A field
     * that no request has filled yet, or that the server left empty, opens nothing.
     */
    private void openPdf(String httpUrl,String title){
        if (StringUtils.isNullOrEmpty(httpUrl)) {
            ToastUtil.showShort(mContext, "暂无文件");
            return;
        }
        String fileName = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
        // down() is the callback from DownloadUtils. It rebuilds the local path from Constant.path
        // and the name taken from the URL, so the viewer opens that file.
        DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), httpUrl, true, new DownloadUtils.DownLoadListener() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 returns the signature image path in the "path" extra. The video screen
        // opens next with type 15 and this screen's own "from" value.
        if (requestCode == 1001 && resultCode == 10101) {
            // data is read without a null check, so the child screen must return an Intent along
            // with 10101.
            pathSign = data.getStringExtra("path");
            Bundle bundle = new Bundle();
            bundle.putString("title", "签署视频信息采集");
            bundle.putInt("type", 15);
            bundle.putString("from", getIntent().getStringExtra("from"));
            startActivityForResult(VideoRuleActivity.class, bundle, 1002);
        } else if (requestCode == 1002 && resultCode == 10101) {
            videoPath = data.getStringExtra("path");
            submit();
        }
    }

    /**
     * Final step of the chain, reached only from submitAddress's success callback. It sends just
     * the will id and dismisses the loading dialog that submit opened.
     */
    private void submitDown() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("willId", getIntent().getIntExtra("willId", 0));
        RetrofitService.getRetrofit().saveZhengShu(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                // Every status label in both groups is marked as signed, hidden rows included, and
                // the button switches to its completion state.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    //保管告知书-录像
                    binding.tvSaveVideo.setText("已签署");
                    binding.tvSaveVideo.setTextColor(getResources().getColor(R.color.green));
                    binding.tvSaveTalkPro.setText("已签署");
                    binding.tvSaveTalkPro.setTextColor(getResources().getColor(R.color.green));
                    //保管申请表
                    binding.tvExcel.setText("已签署");
                    binding.tvExcel.setTextColor(getResources().getColor(R.color.green));
                    binding.tvExcelPro.setText("已签署");
                    binding.tvExcelPro.setTextColor(getResources().getColor(R.color.green));
                    //保管协议-录像
                    binding.tvSaveVideoXy.setText("已签署");
                    binding.tvSaveVideoXy.setTextColor(getResources().getColor(R.color.green));
                    //保管协议-密封
                    binding.tvSaveMifengPro.setText("已签署");
                    binding.tvSaveMifengPro.setTextColor(getResources().getColor(R.color.green));
                    binding.tvSaveVideoXyPro.setText("已签署");
                    binding.tvSaveVideoXyPro.setTextColor(getResources().getColor(R.color.green));
                    binding.btnSubmit.setText("完成");
                    binding.tvBottom.setText("文件已经签署完成，点击“完成”按钮返回上一级");
                    //签署遗嘱检认声明
                    binding.tvJy.setText("已签署");
                    binding.tvJy.setTextColor(getResources().getColor(R.color.green));
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(),getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });
    }

    //上传签名和视频，生成保管协议
    private void submitAddress() {
        HashMap<String, Object> map = new HashMap<>();
        // The will's name is today's date, formatted with CN_WITHOUT_HM, followed by a fixed
        // suffix.
        map.put("name", Common.DateFormat.CN_WITHOUT_HM.format(new Date()) + "录制的遗嘱");
        map.put("willId", getIntent().getIntExtra("willId", 0));//遗嘱id
        // Sent verbatim as a JSON-array string of three "width,height" pairs. The xy variant is
        // added only for serviceType 1.
        map.put("imgWidthAndHeights", "[\"90,40\", \"90,40\", \"186,220\"]");
        if (serviceType == 1) {
            map.put("xyImgWidthAndHeights", "[\"90,40\", \"90,40\", \"186,220\"]");
        }
        Map<String, File> files = new HashMap<>();
        // pathSign and videoPath must both be set by onActivityResult before this runs; new File
        // never checks that the file exists.
        files.put("imgFile", new File(pathSign));
        files.put("videoFile", new File(videoPath));
        RetrofitService.getRetrofit().saveXY(RetrofitService.createMultipartBodyByToken(map, files)).enqueue(new Callback<RespBeanT<PdfTalkBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<PdfTalkBean>> call, Response<RespBeanT<PdfTalkBean>> response) {
                if (response.body() == null) {
                    dismiss();
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    //录像保管协议
                    LXBGXYFilePath = "https://files.example/zsx-yy//download?filePath=" + Base64DESUtils.deciphering(response.body().getData().getLXBGXYFilePath());
                    //密封保管协议，可能为空
                    if (!StringUtils.isNullOrEmpty(response.body().getData().getMFBGXYFilePath())) {
                        // If the server returns an empty sealed-will path, MFBGXYFilePath keeps
                        // whatever initData stored.
                        MFBGXYFilePath = "https://files.example/zsx-yy//download?filePath=" + Base64DESUtils.deciphering(response.body().getData().getMFBGXYFilePath());
                    }
                    submitDown();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    dismiss();
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(),getSupportFragmentManager());
                } else {
                    dismiss();
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<PdfTalkBean>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });
    }

    //遗嘱检认声明
    private void submitJYNew() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("willId", getIntent().getIntExtra("willId", 0));
        // As in submitAddress, the xy size string is sent only for serviceType 1.
        if (serviceType == 1) {
            map.put("xyImgWidthAndHeights", "[\"90,40\", \"90,40\", \"186,220\"]");
        }
        Map<String, File> files = new HashMap<>();
        files.put("imgFile", new File(pathSign));
        RetrofitService.getRetrofit().saveWillJRSMRequest(RetrofitService.createMultipartBodyByToken(map, files)).enqueue(new Callback<RespBeanT<PdfTalkBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<PdfTalkBean>> call, Response<RespBeanT<PdfTalkBean>> response) {
                if (response.body() == null) {
                    dismiss();
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // The statement URL is built from getYZJRSMFilePath. Once set, the JY row
                    // opens this PDF instead of the web page.
                    JYFilePath = "https://files.example/zsx-yy//download?filePath=" + Base64DESUtils.deciphering(response.body().getData().getYZJRSMFilePath());
                    submitAddress();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    dismiss();
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(),getSupportFragmentManager());
                } else {
                    dismiss();
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<PdfTalkBean>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });
    }

    //步骤1
    private void submit() {
        show("处理中...", false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("willId", getIntent().getIntExtra("willId", 0));
        // "isGzs" flags this upload as the notice request. Its response fills both the notice URL
        // and the application-form URL.
        map.put("isGzs", true);
        Map<String, File> files = new HashMap<>();
        files.put("imgFile", new File(pathSign));
        RetrofitService.getRetrofit().getDyingPdf(RetrofitService.createMultipartBodyByToken(map, files)).enqueue(new Callback<RespBeanT<PdfDyingBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<PdfDyingBean>> call, Response<RespBeanT<PdfDyingBean>> response) {
                if (response.body() == null) {
                    dismiss();
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    BGGZSFilePath = "https://files.example/zsx-yy//download?filePath=" + Base64DESUtils.deciphering(response.body().getData().getBGGZSFilePath());
                    // This replaces the application-form URL that initData fetched, so the signed
                    // version opens from now on.
                    BGSQBFilePath = "https://files.example/zsx-yy//download?filePath=" + Base64DESUtils.deciphering(response.body().getData().getBGSQBFilePath());
                    submitJYNew();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    dismiss();
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(),getSupportFragmentManager());
                } else {
                    dismiss();
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<PdfDyingBean>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });
    }
}
