/*
 * Runs a form screen that collects a craft name, photos, one cover image, one video and an
 * optional goods id, then posts them as one multipart request. Three picker listeners fill
 * selection lists that back three grid adapters, and item clicks preview an image or play the
 * video. On save, each adapter's items are sorted into new local files to upload or, for photos
 * and video, names of media already on the app's remote host. submit checks that a video and a
 * cover exist before sending. A success result sets result code 10101 and closes the screen.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.adapter.GridImageTechAddAdapter;
import com.peltaria.yinyuan.bean.TechNotesBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityTechNotesAddBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.proof.VideoPlayActivity;
import com.peltaria.yinyuan.ui.view.PopTechSelect;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.FullyGridLayoutManager;
import com.peltaria.yinyuan.utils.GlideCacheEngine;
import com.peltaria.yinyuan.utils.GlideEngine;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.utils.StringUtils;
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
 * BaseLocActivity drives the lifecycle hooks overridden here: attachLayout supplies the view, then
 * initView, initData and initListener set up the screen.
 */
public class TechNotesAddActivity extends BaseLocActivity {
    private ActivityTechNotesAddBinding binding;
    /**
     * Each selection list backs its adapter through setList, so the pickers change it in place and
     * then notify the adapter.
     */
    private List<LocalMedia> selectListPhoto;
    private List<LocalMedia> selectListPhotoHead;
    private List<LocalMedia> selectListVideo;
    /**
     * Rebuilt on every save tap and passed to submit: photo files, cover files and video files
     * respectively.
     */
    private List<File> filesPhoto;
    private List<File> filesPhotoHead;
    private List<File> filesViseo;

    private GridImageTechAddAdapter adapterPhoto;
    private GridImageTechAddAdapter adapterPhotoHead;
    private GridImageTechAddAdapter adapterVideo;
    /**
     * Comma-joined file names of photos already on the remote host, sent in place of re-uploading
     * them; videoFilePath does the same for video.
     */
    private String picFilePath;
    private String picFilePathHead;
    private String videoFilePath;
    private TechNotesBean techNotesBean;
    /**
     * Form fields for the request body, rebuilt on each save tap.
     */
    private HashMap map;
    /**
     * -1 means no goods chosen; the save handler only adds goodsId to the request when it differs
     * from -1.
     */
    private int goodsId = -1;

    @Override
    protected View attachLayout() {
        // Inflates the view binding with the system LayoutInflater taken from mContext, and
        // returns its root as the screen content.
        binding = ActivityTechNotesAddBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("添加产品工艺秀");
        // Optional bean passed by the caller; it is null when the extra is absent, and its only
        // use here is to decide whether to bind the lists below.
        techNotesBean = (TechNotesBean)getIntent().getSerializableExtra("techNotesBean");
        selectListPhoto = new ArrayList<>();
        selectListPhotoHead = new ArrayList<>();
        selectListVideo = new ArrayList<>();
        // Each adapter gets its own add-click listener, so the add tile in each grid opens a
        // picker that fills only its own list.
        adapterPhoto = new GridImageTechAddAdapter(getContext(), onAddPicClickListenerPhoto);
        adapterPhotoHead = new GridImageTechAddAdapter(getContext(), onAddPicClickListenerPhotoHead);
        adapterVideo = new GridImageTechAddAdapter(getContext(), onAddPicClickListenerVideo);
        // 1 = vertical orientation
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(),
                3, 1, false);
        // All three grids use three columns with 8dp spacing converted to pixels; nested scrolling
        // is turned off so each grid scrolls with the page rather than on its own.
        binding.rvImg.setLayoutManager(manager);
        binding.rvImg.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvImg.setAdapter(adapterPhoto);
        binding.rvImg.setNestedScrollingEnabled(false);
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(getContext(),
                3, 1, false);
        binding.rvVideo.setLayoutManager(manager1);
        binding.rvVideo.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(getContext(), 8), false));
        // The video and cover grids are capped at one item by setSelectMax(1); the photo grid sets
        // no cap here.
        adapterVideo.setSelectMax(1);
        binding.rvVideo.setAdapter(adapterVideo);
        binding.rvVideo.setNestedScrollingEnabled(false);

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(getContext(),
                3, 1, false);
        binding.rvImgHead.setLayoutManager(manager2);
        binding.rvImgHead.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(getContext(), 8), false));
        adapterPhotoHead.setSelectMax(1);
        binding.rvImgHead.setAdapter(adapterPhotoHead);
        binding.rvImgHead.setNestedScrollingEnabled(false);

        // When a bean was passed, the photo and video adapters are bound to the new selection
        // lists, which are still empty at this point.
        if (techNotesBean != null) {
            adapterPhoto.setList(selectListPhoto);
            adapterPhoto.notifyDataSetChanged();
            adapterVideo.setList(selectListVideo);
            adapterVideo.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Save runs in this order: name check, then building the field map and file lists, then
        // submit, which checks the video and cover.
        binding.tvSave.setOnClickListener(v -> {
            // A blank name stops the save here with a toast, before any list is built.
            if (StringUtils.isNullOrEmpty(binding.etName.getText().toString())) {
                ToastUtil.showShort(mContext, "请填写工艺名称！");
                return;
            }
            map = new HashMap();
            map.put("name", binding.etName.getText().toString());
            filesPhoto = new ArrayList<>();
            for (int i = 0; i < adapterPhoto.getData().size(); i++) {
                LocalMedia localMedia = adapterPhoto.getData().get(i);
                if (localMedia.getPath().contains("content://")) {
                    File file = new File(localMedia.getRealPath());
                    filesPhoto.add(file);
                } else {
                    // already uploaded media is referenced by file name instead of re-uploaded
                    if (localMedia.getPath().contains("https://media.example/app/")) {
                        // Builds the comma list: two hosted photos named a.jpg and b.jpg give
                        // picFilePath "a.jpg,b.jpg".
                        if (StringUtils.isNullOrEmpty(picFilePath)) {
                            picFilePath = localMedia.getFileName();
                        } else {
                            picFilePath += "," + localMedia.getFileName();
                        }
                    } else {
                        File file = new File(localMedia.getPath());
                        filesPhoto.add(file);
                    }
                }
            }
            filesPhotoHead = new ArrayList<>();
            // Cover items take the compressed path in both branches, which matches the cover
            // picker's isCompress(true) setting.
            for (int i = 0; i < adapterPhotoHead.getData().size(); i++) {
                LocalMedia localMedia = adapterPhotoHead.getData().get(i);
                if (localMedia.getPath().contains("content://")) {
                    File file = new File(localMedia.getCompressPath());
                    filesPhotoHead.add(file);
                } else {
                    File file = new File(localMedia.getCompressPath());
                    filesPhotoHead.add(file);
                }
            }
            filesViseo = new ArrayList<>();
            for (int i = 0; i < adapterVideo.getData().size(); i++) {
                LocalMedia localMedia = adapterVideo.getData().get(i);
                if (localMedia.getPath().contains("content://")) {
                    File file = new File(localMedia.getRealPath());
                    filesViseo.add(file);
                } else {
                    if (localMedia.getPath().contains("https://media.example/app/")) {
                        if (StringUtils.isNullOrEmpty(videoFilePath)) {
                            videoFilePath = localMedia.getFileName();
                        } else {
                            videoFilePath += "," + localMedia.getFileName();
                        }
                    } else {
                        File file = new File(localMedia.getPath());
                        filesViseo.add(file);
                    }
                }
            }
            // These keys are put even when no hosted media was found, in which case the value is
            // whatever the field holds, possibly null.
            map.put("videoFilePath", videoFilePath);
            map.put("picFilePath", picFilePath);
            // getIntExtra defaults to 0, so a result without a goodsId extra still sends 0 here,
            // because 0 is not the -1 sentinel.
            if(goodsId != -1) {
                map.put("goodsId", goodsId);
            }
            // Argument order matters: photos, videos, then cover, matching submit's files, files1
            // and files2.
            submit(map, filesPhoto, filesViseo, filesPhotoHead);
        });

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // Opens the tapped video item, using getAndroidQToPath when it is non-empty and the plain
        // path otherwise.
        adapterVideo.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterVideo.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // A mime group of 2 goes to VideoPlayActivity with the path and a title in the
                // bundle; any other value shows the path in the image dialog.
                int chooseModel = PictureMimeType.getMimeType(media.getMimeType());
                if (chooseModel != 2) {
                    DialogUtils.showImageView(mContext,
                            TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    bundle.putString("title", "音视频播放");
                    startActivity(VideoPlayActivity.class, bundle);
                }
            }
        });
        // Photo taps always open the image dialog, using the same choice of path as the video
        // grid.
        adapterPhoto.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterPhoto.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                PictureMimeType.getMimeType(media.getMimeType());
                DialogUtils.showImageView(mContext,
                        TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
            }
        });

        binding.tvGoodsSelect.setOnClickListener(v -> {
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result code 10101 is handled; it stores the returned goods id and
        // shows the returned name on the select button.
        if (requestCode == 1001) {
            if (resultCode == 10101) {
                goodsId = data.getIntExtra("goodsId", 0);
                binding.tvGoodsSelect.setText(data.getStringExtra("name"));
            }
        }
    }

    //选图 视频
    private GridImageTechAddAdapter.onAddPicClickListener onAddPicClickListenerPhoto = new GridImageTechAddAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // PopTechSelect is used through static calls, so each add tap first re-runs initPop
            // with this grid's callbacks and then showPop anchors it to srlRefresh.
            PopTechSelect.initPop(mContext, new PopTechSelect.OnClick() {
                @Override
                public void clickCe() {
                    // Gallery route: single image pick with compression quality 40 and 160 by 160
                    // Glide thumbnails; the in-picker camera tile is off because a separate camera
                    // option exists.
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .isUseCustomCamera(false)
                            .minSelectNum(1)// 最小选择数量
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                            .previewImage(true)
                            .isCamera(false)
                            .compressQuality(40)
                            .glideOverride(160, 160)
                            .isOpenClickSound(false)// 是否开启点击声音 true or false
                            .cutOutQuality(90)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Clearing before addAll replaces the earlier pick; with
                                    // maxSelectNum(1) the grid ends up holding only the newest
                                    // image.
                                    selectListPhoto.clear();
                                    selectListPhoto.addAll(result);
                                    adapterPhoto.setList(selectListPhoto);
                                    adapterPhoto.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector Cancel");
                                }
                            });
                }

                @Override
                public void clickCamera() {
                    // Camera route with the same image settings as the gallery route; its result
                    // also replaces the photo list.
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .isUseCustomCamera(false)
                            .minSelectNum(1)// 最小选择数量
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                            .previewImage(true)
                            .isCamera(false)
                            .compressQuality(40)
                            .glideOverride(160, 160)
                            .isOpenClickSound(false)// 是否开启点击声音 true or false
                            .cutOutQuality(90)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    selectListPhoto.clear();
                                    selectListPhoto.addAll(result);
                                    adapterPhoto.setList(selectListPhoto);
                                    adapterPhoto.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector Cancel");
                                }
                            });
                }
            });
            PopTechSelect.showPop(binding.srlRefresh);
        }
    };

    /**
     * Same popup flow as photos, but for the cover; these pickers turn on compression, which the
     * save handler relies on through getCompressPath.
     */
    private GridImageTechAddAdapter.onAddPicClickListener onAddPicClickListenerPhotoHead = new GridImageTechAddAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PopTechSelect.initPop(mContext, new PopTechSelect.OnClick() {
                @Override
                public void clickCe() {
                    // isCompress(true) with quality 30 gives the cover a compressed copy;
                    // minimumCompressSize(100) leaves smaller files as they are.
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .isUseCustomCamera(false)
                            .minSelectNum(1)// 最小选择数量
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                            .previewImage(true)
                            .isCamera(false)
                            .isOpenClickSound(false)// 是否开启点击声音 true or false
                            .isCompress(true)
                            .compressQuality(30)
                            .glideOverride(160, 160)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Replaces the cover list so the single-item cover grid shows
                                    // only the latest choice.
                                    selectListPhotoHead.clear();
                                    selectListPhotoHead.addAll(result);
                                    adapterPhotoHead.setList(selectListPhotoHead);
                                    adapterPhotoHead.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector Cancel");
                                }
                            });
                }

                @Override
                public void clickCamera() {
                    // Camera route for the cover, with the same compression settings as the
                    // gallery route.
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .isUseCustomCamera(false)
                            .minSelectNum(1)// 最小选择数量
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                            .previewImage(true)
                            .isCamera(false)
                            .isOpenClickSound(false)// 是否开启点击声音 true or false
                            .isCompress(true)
                            .compressQuality(30)
                            .glideOverride(160, 160)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    selectListPhotoHead.clear();
                                    selectListPhotoHead.addAll(result);
                                    adapterPhotoHead.setList(selectListPhotoHead);
                                    adapterPhotoHead.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector Cancel");
                                }
                            });
                }
            });
            PopTechSelect.showPop(binding.srlRefresh);
        }
    };

    /**
     * Video popup flow: both routes pick or record one video and replace the video list on
     * success.
     */
    private GridImageTechAddAdapter.onAddPicClickListener onAddPicClickListenerVideo = new GridImageTechAddAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PopTechSelect.initPop(mContext, new PopTechSelect.OnClick() {
                @Override
                public void clickCe() {
                    // Gallery limits offered videos to 11 seconds, recording to 10 seconds, and
                    // sets videoQuality(1).
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofVideo())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .isUseCustomCamera(false)
                            .minSelectNum(1)// 最小选择数量
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                            .previewImage(true)
                            .isCamera(false)
                            .compressQuality(40)
                            .glideOverride(160, 160)
                            .cutOutQuality(90)
                            .videoMaxSecond(11)
                            .recordVideoSecond(10)
                            .cutOutQuality(90)
                            .isOpenClickSound(false)// 是否开启点击声音 true or false
                            .minimumCompressSize(100)
                            .videoQuality(1)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Clears and refills the video list so the one-slot video grid
                                    // shows only the new clip.
                                    selectListVideo.clear();
                                    selectListVideo.addAll(result);
                                    adapterVideo.setList(selectListVideo);
                                    adapterVideo.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector Cancel");
                                }
                            });
                }

                @Override
                public void clickCamera() {
                    // Camera route records a video under the same 10 second and 11 second limits.
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofVideo())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .isUseCustomCamera(false)
                            .minSelectNum(1)// 最小选择数量
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                            .previewImage(true)
                            .isCamera(false)
                            .compressQuality(40)
                            .glideOverride(160, 160)
                            .cutOutQuality(90)
                            .videoMaxSecond(11)
                            .recordVideoSecond(10)
                            .cutOutQuality(90)
                            .isOpenClickSound(false)// 是否开启点击声音 true or false
                            .minimumCompressSize(100)
                            .videoQuality(1)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Same replacement as the gallery result, keeping at most the
                                    // newest recorded clip.
                                    selectListVideo.clear();
                                    selectListVideo.addAll(result);
                                    adapterVideo.setList(selectListVideo);
                                    adapterVideo.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector Cancel");
                                }
                            });
                }
            });
            PopTechSelect.showPop(binding.srlRefresh);
        }
    };

    /**
     * Location callbacks required by BaseLocActivity; this screen ignores both the location and
     * the failure text.
     */
    @Override
    protected void locSuccess(String location) {

    }

    @Override
    protected void locFail(String desc) {

    }

    /**
     * Checks the video and cover grids, not the file lists, so hosted media that added no file
     * still counts as present.
     */
    private void submit(Map<String, Object> map, List<File> files, List<File> files1, List<File> files2) {
        if (adapterVideo.getData().size() == 0) {
            ToastUtil.showShort(mContext, "请添加视频！");
            return;
        }
        if (adapterPhotoHead.getData().size() == 0) {
            ToastUtil.showShort(mContext, "请添加封面图片！");
            return;
        }
        // The progress view opened here is closed by dismiss on every response and failure path
        // below.
        show("提交中...", false);
        // The multipart body is built from the field map and the three file lists; the request
        // runs asynchronously and reports back through the callback.
        RetrofitService.getRetrofit().insertCraft(RetrofitService.createMultipartBodyByTokenForTech(map, files, files1, files2)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                // Retrofit leaves the body null for non-2xx responses, so those are shown as a
                // network failure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // On success the caller gets result code 10101 with an empty intent and the screen
                // closes.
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
                // Transport errors close the progress view and show the generic network failure
                // toast.
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }
}
