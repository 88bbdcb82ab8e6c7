/*
 * Shows the details of one craft, including its name, time and a three-column grid of its pictures
 * and video. initData posts the craftId taken from the launching intent together with a token,
 * then fills the text views and the adapter from the response. initListener wires the toolbar's
 * back button, and wires grid taps to an image preview or a video player. Both initData and
 * initListener use the binding and adapter that attachLayout and initView create, so those two
 * must run first.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peltaria.yinyuan.adapter.GridTechContentAdapter;
import com.peltaria.yinyuan.bean.TechDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityTechDetailBinding;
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
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TechDetailActivity extends BaseLocActivity {

    private ActivityTechDetailBinding binding;

    private GridTechContentAdapter adapterPhoto;

    @Override
    protected View attachLayout() {
        // The binding is inflated from mContext's layout inflater service, and every later method
        // reads views through this field.
        binding = ActivityTechDetailBinding.inflate((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("工艺详情");

        // The adapter starts with no data, and initData fills it once the request succeeds.
        adapterPhoto = new GridTechContentAdapter(getContext(), null);
        // 3 列，纵向排列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, 1, false);
        binding.rvPhoto.setLayoutManager(manager);
        // The spacing uses the same span of 3 as the layout manager, with 8dp converted to pixels
        // for this screen, and false adds no spacing at the outer edges.
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvPhoto.setAdapter(adapterPhoto);
        // With nested scrolling off, the grid does not scroll on its own inside its parent.
        binding.rvPhoto.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // If the launching intent has no craftId extra, the request is sent with 0.
        map.put("craftId", getIntent().getIntExtra("craftId", 0));
        RetrofitService.getRetrofit().getCraftInfo(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<TechDetailBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<TechDetailBean>> call, Response<RespBeanT<TechDetailBean>> response) {
                // Retrofit gives a null body for non-2xx responses or an empty payload, and in
                // that case the screen is left unfilled.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    binding.tvName.setText(response.body().getData().getCraftinfo().getName());
                    binding.tvTime.setText(response.body().getData().getCraftinfo().getOptTime());
                    List<LocalMedia> medium = new ArrayList<>();
                    // picFilePath holds a JSON array of file names, and each one becomes an image
                    // item whose path prefixes the name with the file-view endpoint.
                    List<String> list = JSONObject.parseArray(response.body().getData().getCraftinfo().getPicFilePath(), String.class);//图片集合。
                    for (String str : list) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath("https://files.example/zsx-yy//view?filePath=" + str);
                        localMedia.setFileName(str);
                        localMedia.setDuration(0);
                        localMedia.setMimeType("image/png");
                        localMedia.setChooseModel(PictureMimeType.ofImage());
                        medium.add(localMedia);
                    }
                    LocalMedia localMedia = new LocalMedia();
                    // videoFilePath is a one-element JSON array in string form, so the bracket and
                    // quote characters are stripped, turning ["a.mp4"] into a.mp4. One video item
                    // is always appended after the images, even when the picture list is empty.
                    localMedia.setPath("https://files.example/viewVideo/" + response.body().getData().getCraftinfo().getVideoFilePath().replace("[\"","").replace("\"]",""));
                    localMedia.setFileName(response.body().getData().getCraftinfo().getVideoFilePath().replace("[\"","").replace("\"]",""));
                    localMedia.setDuration(0);
                    localMedia.setMimeType("video/mp4");
                    localMedia.setChooseModel(PictureMimeType.ofVideo());
                    medium.add(localMedia);

                    adapterPhoto.setList(medium);
                    adapterPhoto.notifyDataSetChanged();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A timeout code sends the user to login with the server's description.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<TechDetailBean>> call, Throwable t) {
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

        // initListener reads adapterPhoto, so initView must already have created it.
        adapterPhoto.setOnItemClickListener((View v, int position) -> {
            List<LocalMedia> localMedia = adapterPhoto.getData();
            if (localMedia.size() > 0) {
                LocalMedia media = localMedia.get(position);
                // The MIME type set in initData decides the branch, with "video/mp4" opening the
                // player and "image/png" opening the preview.
                int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                if (pictureType != PictureMimeType.ofVideo()) {
                    //非视频则预览图片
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
     * These location callbacks come from BaseLocActivity, and this screen does nothing with them.
     */
    @Override
    protected void locSuccess(String msg) {

    }

    @Override
    protected void locFail(String msg) {

    }
}
