/*
 * Gathers three groups of will materials (signed text, drafts and property files) as camera photos
 * or returned recordings, each shown in its own grid, and uploads them with the will's details as
 * one multipart request. On submit, the click handler rebuilds the form map and three file lists,
 * re-hashes every file with SHA-256 against the hash its adapter holds, and stops if any file is
 * missing or changed. It then asks for confirmation when drafts or property files are empty, and
 * checkMoney shows a progress dialog and starts the base class's location flow. The upload is sent
 * only from locSuccess, reading the map and lists the click handler stored in fields, so those
 * must be filled before startLoc runs. A success reply sets result 10101 and closes the screen.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.adapter.GridImageAdapter;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityDyingDataBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.FullyGridLayoutManager;
import com.peltaria.yinyuan.utils.GlideCacheEngine;
import com.peltaria.yinyuan.utils.GlideEngine;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.Sha256;
import com.lina.baselibs.utils.Common;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DyingDataActivity extends BaseLocActivity {

    private ActivityDyingDataBinding binding;
    /**
     * Path given to the LocalMedia built in onActivityResult for a returned recording; read there
     * as it stands when the delayed runnable runs.
     */
    private String path;
    /**
     * Cleared by any failed hash or existence check during a submit click; reset to true at the
     * start of each click so an earlier failure does not block later attempts.
     */
    private boolean isSubmit = true;
    private boolean isRead = false;

    /**
     * 遗嘱文本
     */
    GridImageAdapter adapterInfo;
    /**
     * Form fields for the upload, rebuilt on each submit click and read later by locSuccess; a raw
     * HashMap passed where submit expects Map<String, Object>.
     */
    private HashMap map;
    /**
     * Files of the signed-text grid that passed the hash check, rebuilt on each submit click in
     * adapter order.
     */
    private List<File> filesInfo;

    /**
     * 遗嘱草稿件
     */
    private GridImageAdapter adapterNo;
    /**
     * Verified files of the draft grid; may be empty when the user confirms submitting without
     * drafts.
     */
    private List<File> filesNo;

    /**
     * 财产文件
     */
    private GridImageAdapter adapterMoney;
    /**
     * Verified files of the property grid; may be empty when the user confirms submitting without
     * them.
     */
    private List<File> filesMoney;

    @Override
    protected View attachLayout() {
        // Inflates the view binding with the context's layout inflater; the base class uses the
        // returned root as the content view, and the other methods reach the toolbar, grids and
        // button through binding.
        binding = ActivityDyingDataBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("遗嘱材料上传");

        // Each grid gets its own adapter and its own add-picture listener, so a capture result
        // lands only in the grid whose add button was tapped.
        adapterInfo = new GridImageAdapter(getContext(), onAddPicClickListenerInfo);
        adapterNo = new GridImageAdapter(getContext(), onAddPicClickListenerNo);
        adapterMoney = new GridImageAdapter(getContext(), onAddPicClickListenerMoney);

        // 3 columns, vertical orientation (1)
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(getContext(), 3, 1, false);
        // Each grid has 3 columns with an 8 dp gap between items, converted to pixels for the
        // current screen density.
        binding.rvInfo.setLayoutManager(manager1);
        binding.rvInfo.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvInfo.setAdapter(adapterInfo);
        // Nested scrolling is turned off for each grid, so the grid does not take part in nested
        // scrolling with the page around it.
        binding.rvInfo.setNestedScrollingEnabled(false);

        // The property grid uses the same 3-column setup with its own layout manager; a layout
        // manager cannot be shared between RecyclerViews.
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(getContext(), 3, 1, false);
        binding.rvMoney.setLayoutManager(manager3);
        binding.rvMoney.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvMoney.setAdapter(adapterMoney);
        binding.rvMoney.setNestedScrollingEnabled(false);

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(getContext(), 3, 1, false);
        binding.rvNo.setLayoutManager(manager2);
        binding.rvNo.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvNo.setAdapter(adapterNo);
        binding.rvNo.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
    }

    /**
     * Sends the form map and the three file lists as one multipart body, built by RetrofitService
     * together with the token. The request runs asynchronously, and its callbacks update the UI.
     */
    private void submit(Map<String, Object> map, List<File> filesNo, List<File> filesMoney, List<File> filesInfo) {
        RetrofitService.getRetrofit().submitDying(
                RetrofitService.createMultipartBodyByTokenForData(map, filesNo, filesMoney, filesInfo)
        ).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                // Closes the progress dialog opened by checkMoney before any outcome is handled,
                // so it does not stay on screen after a reply or a failure.
                dismiss();
                // A reply with no parsed body is treated like a network failure and gets the same
                // toast as onFailure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // On success the screen returns result code 10101 with an empty Intent and
                // finishes, so the caller can tell a completed upload from a back press.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    Intent intent = new Intent();
                    setResult(10101, intent);
                    finish();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A session-timeout code sends the user to login and passes the server's
                    // description for display; any other code only shows that description as a
                    // toast.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                // Transport errors such as no connection or a timeout land here; the dialog is
                // closed and a generic network-failure toast is shown.
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void locSuccess(String location) {
        // This is the only place the upload is sent, using the fields stored by the submit click;
        // the location string itself is not passed to the request.
        submit(map, filesNo,filesMoney, filesInfo);
    }

    @Override
    protected void locFail(String msg) {
        // When location fails, only the progress dialog is closed; nothing is uploaded, and the
        // user can tap submit again.
        dismiss();
    }

    @Override
    protected void initListener() {
        // The toolbar back icon closes the screen without setting a result.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Submit flow: rebuild the form, verify every file in all three grids, then branch on
        // which groups are empty. Each failed file shows its own dialog, so several bad files give
        // several dialogs in one click.
        binding.btnSubmit.setOnClickListener(v -> {
            isSubmit = true;
            // The name joins the peopleName extra, today's date in the CN_WITHOUT_HM format and a
            // fixed suffix; willId falls back to 0 when the extra is missing.
            map = new HashMap();
            map.put("name", getIntent().getStringExtra("peopleName") + Common.DateFormat.CN_WITHOUT_HM.format(new Date()) + "进行录像遗嘱");
            map.put("willId", getIntent().getIntExtra("willId", 0));
            map.put("videoName", getIntent().getStringExtra("videoName"));
            // Lists are rebuilt from scratch each click, so files from a previous attempt are not
            // sent twice.
            filesInfo = new ArrayList<>();
            // Index i is used for both the media and getHash(i), so the adapter's data and hash
            // lists are expected to stay in the same order.
            for (int i = 0; i < adapterInfo.getData().size(); i++) {
                LocalMedia localMedia = adapterInfo.getData().get(i);
                String hash = adapterInfo.getHash(i);
                if (localMedia.getPath().contains("content://")) {
                    File file = new File(localMedia.getRealPath());
                    // The file passes only if it still exists and a fresh SHA-256 of it equals the
                    // hash stored when it was added; an edited or replaced file fails even with
                    // the same name.
                    if (file.exists() && Sha256.getSHA256StrJava(localMedia.getRealPath()).equals(hash)) {
                        filesInfo.add(file);
                    } else {
                        // file missing or its hash changed
                        isSubmit = false;
                        // The dialog has a single button and the flags false, false. Removal of
                        // the item and its hash happens only in clickYes, after this loop has
                        // finished, so the list is not changed while it is being iterated.
                        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + file.getName() + "的原件视频已不存在或者更改，请重新拍摄!", "确定", false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                // The media and its hash are removed together so that data and
                                // hash lists stay aligned; notifyDataSetChanged then redraws the
                                // grid.
                                adapterInfo.getData().remove(localMedia);
                                adapterInfo.getHashs().remove(hash);
                                adapterInfo.notifyDataSetChanged();
                            }

                            @Override
                            public void clickNo() {

                            }
                        });
                    }
                } else {
                    // The non-content branch checks the plain path the same way and removes the
                    // same pair on confirm.
                    File file = new File(localMedia.getPath());
                    if (file.exists() && Sha256.getSHA256StrJava(localMedia.getPath()).equals(hash)) {
                        filesInfo.add(file);
                    } else {
                        isSubmit = false;
                        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + file.getName() + "的原件视频已不存在或者更改，请重新拍摄!", "确定", false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                adapterInfo.getData().remove(localMedia);
                                adapterInfo.getHashs().remove(hash);
                                adapterInfo.notifyDataSetChanged();
                            }

                            @Override
                            public void clickNo() {

                            }
                        });
                    }
                }
            }
            // Draft files go through the same existence and hash check against adapterNo's stored
            // hashes.
            filesNo = new ArrayList<>();
            for (int i = 0; i < adapterNo.getData().size(); i++) {
                LocalMedia localMedia = adapterNo.getData().get(i);
                String hash = adapterNo.getHash(i);
                if (localMedia.getPath().contains("content://")) {
                    File file = new File(localMedia.getRealPath());
                    if (file.exists() && Sha256.getSHA256StrJava(localMedia.getRealPath()).equals(hash)) {
                        filesNo.add(file);
                    } else {
                        isSubmit = false;
                        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + file.getName() + "的原件视频已不存在或者更改，请重新拍摄!", "确定", false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                adapterNo.getData().remove(localMedia);
                                adapterNo.getHashs().remove(hash);
                                adapterNo.notifyDataSetChanged();
                            }

                            @Override
                            public void clickNo() {

                            }
                        });
                    }
                } else {
                    File file = new File(localMedia.getPath());
                    if (file.exists() && Sha256.getSHA256StrJava(localMedia.getPath()).equals(hash)) {
                        filesNo.add(file);
                    } else {
                        isSubmit = false;
                        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + file.getName() + "的原件视频已不存在或者更改，请重新拍摄!", "确定", false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                adapterNo.getData().remove(localMedia);
                                adapterNo.getHashs().remove(hash);
                                adapterNo.notifyDataSetChanged();
                            }

                            @Override
                            public void clickNo() {

                            }
                        });
                    }
                }
            }
            // Property files go through the same check against adapterMoney's hashes; a failure
            // here also cancels this attempt.
            filesMoney = new ArrayList<>();
            for (int i = 0; i < adapterMoney.getData().size(); i++) {
                LocalMedia localMedia = adapterMoney.getData().get(i);
                String hash = adapterMoney.getHash(i);
                if (localMedia.getPath().contains("content://")) {
                    File file = new File(localMedia.getRealPath());
                    if (file.exists() && Sha256.getSHA256StrJava(localMedia.getRealPath()).equals(hash)) {
                        filesMoney.add(file);
                    } else {
                        isSubmit = false;
                        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + file.getName() + "的原件视频已不存在或者更改，请重新拍摄!", "确定", false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                adapterMoney.getData().remove(localMedia);
                                adapterMoney.getHashs().remove(hash);
                                adapterMoney.notifyDataSetChanged();
                            }

                            @Override
                            public void clickNo() {

                            }
                        });
                    }
                } else {
                    File file = new File(localMedia.getPath());
                    if (file.exists() && Sha256.getSHA256StrJava(localMedia.getPath()).equals(hash)) {
                        filesMoney.add(file);
                    } else {
                        isSubmit = false;
                        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + file.getName() + "的原件视频已不存在或者更改，请重新拍摄!", "确定", false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                adapterMoney.getData().remove(localMedia);
                                adapterMoney.getHashs().remove(hash);
                                adapterMoney.notifyDataSetChanged();
                            }

                            @Override
                            public void clickNo() {

                            }
                        });
                    }
                }
            }
            // A changed or missing file asks for a new capture ("请重新拍摄"); nothing is sent this
            // time. Signed text is required: with none, only a toast is shown and nothing is
            // submitted.
            if (!isSubmit) {
                return;
            } else if (adapterInfo.getData().size() == 0) {
                ToastUtil.showShort(mContext, "您未添加已签字遗嘱文本！");
            } else if (adapterNo.getData().size() == 0) {
                // Drafts are optional: the user can confirm with "继续提交" to go on to the property
                // check, and cancel does nothing. For example, with 1 text file, 0 drafts and 0
                // property files, two confirmations are needed before upload.
                DialogUtils.showTwoButton(getSupportFragmentManager(), "提示", "您未添加遗嘱草稿件，请确认是否继续提交！", "继续提交", "取消", false, false, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {
                        checkMoney();
                    }

                    @Override
                    public void clickNo() {

                    }
                });
            } else {
                // With text and drafts present, the flow goes straight to the property check,
                // which may still ask for confirmation.
                checkMoney();
            }
        });

        // Tapping an item previews it: anything not typed as video opens in an image dialog, and
        // videos open in VideoPlayActivity with a "url" and a "title".
        adapterInfo.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterInfo.getData();
            // The size check guards get(position) against an empty list.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                if (mimeType != PictureConfig.TYPE_VIDEO) {
                    // The Android Q copy path is preferred when it is non-empty; otherwise the
                    // original path is used.
                    DialogUtils.showImageView(mContext, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    bundle.putString("title", "音视频播放");
                    startActivity(VideoPlayActivity.class, bundle);
                }
            }
        });

        // Same preview behaviour for the draft grid.
        adapterNo.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterNo.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                if (mimeType != PictureConfig.TYPE_VIDEO) {
                    DialogUtils.showImageView(mContext, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    bundle.putString("title", "音视频播放");
                    startActivity(VideoPlayActivity.class, bundle);
                }
            }
        });

        // Same preview behaviour for the property grid.
        adapterMoney.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterMoney.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                if (mimeType != PictureConfig.TYPE_VIDEO) {
                    DialogUtils.showImageView(mContext, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    bundle.putString("title", "音视频播放");
                    startActivity(VideoPlayActivity.class, bundle);
                }
            }
        });
    }

    /**
     * The last step before upload: property files are optional, so an empty grid asks for
     * confirmation and cancel leaves everything as it is. Both routes open the progress dialog,
     * which cannot be cancelled (false), before startLoc, so locSuccess or locFail can close it.
     */
    final void checkMoney() {
        if (adapterMoney.getData().size() == 0) {
            DialogUtils.showTwoButton(getSupportFragmentManager(), "提示", "您未添加财产文件，请确认是否继续提交！", "继续提交", "取消", false, false, new DialogUtils.DialogButtonClick() {
                @Override
                public void clickYes() {
                    show("提交中...", false);
                    // startLoc(null) hands control to the base class's location flow; the upload
                    // waits for locSuccess.
                    startLoc(null);
                }

                @Override
                public void clickNo() {

                }
            });
        } else {
            show("提交中...", false);
            startLoc(null);
        }
    }

    /**
     * Opens the camera for one image for the signed-text grid; the picker returns its result
     * through forResult rather than onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerInfo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .minSelectNum(1)// 最小选择数量
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//Glide加载方式
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .compressQuality(40)// 图片压缩后输出质量 0~100
                    .glideOverride(160, 160)// 长宽设置值越大预览越模糊,大示例图：160*160 裁剪示例图：80*80
                    .openClickSound(true)// 是否开启点击声音
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The capture result is passed to the adapter with setList, and the
                            // grid is redrawn.
                            adapterInfo.setList(result);
                            adapterInfo.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                            // If the user cancels the camera, only a log line is written and the
                            // grid is left unchanged.
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });

        }

    };

    /**
     * The same camera setup for the draft grid; results go only to adapterNo.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerNo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .minSelectNum(1)// 最小选择数量
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//Glide加载方式
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .compressQuality(40)// 图片压缩后输出质量 0~100
                    .glideOverride(160, 160)// 长宽设置值越大预览越模糊,大示例图：160*160 裁剪示例图：80*80
                    .openClickSound(true)// 是否开启点击声音
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            adapterNo.setList(result);
                            adapterNo.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });

        }

    };

    /**
     * The same camera setup for the property grid; results go only to adapterMoney.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerMoney = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .minSelectNum(1)// 最小选择数量
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//Glide加载方式
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .compressQuality(40)// 图片压缩后输出质量 0~100
                    .glideOverride(160, 160)// 长宽设置值越大预览越模糊,大示例图：160*160 裁剪示例图：80*80
                    .openClickSound(true)// 是否开启点击声音
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            adapterMoney.setList(result);
                            adapterMoney.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });

        }

    };

    /**
     * Handles recordings returned by another screen with result code 10101: request 1001 fills the
     * text grid, 1002 the draft grid and 1003 the property grid. Any other pair is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 10101) {
            show("保存中...", false);
            // A Handler made here posts to this thread's looper, which is the main thread in
            // onActivityResult; the 2000 ms delay keeps the saving dialog up before the item is
            // shown.
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    dismiss();
                    // A single LocalMedia is built from path, so the grid shows just this one
                    // recording.
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    // The "time" extra is multiplied by 1000; for example, time 45 gives a
                    // duration of 45000, and a missing extra gives 0.
                    localMedia.setDuration(data.getIntExtra("time", 0) * 1000);
                    // The fixed "video/flv" type makes the item-click preview treat it as video
                    // and open VideoPlayActivity.
                    localMedia.setMimeType("video/flv");
                    List<LocalMedia> list = new ArrayList<>();
                    list.add(localMedia);
                    adapterInfo.setList(list);
                    adapterInfo.notifyDataSetChanged();
                }

            }, 2000);
        } else if (requestCode == 1002 && resultCode == 10101) {
            // Request 1002 runs the same delayed build but puts the recording into the draft grid.
            show("保存中...", false);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    dismiss();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedia.setDuration(data.getIntExtra("time", 0) * 1000);
                    localMedia.setMimeType("video/flv");
                    List<LocalMedia> list = new ArrayList<>();
                    list.add(localMedia);
                    adapterNo.setList(list);
                    adapterNo.notifyDataSetChanged();
                }

            }, 2000);
        } else if (requestCode == 1003 && resultCode == 10101) {
            // Request 1003 runs the same delayed build but puts the recording into the property
            // grid.
            show("保存中...", false);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    dismiss();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedia.setDuration(data.getIntExtra("time", 0) * 1000);
                    localMedia.setMimeType("video/flv");
                    List<LocalMedia> list = new ArrayList<>();
                    list.add(localMedia);
                    adapterMoney.setList(list);
                    adapterMoney.notifyDataSetChanged();
                }

            }, 2000);
        }
    }
}
