/*
 * Shows one work step of a batch so the user can attach camera photos, camera videos and text,
 * then send them to the server. When the step's status is 1, initData first loads the saved
 * content and fills both grids with server-hosted items. Each capture goes from the picker
 * callback into a selection list, then through startLoc and locSuccess to setTime. setTime stamps
 * the items with server time and the stored coordinates and places them in the grid. On a submit
 * press, the handler walks both adapters, splits saved items from new ones into joined path and
 * time strings in shared fields, and passes them to submit. submit then calls save for status 0 or
 * update for status 1.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.peltaria.yinyuan.adapter.GridImageWorkDoAdapter;
import com.peltaria.yinyuan.bean.NowDateBean;
import com.peltaria.yinyuan.bean.WorkBean;
import com.peltaria.yinyuan.bean.WorkContentBean;
import com.peltaria.yinyuan.bean.WorkContentFileBean;
import com.peltaria.yinyuan.bean.WorkContentTypeBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityWorkDoBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.proof.VideoPlayActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.FullyGridLayoutManager;
import com.peltaria.yinyuan.utils.GlideCacheEngine;
import com.peltaria.yinyuan.utils.GlideEngine;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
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
 * Extends BaseLocActivity, whose startLoc call is answered through the locSuccess and locFail
 * overrides below with the same type tag.
 */
public class WorkDoActivity extends BaseLocActivity {

    /**
     * Created in attachLayout, and every view access goes through it, so attachLayout has to run
     * before initView touches any widget.
     */
    private ActivityWorkDoBinding binding;

    /**
     * Read from the "data" extra in initView. Its isPic, isVideo and isText flags pick the visible
     * sections and the required inputs, and its status (0 or 1) picks save or update.
     */
    private WorkBean workBean;
    /**
     * Each adapter keeps its media list plus a time string at the same index; submit reads that
     * string back with getTime(i).
     */
    private GridImageWorkDoAdapter adapterPhoto;
    private GridImageWorkDoAdapter adapterVideo;
    /**
     * Holds only the latest camera result, because each capture clears it before adding. The list
     * is handed to setTime once location succeeds.
     */
    private List<LocalMedia> selectListPhoto;
    private List<LocalMedia> selectListVideo;

    /**
     * Rebuilt on every submit press and holds only newly captured files; items already on the
     * server are sent by path instead.
     */
    private List<File> filesPhoto;
    private List<File> filesViseo;

    /**
     * Request fields for one submission, recreated on each press so no key survives from an
     * earlier attempt.
     */
    private HashMap map;

    /**
     * Comma-joined cut paths of items already on the server, for example "a.png,b.png" for two
     * saved photos; the value stays null when there are none.
     */
    private String picFilePath;
    private String videoFilePath;
    /**
     * Ampersand-joined time strings of new items, in the same order as the files added to
     * filesPhoto or filesViseo.
     */
    private String picTimes;
    private String videoTimes;

    /**
     * Ampersand-joined file names of saved items. For loaded items the file name is the operation
     * time with "|" turned into a newline.
     */
    private String oldPicTimes;
    private String oldVideoTimes;

    @Override
    protected View attachLayout() {
        // Inflates with the system inflater from mContext and no parent view; the returned root
        // becomes the content view.
        binding = ActivityWorkDoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("工序处理");
        // The caller must supply a WorkBean under "data", since every later step dereferences
        // workBean without a check.
        workBean = (WorkBean) getIntent().getSerializableExtra("data");

        binding.tvNameBatch.setText(workBean.getBatchName());
        binding.tvNameWork.setText(workBean.getName());

        adapterPhoto = new GridImageWorkDoAdapter(getContext(), onAddPicClickListenerPhoto);
        adapterVideo = new GridImageWorkDoAdapter(getContext(), onAddPicClickListenerVideo);
        // Both grids use three columns with 8dp gaps. The false flag on GridSpacingItemDecoration
        // leaves out the outer-edge spacing.
        FullyGridLayoutManager managerPhoto = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvPhoto.setLayoutManager(managerPhoto);
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvPhoto.setAdapter(adapterPhoto);
        binding.rvPhoto.setNestedScrollingEnabled(false);

        FullyGridLayoutManager managerVideo = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvVideo.setLayoutManager(managerVideo);
        binding.rvVideo.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvVideo.setAdapter(adapterVideo);
        binding.rvVideo.setNestedScrollingEnabled(false);

        // Hides the label, list and hint of any input the step does not use. The submit checks
        // test the same flags, so a hidden section is never required.
        if (!workBean.isPic()) {
            binding.tvPhoto.setVisibility(View.GONE);
            binding.rvPhoto.setVisibility(View.GONE);
            binding.tvPhotoD.setVisibility(View.GONE);
        }

        if (!workBean.isVideo()) {
            binding.tvVideo.setVisibility(View.GONE);
            binding.rvVideo.setVisibility(View.GONE);
            binding.tvVideoD.setVisibility(View.GONE);
        }

        if (!workBean.isText()) {
            binding.tvText.setVisibility(View.GONE);
            binding.etText.setVisibility(View.GONE);
            binding.etTextD.setVisibility(View.GONE);
        }

        // Created here, before any camera callback can write into them.
        selectListPhoto = new ArrayList<>();
        selectListVideo = new ArrayList<>();
    }

    @Override
    protected void initData() {
        //如果是已处理过的工序
        if (workBean.getStatus() == 1) {
            //调接口查看数据
            HashMap<String, Object> map = new HashMap<>();
            // batchId is an int extra that defaults to 0 when absent. It is sent with workId to
            // find this step's saved content.
            map.put("batchId", getIntent().getIntExtra("batchId", 0));
            map.put("workId", workBean.getId());
            RetrofitService.getRetrofit().getWorkContent(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<WorkContentBean>>() {
                @Override
                public void onResponse(Call<RespBeanT<WorkContentBean>> call, Response<RespBeanT<WorkContentBean>> response) {
                    // Retrofit gives a null body for non-success HTTP replies. Submit is then
                    // disabled, so no update can go out while the saved content is unknown.
                    if (response.body() == null) {
                        binding.btnSubmit.setEnabled(false);
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                        return;
                    }
                    if (response.body().getCode() == Constant.RespMsg.Success.code) {
                        // The content field is itself a JSON array. Type 1 carries the text, while
                        // types 2 and 3 carry another JSON array of file entries for photos and
                        // videos. Any other type is skipped.
                        ArrayList<WorkContentTypeBean> contentTypeBeans = (ArrayList<WorkContentTypeBean>) JSONObject.parseArray(response.body().getData().getContent(), WorkContentTypeBean.class);
                        List<LocalMedia> localMedia1 = new ArrayList<>();
                        List<LocalMedia> localMedia2 = new ArrayList<>();
                        List<String> t1 = new ArrayList<>();
                        List<String> t2 = new ArrayList<>();
                        for (WorkContentTypeBean wc : contentTypeBeans) {
                            if (wc.getType() == 1) {
                                binding.etText.setText(wc.getContent());
                            } else if (wc.getType() == 2) {
                                ArrayList<WorkContentFileBean> fileBeans = (ArrayList<WorkContentFileBean>) JSONObject.parseArray(wc.getContent(), WorkContentFileBean.class);
                                for (WorkContentFileBean we : fileBeans) {
                                    LocalMedia bean = new LocalMedia();
                                    // The display path is the file-server prefix plus the stored
                                    // path; the submit loop later detects that prefix to tell
                                    // saved items from new ones. cutPath keeps the raw stored
                                    // path, which is sent back in picFilePath.
                                    bean.setPath("https://files.example/zsx-yy//view?filePath=" + we.getPicFilePath());
                                    bean.setCutPath(we.getPicFilePath());
                                    bean.setDuration(0);
                                    bean.setMimeType("image/png");
                                    bean.setChooseModel(PictureMimeType.ofImage());
                                    // The display name swaps "|" for a newline so time and
                                    // coordinates show on two lines, while t1 keeps the raw
                                    // operation time.
                                    bean.setFileName(we.getOptTime().replace("|", "\n"));
                                    localMedia1.add(bean);
                                    t1.add(we.getOptTime());
                                }
                            } else if (wc.getType() == 3) {
                                ArrayList<WorkContentFileBean> fileBeans = (ArrayList<WorkContentFileBean>) JSONObject.parseArray(wc.getContent(), WorkContentFileBean.class);
                                for (WorkContentFileBean we : fileBeans) {
                                    LocalMedia bean = new LocalMedia();
                                    // The video URL uses the stored path after
                                    // Base64DESUtils.deciphering, while cutPath keeps the stored
                                    // value unchanged for resubmission.
                                    bean.setPath("https://files.example/viewVideo/" + Base64DESUtils.deciphering(we.getVideoFilePath()));
                                    bean.setCutPath(we.getVideoFilePath());
                                    bean.setDuration(0);
                                    bean.setMimeType("video/mp4");
                                    bean.setChooseModel(PictureMimeType.ofVideo());
                                    bean.setFileName(we.getOptTime().replace("|", "\n"));
                                    localMedia2.add(bean);
                                    t2.add(we.getOptTime());
                                }
                            }
                        }

                        // Both grids are filled only after every entry is parsed. Items and their
                        // times are passed as two lists paired by index.
                        adapterPhoto.setList(localMedia1, t1);
                        adapterPhoto.notifyDataSetChanged();

                        adapterVideo.setList(localMedia2, t2);
                        adapterVideo.notifyDataSetChanged();
                    } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                        // The TimeOut code sends the user to login with the server's message.
                        OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                    } else {
                        ToastUtil.showShort(mContext, response.body().getDes());
                    }
                }

                @Override
                public void onFailure(Call<RespBeanT<WorkContentBean>> call, Throwable t) {
                    // A transport failure disables submit as well, like the null-body case.
                    binding.btnSubmit.setEnabled(false);
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                }
            });
        }
    }

    /**
     * Sends the text, new files and joined strings as one multipart body built with the token.
     * Status 1 posts to updateWorkContent with new and old time keys; any other status posts to
     * saveWorkContent with plain time keys. The shared fields must already be filled by the submit
     * click handler.
     */
    private void submit(Map<String, Object> map, List<File> filesPhoto, List<File> filesViseo) {
        //已提交过工序
        if (workBean.getStatus() == 1) {
            // For an update, new times match the uploaded files and old times match the saved
            // items kept in picFilePath and videoFilePath.
            map.put("newPicTimes", picTimes);
            map.put("newVideoTimes", videoTimes);
            map.put("oldPicTimes", oldPicTimes);
            map.put("oldVideoTimes", oldVideoTimes);
            // For an update, media counts as present if either saved items or any grid entries
            // remain. Removing every photo of a photo step is refused.
            if (workBean.isPic() && StringUtils.isNullOrEmpty(picFilePath) && adapterPhoto.getData().size() == 0) {
                ToastUtil.showShort(mContext, "请添加图片！");
                return;
            }

            if (workBean.isVideo() && StringUtils.isNullOrEmpty(videoFilePath) && adapterVideo.getData().size() == 0) {
                ToastUtil.showShort(mContext, "请添加视频！");
                return;
            }

            // The progress dialog appears only after validation passes, and every callback path
            // below dismisses it first.
            show("提交中...", false);
            RetrofitService.getRetrofit().updateWorkContent(RetrofitService.createMultipartBodyByTokenForData(map, filesPhoto, filesViseo)).enqueue(new Callback<RespBeanT>() {
                @Override
                public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                    dismiss();
                    if (response.body() == null) {
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                        return;
                    }
                    if (response.body().getCode() == Constant.RespMsg.Success.code) {
                        Intent intent = new Intent();
                        // Result code 10101 is returned to the caller before the screen closes.
                        setResult(10101, intent);
                        finish();
                    } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                        // Clears the joined paths and times after a failed attempt; the next press
                        // rebuilds them from the adapters anyway.
                        videoTimes = "";
                        videoFilePath = "";
                        picFilePath = "";
                        picTimes = "";
                        OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                    } else {
                        videoTimes = "";
                        videoFilePath = "";
                        picFilePath = "";
                        picTimes = "";
                        ToastUtil.showShort(mContext, response.body().getDes());
                    }
                }

                @Override
                public void onFailure(Call<RespBeanT> call, Throwable t) {
                    dismiss();
                    videoTimes = "";
                    videoFilePath = "";
                    picFilePath = "";
                    picTimes = "";
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                }
            });
        } else {//未提交过工序
            // For a new submission only the new-file times are sent. picFilePath and videoFilePath
            // are null here because saved items are loaded only when status is 1.
            map.put("picTimes", picTimes);
            map.put("videoTimes", videoTimes);
            // Repeats the empty-grid checks the click handler already made for status 0.
            if (workBean.isPic() && adapterPhoto.getData().size() == 0) {
                ToastUtil.showShort(mContext, "请添加图片！");
                return;
            }

            if (workBean.isVideo() && adapterVideo.getData().size() == 0) {
                ToastUtil.showShort(mContext, "请添加视频！");
                return;
            }

            show("提交中...", false);
            RetrofitService.getRetrofit().saveWorkContent(RetrofitService.createMultipartBodyByTokenForData(map, filesPhoto, filesViseo)).enqueue(new Callback<RespBeanT>() {
                @Override
                public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                    dismiss();
                    if (response.body() == null) {
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                        return;
                    }
                    if (response.body().getCode() == Constant.RespMsg.Success.code) {
                        Intent intent = new Intent();
                        setResult(10101, intent);
                        finish();
                    } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                        OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                        videoTimes = "";
                        videoFilePath = "";
                        picFilePath = "";
                        picTimes = "";
                    } else {
                        videoTimes = "";
                        videoFilePath = "";
                        picFilePath = "";
                        picTimes = "";
                        ToastUtil.showShort(mContext, response.body().getDes());
                    }
                }

                @Override
                public void onFailure(Call<RespBeanT> call, Throwable t) {
                    dismiss();
                    videoTimes = "";
                    videoFilePath = "";
                    picFilePath = "";
                    picTimes = "";
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                }
            });
        }

    }

    /**
     * Asks the server for the current time and stamps every item in selectList with it and the
     * stored "lon" and "lat" values, which default to "". For example, time D with lon 120.1 and
     * lat 30.2 gives the time entry "D|(120.1,30.2)" and the display name "D\n(120.1,30.2)".
     */
    private void setTime(GridImageWorkDoAdapter adapter, List<LocalMedia> selectList) {
        RetrofitService.getRetrofit().getNowDate(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<NowDateBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<NowDateBean>> call, Response<RespBeanT<NowDateBean>> response) {
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    List<String> time = new ArrayList<>();
                    // Only one time entry is built, which matches the single item the camera
                    // allows through maxSelectNum(1).
                    time.add(response.body().getData().getNowDate() + "|(" + SPUtils.get("lon", "") + "," + SPUtils.get("lat", "") + ")");
                    for (LocalMedia lg : selectList) {
                        lg.setFileName(response.body().getData().getNowDate() + "\n(" + SPUtils.get("lon", "") + "," + SPUtils.get("lat", "") + ")");
                    }
                    // The selection and its one time string are handed to the adapter together,
                    // then the grid is redrawn.
                    adapter.setList(selectList, time);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<NowDateBean>> call, Throwable t) {
                // On failure the captured items are not handed to any adapter.
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        // The back icon closes the screen without setting a result.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // Builds the whole request from the current grid contents, then validates it and calls
        // submit.
        binding.btnSubmit.setOnClickListener(view -> {
            // start each submission from empty accumulators
            picFilePath = null;
            videoFilePath = null;
            picTimes = null;
            videoTimes = null;
            oldPicTimes = null;
            oldVideoTimes = null;

            map = new HashMap();
            // Uses the same batchId and workId as the load request in initData.
            map.put("batchId", getIntent().getIntExtra("batchId", 0));
            map.put("workId", workBean.getId());
            if (workBean.isText()) {
                map.put("text", binding.etText.getText().toString().trim());
            }

            filesPhoto = new ArrayList<>();
            // Splits photos by the file-server prefix. For example, saved photos "a.png" and
            // "b.png" plus one new photo with time T give picFilePath "a.png,b.png", oldPicTimes
            // of the two file names joined by "&", and picTimes "T".
            for (int i = 0; i < adapterPhoto.getData().size(); i++) {
                LocalMedia g = adapterPhoto.getData().get(i);
                String s = adapterPhoto.getTime(i);
                //判断是之前已添加的还是新添加的
                if (g.getPath().contains("https://files.example")){
                    if (StringUtils.isNullOrEmpty(picFilePath)){
                        picFilePath = g.getCutPath();
                    }else {
                        picFilePath = picFilePath + "," + g.getCutPath();
                    }

                    if (StringUtils.isNullOrEmpty(oldPicTimes)){
                        oldPicTimes = g.getFileName();
                    }else {
                        oldPicTimes = oldPicTimes + "&" + g.getFileName();
                    }
                } else {
                    // New photos are uploaded from their compressed path, since the picker runs
                    // with compression on.
                    File file = new File(g.getCompressPath());
                    filesPhoto.add(file);
                    if (StringUtils.isNullOrEmpty(picTimes)) {
                        picTimes = s;
                    } else {
                        picTimes = picTimes + "&" + s;
                    }
                }
            }

            filesViseo = new ArrayList<>();
            // Videos take three routes: content URIs, saved items on the file server, and local
            // paths.
            for (int i = 0; i < adapterVideo.getData().size(); i++) {
                LocalMedia g = adapterVideo.getData().get(i);
                String s = adapterVideo.getTime(i);
                // content:// URIs are read through their real file path
                if (g.getPath().contains("content://")) {
                    File file = new File(g.getRealPath());
                    filesViseo.add(file);
                    if (StringUtils.isNullOrEmpty(videoTimes)) {
                        videoTimes = s;
                    } else {
                        videoTimes = videoTimes + "&" + s;
                    }
                } else if (g.getPath().contains("https://files.example")){
                    if (StringUtils.isNullOrEmpty(videoFilePath)){
                        videoFilePath = g.getCutPath();
                    }else {
                        videoFilePath = videoFilePath + "," + g.getCutPath();
                    }

                    if (StringUtils.isNullOrEmpty(oldVideoTimes)){
                        oldVideoTimes = g.getFileName();
                    }else {
                        oldVideoTimes = oldVideoTimes + "&" + g.getFileName();
                    }
                }else {
                    // Any other local path is uploaded as is.
                    File file = new File(g.getPath());
                    filesViseo.add(file);
                    if (StringUtils.isNullOrEmpty(videoTimes)) {
                        videoTimes = s;
                    } else {
                        videoTimes = videoTimes + "&" + s;
                    }
                }
            }

            // Either value may be null when no saved items remain.
            map.put("videoFilePath", videoFilePath);
            map.put("picFilePath", picFilePath);
            // Only status 0 is checked here; submit makes the status 1 checks, which also count
            // saved items.
            if (workBean.isPic() && workBean.getStatus() == 0 && adapterPhoto.getData().size() == 0) {
                ToastUtil.showShort(mContext, "请添加照片！");
                return;
            }

            if (workBean.isVideo() && workBean.getStatus() == 0 && adapterVideo.getData().size() == 0) {
                ToastUtil.showShort(mContext, "请添加视频！");
                return;
            }

            // This tests the trimmed text, the same value that was put in the map.
            if (workBean.isText() && StringUtils.isNullOrEmpty(binding.etText.getText().toString().trim())) {
                ToastUtil.showShort(mContext, "请填写文字内容！");
                return;
            }

            // The fields filled above are read again inside submit, so they must not be reset
            // before this call.
            submit(map, filesPhoto, filesViseo);
        });

        // A tap on a video grid item opens that item.
        adapterVideo.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterVideo.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // Items of mime type 2 open in VideoPlayActivity, using the Android Q path when it
                // is set. All other items open in the image dialog.
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                if (mediaType == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());//自定义播放的url
                    bundle.putString("title", "音视频播放");//自定义播放页面的标题
                    startActivity(VideoPlayActivity.class, bundle);
                } else {
                    DialogUtils.showImageView(mContext, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
                }
            }
        });

        // A tap on a photo opens it in the image dialog, again preferring the Android Q path when
        // it is set.
        adapterPhoto.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterPhoto.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                PictureMimeType.getMimeType(media.getMimeType());
                DialogUtils.showImageView(mContext, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
            }
        });
    }

    //拍照
    private final GridImageWorkDoAdapter.onAddPicClickListener onAddPicClickListenerPhoto = new GridImageWorkDoAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the camera for one photo, compressed at quality 50. The result is kept in
            // selectListPhoto until location succeeds.
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .isUseCustomCamera(false)
                    .minSelectNum(1)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .previewImage(true)
                    .isCamera(true)
                    .isCompress(true)
                    .compressQuality(50)
                    .glideOverride(160, 160)
                    .openClickSound(true)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            selectListPhoto.clear();
                            selectListPhoto.addAll(result);
                            // The "photo" tag comes back to locSuccess, which routes the stamping
                            // to the photo grid.
                            startLoc("photo");
                        }

                        @Override
                        public void onCancel() {
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });
        }
    };

    //拍摄视频
    private GridImageWorkDoAdapter.onAddPicClickListener onAddPicClickListenerVideo = new GridImageWorkDoAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the camera for one video with the same settings as the photo picker. The
            // result waits in selectListVideo until location succeeds.
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofVideo())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .isUseCustomCamera(false)
                    .minSelectNum(1)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .previewImage(true)
                    .isCamera(true)
                    .isCompress(true)
                    .compressQuality(50)
                    .glideOverride(160, 160)
                    .openClickSound(true)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            selectListVideo.clear();
                            selectListVideo.addAll(result);
                            // The "video" tag routes the location result to the video grid.
                            startLoc("video");
                        }

                        @Override
                        public void onCancel() {
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });
        }
    };

    @Override
    protected void locSuccess(String type) {
        if (type.equals("photo")) {
            setTime(adapterPhoto, selectListPhoto);
        } else if (type.equals("video")) {
            setTime(adapterVideo, selectListVideo);
        }
    }

    @Override
    protected void locFail(String type) {

    }
}
