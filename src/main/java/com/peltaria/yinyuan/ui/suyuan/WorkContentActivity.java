/*
 * Shows the recorded content of one work step within a batch. The launching intent supplies the
 * batch and work names for the labels, and the ids for the request. initView builds the two-column
 * media grid. initData posts both ids and parses the response's content string into typed entries:
 * type 1 fills the text field, while types 2 and 3 become image and video items for the grid.
 * initListener lets a tapped item open an image dialog or a player screen. adapterPhoto is created
 * in initView and used by both later steps, so initView must run before them.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peltaria.yinyuan.adapter.GridImageContentAdapter;
import com.peltaria.yinyuan.bean.WorkContentBean;
import com.peltaria.yinyuan.bean.WorkContentFileBean;
import com.peltaria.yinyuan.bean.WorkContentTypeBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityWorkContentBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.proof.VideoPlayActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.FullyGridLayoutManager;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkContentActivity extends BaseLocActivity {

    /**
     * Assigned in attachLayout, and every later method reads views through it, so attachLayout
     * must run first.
     */
    private ActivityWorkContentBinding binding;
    /**
     * Starts empty and has its whole list replaced on each successful response, so it holds only
     * the latest server result.
     */
    private GridImageContentAdapter adapterPhoto;

    @Override
    protected View attachLayout() {
        binding = ActivityWorkContentBinding.inflate((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("详情");

        // If an extra is missing, getStringExtra yields null and Java string concatenation prints
        // it as the text "null" after the label.
        binding.tvNameBatch.setText("批次名称："+getIntent().getStringExtra("batchName"));
        binding.tvNameWork.setText("工序名称："+getIntent().getStringExtra("workName"));

        // A null list is passed here, and the items arrive later from the callback in initData.
        adapterPhoto = new GridImageContentAdapter(getContext(), null);
        // 1 = vertical orientation
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 2, 1, false);
        binding.rvPhoto.setLayoutManager(manager);
        // The column count of 2 here must match the span of 2 given to the layout manager, or the
        // 8dp spacing is split wrongly between columns.
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvPhoto.setAdapter(adapterPhoto);
        // With nested scrolling off, the grid scrolls together with its parent instead of on its
        // own.
        binding.rvPhoto.setNestedScrollingEnabled(false);
    }

    /**
     * Location results are ignored on this screen, so both callbacks do nothing.
     */
    @Override
    protected void locSuccess(String response) {

    }

    @Override
    protected void locFail(String response) {

    }

    @Override
    protected void initData() {

        HashMap<String,Object> params = new HashMap<>();
        // Missing ids default to 0 and are still sent to the server.
        params.put("batchId",getIntent().getIntExtra("batchId",0));
        params.put("workId",getIntent().getIntExtra("workId",0));
        // The request is asynchronous, and on Android Retrofit runs the callbacks on the main
        // thread, so they may touch views directly.
        RetrofitService.getRetrofit().getWorkContent(RetrofitService.createBodyByToken(params))
                .enqueue(new Callback<RespBeanT<WorkContentBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<WorkContentBean>> call, Response<RespBeanT<WorkContentBean>> response) {
                        // A null body covers non-success HTTP statuses and empty bodies, and it
                        // gets the same generic network-error toast as onFailure.
                        if (response.body() == null){
                            ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code){

                            // The content field is itself a JSON string, parsed here into an array
                            // whose entries each carry a type and their own JSON content.
                            ArrayList<WorkContentTypeBean> data = (ArrayList<WorkContentTypeBean>) JSONObject.parseArray(response.body().getData().getContent(), WorkContentTypeBean.class);
                            List<LocalMedia> urls = new ArrayList<>();
                            ArrayList<WorkContentFileBean> fileBeans = new ArrayList<>();
                            // Entries are handled in response order: images and videos accumulate
                            // into urls, while a later type 1 entry overwrites the text set by an
                            // earlier one.
                            for (WorkContentTypeBean temp : data) {

                                if (temp.getType()==1){
                                    binding.etText.setText(temp.getContent());
                                    binding.etText.setVisibility(View.VISIBLE);
                                }else if (temp.getType()==2){
                                    // fileBeans is reassigned for each entry and is used only as
                                    // the source of the inner loop.
                                    fileBeans = (ArrayList<WorkContentFileBean>) JSONObject.parseArray(temp.getContent(), WorkContentFileBean.class);
                                    for (WorkContentFileBean fileBean : fileBeans) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath("https://app.example/zsx-yy//view?filePath="+fileBean.getPicFilePath());
                                        localMedia.setFileName(fileBean.getPicFilePath());
                                        localMedia.setDuration(0);
                                        localMedia.setMimeType("image/png");
                                        localMedia.setChooseModel(PictureMimeType.ofImage());
                                        // This overwrites the name set two lines above, so the
                                        // caption becomes the operation time, with each "|" turned
                                        // into a line break (for example "a|b" becomes two lines).
                                        localMedia.setFileName(fileBean.getOptTime().replace("|","\n"));
                                        urls.add(localMedia);
                                    }
                                }else if (temp.getType()==3){
                                    fileBeans = (ArrayList<WorkContentFileBean>) JSONObject.parseArray(temp.getContent(), WorkContentFileBean.class);
                                    for (WorkContentFileBean fileBean : fileBeans) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath("https://app.example/viewVideo/"+fileBean.getVideoFilePath());
                                        localMedia.setFileName(fileBean.getVideoFilePath());
                                        localMedia.setDuration(0);
                                        localMedia.setMimeType("video/mp4");
                                        localMedia.setChooseModel(PictureMimeType.ofVideo());
                                        localMedia.setFileName(fileBean.getOptTime().replace("|","\n"));
                                        urls.add(localMedia);
                                    }
                                }
                            }
                            // The whole list is replaced and fully redrawn, because item positions
                            // can all change.
                            adapterPhoto.setList(urls);
                            adapterPhoto.notifyDataSetChanged();

                        }else if (response.body().getCode() == Constant.RespMsg.TimeOut.code){
                            // The TimeOut code sends the user to login with the server's message,
                            // and any other code only shows that message.
                            OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                        }else{
                            ToastUtil.showShort(mContext,response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<WorkContentBean>> call, Throwable t) {
                        ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        adapterPhoto.setOnItemClickListener((v, position) -> {
            // 预览图片、视频、音频
            List<LocalMedia> data = adapterPhoto.getData();
            // The size check guards against taps while the list is still empty.
            if (data.size() > 0) {
                LocalMedia media = data.get(position);
                int m = PictureMimeType.getMimeType(media.getMimeType());
                // Items whose mime type maps to 2 go to the player screen, and anything else opens
                // the image dialog.
                if (m != 2) {
                    // The Android Q path is used only when it is non-empty; items built in
                    // initData set only path, so path is used for them.
                    DialogUtils.showImageView(mContext,TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(),getSupportFragmentManager());
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("url",TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    bundle.putString("title","音视频播放");
                    // The player screen receives the URL and title through the bundle.
                    startActivity(VideoPlayActivity.class,bundle);
                }

            }
        });
    }
}
