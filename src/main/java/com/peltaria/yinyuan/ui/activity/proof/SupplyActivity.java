/*
 * Shows the requirement passed in as "materialDesc" and lets the user take photos into a
 * three-column grid and preview them. Submitting turns each photo into a file and sends the files,
 * with the willId, type and serviceType extras, as one multipart request. On success the screen
 * returns result code 10101 and closes. The submit button is unclickable while the request runs
 * and becomes clickable again on every reply or failure. A timed-out session sends the user to
 * login; any other error code shows the server's message.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.adapter.GridImageAdapter;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivitySupplyBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.FullyGridLayoutManager;
import com.peltaria.yinyuan.utils.GlideCacheEngine;
import com.peltaria.yinyuan.utils.GlideEngine;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 补充材料界面：按 materialDesc 的要求拍照上传，成功后返回 10101
 */
public class SupplyActivity extends BaseActivity {
    private ActivitySupplyBinding binding;
    private GridImageAdapter adapter;

    @Override
    protected View attachLayout() {
        binding = ActivitySupplyBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("补充材料");
        binding.tvInfo.setText(getIntent().getStringExtra("materialDesc"));
        // The add listener is a field set when the activity is constructed, so it already exists
        // when it is handed to the adapter here.
        adapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        binding.rv.setLayoutManager(new FullyGridLayoutManager(getContext(), 3, 1, false));
        // The 8dp gap is converted to pixels for the current screen density.
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        adapter.setOnItemClickListener((v, position) -> {
            LocalMedia media = adapter.getData().get(position);
            // The Android Q copy path is preferred when the selector filled it in; otherwise the
            // original path is shown.
            DialogUtils.showImageView(mContext, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // At least one photo is required, so the request is never sent with an empty list.
            if (adapter.getData().size() == 0) {
                ToastUtil.showShort(mContext, "请拍摄补充材料！");
                return;
            }
            submit();
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 拍照一张，追加到列表
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the system camera rather than the library's own, for a single image. The shot
            // is compressed at quality 40, and thumbnails load at 160x160.
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .isUseCustomCamera(false)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .previewImage(true)
                    .isCamera(true)
                    .compressQuality(40)
                    .glideOverride(160, 160)
                    .minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The captured result goes to the adapter's setList, and then the
                            // whole grid is redrawn.
                            adapter.setList(result);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling the camera only logs; the grid stays as it was.
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });
        }
    };

    private void submit() {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : adapter.getData()) {
            files.add(new File(media.getPath().contains("content://") ? media.getRealPath() : media.getPath()));
        }
        Map<String, Object> map = new HashMap<>();
        // A missing extra becomes 0 rather than an error, so the server receives 0 for any value
        // the caller did not pass.
        map.put("willId", getIntent().getIntExtra("willId", 0));
        map.put("type", getIntent().getIntExtra("type", 0));
        map.put("serviceType", getIntent().getIntExtra("serviceType", 0));
        show("提交中...", false);
        // Blocking clicks prevents a second multipart upload while the first is still in flight.
        binding.btnSubmit.setClickable(false);
        RetrofitService.getRetrofit().submitSupply(RetrofitService.createMultipartBodyByTokenSupply(map, files)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                binding.btnSubmit.setClickable(true);
                // Retrofit leaves the body null for an HTTP error status, and this case is treated
                // like a network failure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    ToastUtil.showShort(mContext, "提交成功");
                    setResult(10101, new Intent());
                    finish();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // An expired session passes the server's message to the login redirect instead
                    // of showing a toast.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                // The button is re-enabled here too, so a failed upload can be retried.
                binding.btnSubmit.setClickable(true);
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }
}
