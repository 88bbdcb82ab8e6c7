/*
 * Lists the craft entries returned by getTechlist in a one-column RecyclerView and gives each row
 * three actions: copying its share link, toggling its status between 0 and 1 through
 * chargeCraftStatus, and opening TechDetailActivity. Rows are not changed locally after a status
 * toggle; both a successful toggle and a 10101 result from TechNotesAddActivity go back through
 * initData, which swaps in the server list. The first link copy of a row also reports the share
 * through shareClickG with type 3. A share board with two platform buttons and a copy button is
 * built once in initView and sends a UMWeb page with CustomShareListener reporting the outcome.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.TechNotesBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityTechNotesListaBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTechListActivity extends BaseLocActivity {
    private ActivityTechNotesListaBinding binding;
    private RecyclerCommonAdapter<TechNotesBean> adapter;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Title text, description and link of the web page the share board sends when a platform
     * button is tapped.
     */
    private String shareUrl="";
    private String shareName="";
    private String shareContent="";
    private TechNotesBean techNotes;

    @Override
    protected View attachLayout() {
        binding = ActivityTechNotesListaBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.yTv.setText("我的工艺秀");
        initAdapter();
        // A span count of 1 makes the grid behave as a single vertical column.
        GridLayoutManager gManager = new GridLayoutManager(mContext, 1);
        binding.rvList.setLayoutManager(gManager);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setNestedScrollingEnabled(false);
        // The adapter starts empty here; rows arrive when initData's request succeeds.
        adapter.notifyDataSetChanged();

        mShareListener = new CustomShareListener(getActivity());

         /*增加自定义按钮的分享面板*/
        mShareAction = new ShareAction(getActivity()).setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                )
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    // Buttons are told apart by their display word: the added copy button only
                    // shows a toast, and every other entry, meaning the two platform buttons,
                    // builds a web page from the share fields and sends it to the tapped platform
                    // with mShareListener reporting the outcome.
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("复制文本")) {
                            Toast.makeText(mContext, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            Toast.makeText(mContext, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else {
                            UMWeb web = new UMWeb(shareUrl);
                            web.setTitle(shareName);//标题
                            web.setDescription(shareContent);//描述
                            web.setThumb(new UMImage(mContext, R.mipmap.logo));
                            new ShareAction(getActivity()).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    }
                });
    }

    private void initAdapter() {
        // Each row binds title, description and cover image from its TechNotesBean and wires its
        // own copy and status buttons; the listeners are set again on every bind and capture that
        // row's bean, so they act on the item bound at that moment.
        adapter = new RecyclerCommonAdapter<TechNotesBean>(mContext, R.layout.item_my_tech, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, TechNotesBean item, int position) {
                holder.setText(R.id.tv_title, item.getName());
                holder.setText(R.id.tv_content, item.getDescription());
                // The cover URL is a fixed view endpoint with the bean's cover path appended; the
                // default image stands in both while loading and on a load error.
                Glide.with(getActivity()).load("https://files.example/api//view?filePath=" + item.getCoverImagePath()).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img)
                        .into((ImageView) holder.getView(R.id.iv));
                // The copied link is Constant.URL_E_PLAY followed by the user id and the entry id;
                // for userId 7 and id 42 it ends in "7&dataId=42".
                holder.getView(R.id.tv_share).setOnClickListener(v -> {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", Constant.URL_E_PLAY + item.getUserId() + "&dataId=" + item.getId()));
                    ToastUtil.showShort(mContext,"复制成功,到你要分享的平台粘贴即可！");
                    // The flag is set on the adapter's bean before the report is sent, so later
                    // copies of the same row send nothing until a reload from initData replaces
                    // the bean with the server's value.
                    if (item.getIsShare()==0) {
                        item.setIsShare(1);
                        shareClickG(3,item);
                    }

                });
                // Status 0 gets one label on the normal background and status 1 the other label on
                // the gray one; any other value leaves the view's text and background as they
                // were.
                if (item.getStatus() == 0) {
                    ((TextView) holder.getView(R.id.tv_up_down)).setText("下架");
                    holder.getView(R.id.tv_up_down).setBackground(getResources().getDrawable(R.drawable.button_background));
                } else if (item.getStatus() == 1) {
                    ((TextView) holder.getView(R.id.tv_up_down)).setText("上架");
                    holder.getView(R.id.tv_up_down).setBackground(getResources().getDrawable(R.drawable.button_background_gray));
                }
                // The status is read when tapped and the opposite is requested: 0 asks for 1,
                // anything else asks for 0. The row itself is not changed; the new label appears
                // after upDown's reload.
                holder.getView(R.id.tv_up_down).setOnClickListener(v -> {
                    if (item.getStatus() == 0)
                        upDown(item.getId(), 1, holder.getView(R.id.tv_up_down));
                    else
                        upDown(item.getId(), 0, holder.getView(R.id.tv_up_down));
                });
            }
        };
    }

    /**
     * Posts craftId and the given type as imtype to imCraft; both callbacks are empty, so the
     * outcome never reaches the screen and the caller's local isShare change stands either way.
     */
    public void shareClickG(int type,TechNotesBean bean) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("craftId",bean.getId());
        map.put("imtype",type);
        RetrofitService.getRetrofit().imCraft(RetrofitService.createBodyByToken(map))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {

                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {

                    }
                });
    }

    /**
     * BaseLocActivity's location hooks; this screen does nothing with a location result.
     */
    @Override
    protected void locSuccess(String location) {

    }

    /**
     * On success the whole list reloads. The server message is toasted for every response with a
     * body, success included. A network failure shows nothing.
     */
    private void upDown(int id, int status, TextView tvState) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("craftId",id);
        map.put("status",status);
        RetrofitService.getRetrofit().chargeCraftStatus(RetrofitService.createBodyByToken(map))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        if (response.body() == null) return;
                        if (response.body().getCode()== Constant.RespMsg.Success.code){
                            initData();

                        }

                        ToastUtil.showShort(mContext,response.body().getDes());
                    }
                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void initData() {
        // The list request adds no fields of its own; its body is only what createBodyByToken
        // builds from an empty map.
        HashMap<String,Object> map=new HashMap<>();
        RetrofitService.getRetrofit().getTechlist(RetrofitService.createBodyByToken(map))
                .enqueue(new Callback<RespBeanT<List<TechNotesBean>>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<List<TechNotesBean>>> call,
                                           Response<RespBeanT<List<TechNotesBean>>> response) {
                        if (response.body() == null) return;
                        if (response.body().getCode()== Constant.RespMsg.Success.code){
                            // setDatas swaps in the new list wholesale, which also discards any
                            // local isShare changes made since the last load.
                            adapter.setDatas(response.body().getData());
                            adapter.notifyDataSetChanged();
                            // The no-data view shows only for an empty result.
                            binding.llNoData.setVisibility(response.body().getData().size()>0 ? View.GONE : View.VISIBLE);
                        }else if (response.body().getCode()==Constant.RespMsg.TimeOut.code){
                            // The TimeOut code hands the server message to OtherUtils.jumpToLogin;
                            // any other failing code is only toasted and the current rows stay.
                            OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                        }else
                            ToastUtil.showShort(mContext,response.body().getDes());
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<List<TechNotesBean>>> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void initListener() {
        // The add screen gets this screen's own mouldName and mouldId extras, mouldId defaulting
        // to 0, and its 10101 result under request 1001 triggers a reload in onActivityResult.
        binding.tvAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("mouldName", getIntent().getStringExtra("mouldName"));
            bundle.putInt("mouldId", getIntent().getIntExtra("mouldId", 0));
            startActivityForResult(TechNotesAddActivity.class,bundle,1001);
        });
        binding.ivLeft.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, so a tap opens the entry shown
                // at that row, passed on as craftId.
                bundle.putInt("craftId", adapter.getDatas().get(position).getId());
                startActivity(TechDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the list untouched.
        if (requestCode==1001 && resultCode==10101)
            initData();
    }

    @Override
    protected void locFail(String errInfo) {

    }

    /**
     * Reaching the activity through a WeakReference keeps pending share callbacks from holding a
     * finished activity in memory.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
//分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // A WEIXIN_FAVORITE result, matched by enum name, gets its own toast; other platforms
            // get a success toast unless listed below.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no toast; onError repeats the same list, while
                // onCancel toasts for every platform.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        &&  platform != SHARE_MEDIA.EMAIL
                        &&  platform != SHARE_MEDIA.FLICKR
                        &&  platform != SHARE_MEDIA.FOURSQUARE
                        &&  platform != SHARE_MEDIA.TUMBLR
                        &&  platform != SHARE_MEDIA.POCKET
                        &&  platform != SHARE_MEDIA.PINTEREST

                        &&  platform != SHARE_MEDIA.INSTAGRAM
                        &&  platform != SHARE_MEDIA.GOOGLEPLUS
                        &&  platform != SHARE_MEDIA.YNOTE
                        &&  platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    &&  platform != SHARE_MEDIA.EMAIL
                    &&  platform != SHARE_MEDIA.FLICKR
                    &&  platform != SHARE_MEDIA.FOURSQUARE
                    &&  platform != SHARE_MEDIA.TUMBLR
                    &&  platform != SHARE_MEDIA.POCKET
                    &&  platform != SHARE_MEDIA.PINTEREST

                    &&  platform != SHARE_MEDIA.INSTAGRAM
                    &&  platform != SHARE_MEDIA.GOOGLEPLUS
                    &&  platform != SHARE_MEDIA.YNOTE
                    &&  platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

    }
}
