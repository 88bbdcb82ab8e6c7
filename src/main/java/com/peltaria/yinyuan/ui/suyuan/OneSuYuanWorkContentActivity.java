/*
 * Shows the recorded content of one step of a batch: a text block plus a three-column grid of
 * remote images and videos. initView titles the page from the batchName and workName extras and
 * sets up the grid. initData posts batchId and workId and parses the returned content, and
 * initListener opens a tapped grid item in an image dialog or a video player. The content arrives
 * as a JSON string of typed entries, and some entries carry a further JSON string that lists
 * files.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.peltaria.yinyuan.adapter.GridImageContentAdapter;
import com.peltaria.yinyuan.bean.WorkContentBean;
import com.peltaria.yinyuan.bean.WorkContentFileBean;
import com.peltaria.yinyuan.bean.WorkContentTypeBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityOneSuyuanWorkContentBinding;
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

/**
 * 说明：工序任务详情
 */
public class OneSuYuanWorkContentActivity extends BaseLocActivity {

    private ActivityOneSuyuanWorkContentBinding binding;
    /**
     * Created with a null list, so the grid stays empty until a successful load calls setList.
     */
    private GridImageContentAdapter adapterPhoto;
    @Override
    protected View attachLayout() {
        binding = ActivityOneSuyuanWorkContentBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("详情");
        // Both names come as extras from the list screen. A missing extra shows as "null" after
        // the label, because of Java string concatenation.
        binding.tvNameBatch.setText("溯源数据名称："+getIntent().getStringExtra("batchName"));
        binding.tvNameWork.setText("工序名称："+getIntent().getStringExtra("workName"));
        adapterPhoto = new GridImageContentAdapter(getContext(), null);
        // Three columns, matching the span count given to the spacing decoration below.
        FullyGridLayoutManager layoutManager11 = new FullyGridLayoutManager(getContext(),
                3, GridLayoutManager.VERTICAL, false);
        binding.rvPhoto.setLayoutManager(layoutManager11);
        // The 8dp spacing is converted to pixels for this screen's density.
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        binding.rvPhoto.setAdapter(adapterPhoto);
        // Nested scrolling is off so the grid moves with the surrounding page rather than
        // scrolling on its own.
        binding.rvPhoto.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> param = new HashMap<>();
        // Both ids default to 0 when the extras are missing.
        param.put("batchId", getIntent().getIntExtra("batchId", 0));
        param.put("workId", getIntent().getIntExtra("workId", 0));
        RetrofitService.getRetrofit().getWorkContent(RetrofitService.createBodyByToken(param)).enqueue(new Callback<RespBeanT<WorkContentBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<WorkContentBean>> call, Response<RespBeanT<WorkContentBean>> response) {
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // The data's content field is itself a JSON array string, parsed with fastjson
                    // into typed entries.
                    ArrayList<WorkContentTypeBean> mergerList = (ArrayList<WorkContentTypeBean>)JSONObject.parseArray(response.body().getData().getContent(), WorkContentTypeBean.class);
                    List<LocalMedia> list = new ArrayList<>();
                    ArrayList<String> listBh = new ArrayList<>();
                    // Entries are handled in order: type 1 is text, type 2 a list of images and
                    // type 3 a list of videos, and other types are skipped. With several type 1
                    // entries, the last one's text stays in the field.
                    for(WorkContentTypeBean bean: mergerList){
                        if (bean.getType() == 1) {
                            binding.etText.setText(bean.getContent());
                            binding.etText.setVisibility(View.VISIBLE);
                        } else if (bean.getType() == 2) {
                            // An image entry's content is another JSON array of files. Each file
                            // becomes a LocalMedia whose path is the image viewer address followed
                            // by the file's picture path.
                            ArrayList<WorkContentFileBean> fileList = (ArrayList<WorkContentFileBean>)JSONObject.parseArray(bean.getContent(), WorkContentFileBean.class);
                            for(WorkContentFileBean bean1: fileList){
                                LocalMedia media = new LocalMedia();
                                media.setPath("https://files.example/zsx-yy//view?filePath="+bean1.getPicFilePath());
                                media.setFileName(bean1.getPicFilePath());
                                media.setDuration(0);
                                media.setMimeType("image/png");
                                media.setChooseModel(PictureMimeType.ofImage());
                                media.setFileName(bean1.getOptTime());
                                list.add(media);
                            }
                        } else if (bean.getType() == 3) {
                            ArrayList<WorkContentFileBean> fileList = (ArrayList<WorkContentFileBean>)JSONObject.parseArray(bean.getContent(), WorkContentFileBean.class);
                            for(WorkContentFileBean bean1: fileList){
                                LocalMedia media = new LocalMedia();
                                // Videos join the same list after whatever came before them, so
                                // the grid mixes both kinds in content order.
                                media.setPath("https://files.example/viewVideo/"+bean1.getVideoFilePath());
                                media.setFileName(bean1.getVideoFilePath());
                                media.setDuration(0);
                                media.setMimeType("video/mp4");
                                media.setChooseModel(PictureMimeType.ofVideo());
                                media.setFileName(bean1.getOptTime());
                                list.add(media);
                            }
                        }
                    }
                    // The grid's list is replaced as a whole, not merged with earlier loads.
                    adapterPhoto.setList(list);
                    adapterPhoto.notifyDataSetChanged();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A TimeOut code sends the user to login with the server's message; other
                    // codes only show that message.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<WorkContentBean>> call, Throwable t) {
                // A failed call only shows a toast, and the text and grid keep whatever they had.
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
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
        // The size check guards the position lookup against an empty list.
        adapterPhoto.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterPhoto.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                // The MIME string set in initData is mapped to a type code. Any code other than 2
                // opens the image dialog, and code 2 starts the video player.
                int mediaType = PictureMimeType.getMimeType(pictureType);
                if (mediaType != 2){
                    // Prefers the Android Q path when it is non-empty. Items built in initData set
                    // only a path, so that remote address is what gets shown.
                    DialogUtils.showImageView(mContext, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(),
                            getSupportFragmentManager());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    // The player gets the address under the key url, plus a fixed title.
                    bundle.putString("title", "音视频播放");
                    startActivity(VideoPlayActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Location callbacks from the base class are ignored on this screen.
     */
    @Override
    protected void locSuccess(String errorMsg) {

    }

    @Override
    protected void locFail(String errorMsg) {

    }
}
