/*
 * Lists the batches of one status and lets each row act on its batch according to that status.
 * Every resume, pull-to-refresh and load-more runs getData, which posts the status with type 0 and
 * replaces the whole shared data list, so load-more reloads the list rather than appending to it.
 * Status 0 rows open BatchManagerActivity with request 1002, or delete the batch after a confirm
 * dialog and then notify the hosting BatchActivity. Status 1 rows copy a share link to the
 * clipboard, and status 2 rows hide both buttons. initView also builds a share panel whose
 * platform buttons send a web link that reports back through CustomShareListener.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.BatchListBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentBatchFragBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseLazyFragment;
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

public class BatchFageFragment extends BaseLazyFragment {
    private FragmentBatchFragBinding binding;
    /**
     * Batch status this page shows. 0 binds the manage and cancel buttons, 1 turns the cancel
     * button into a link copier and hides manage, and 2 hides both; any other value binds text
     * only and no listeners.
     */
    int           status = 0;
    RecyclerCommonAdapter<BatchListBean> adapter;
    /**
     * Backing list for the adapter, created in initView and cleared and refilled on each
     * successful load in getData.
     */
    private List<BatchListBean> data;
    private UMShareListener mShareListener;
    private ShareAction mShareAction;
    /**
     * Title, description and link for the share panel. They are read when a platform button is
     * tapped, not when the panel is built, so later changes to them take effect.
     */
    private String shareUrl = "";
    private String shareName = "";
    private String shareContent = "";
    /**
     * The framework uses this constructor when it recreates the fragment; status is then read back
     * from the restored arguments in initView.
     */
    public BatchFageFragment() {
    }

    /**
     * The status is fixed for the fragment's life, and kept in the arguments for a recreated
     * fragment. It is sent as "status" in every list request and also decides which row buttons
     * are bound.
     */
    public BatchFageFragment(int status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from BatchManagerActivity, so changes made
        // there show up without a manual refresh.
        getData();
    }

    @Override
    protected View attachLayout() {
        // Inflates with the system inflater and no parent; the returned root becomes the
        // fragment's view.
        binding = FragmentBatchFragBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The arguments must hold "status". The int constructor sets them and a recreated fragment
        // gets them back, and this value overrides whatever the field held.
        status = getArguments().getInt("status");
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        data = new ArrayList<>();
        // The list passed here is the one getData clears, refills and hands to the adapter again
        // after each load.
        adapter.setDatas(data);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Load-more is enabled, but its listener runs the same full getData request, so a
        // load-more refreshes the list rather than paging it.
        binding.srlRefresh.setEnableLoadMore(true);
        // The listener keeps the activity only through a weak reference, so a pending share result
        // does not keep the activity alive.
        mShareListener = new BatchFageFragment.CustomShareListener(getActivity());
        /*增加自定义按钮的分享面板*/
        mShareAction =  new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("复制链接","复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The tapped button is matched by its show word. The custom button added
                        // above carries the copy-link word and only shows a toast, while the
                        // WeChat and WeChat Moments entries fall through to the else branch.
                        if (snsPlatform.mShowWord.equals("复制文本")){
                            Toast.makeText(mContext, "复制文本按钮", Toast.LENGTH_LONG).show();
                        }else if (snsPlatform.mShowWord.equals("复制链接")){
                            Toast.makeText(mContext, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else {
                            // Builds the web share from the current field values, with the app
                            // logo as thumbnail. A new action sends it to the tapped platform, so
                            // the result reaches mShareListener.
                            UMWeb umWeb = new UMWeb(shareUrl);
                            umWeb.setTitle(shareName);
                            umWeb.setDescription(shareContent);
                            UMImage image = new UMImage(mContext, R.mipmap.logo);
                            umWeb.setThumb(image);
                            new ShareAction(getActivity()).withMedia(umWeb)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    }
                });
    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<BatchListBean>(
                mContext, R.layout.item_batch, new ArrayList()) {
            @Override
            protected void convert(
                    RecyclerViewHolder holder, final BatchListBean bean, final int i) {
                // Name, time and address are bound for every status; only the button wiring below
                // differs.
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_time, bean.getOptTime());
                holder.setText(R.id.tv_address, bean.getAddress());

                if (status == 0) {
                    holder.getView(R.id.tv_manager).setOnClickListener(view -> {
                        //管理批次：
                        Bundle bundle = new Bundle();
                        bundle.putString("name", bean.getName());
                        bundle.putInt("batchId", bean.getId());
                        // Passes the name and id that BatchManagerActivity reads as its title and
                        // batchId. When the user comes back, onResume reloads this list.
                        startActivityForResult(BatchManagerActivity.class, bundle, 1002);
                    });
                    holder.getView(R.id.tv_cancel).setOnClickListener(view -> {
                        //注销批次：
                        DialogUtils.showTwoButton(
                                getFragmentManager(),
                                "重要提示",
                                "您正在进行注销该批次的操作，一旦注销数据不可恢复，是否继续？",
                                "注销",
                                "取消",
                                false,
                                false,
                                new DialogUtils.DialogButtonClick() {
                                    @Override
                                    public void clickYes() {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("batchId", bean.getId());
                                        RetrofitService.getRetrofit()
                                                .deleteBatch(RetrofitService.createBodyByToken(map))
                                                .enqueue(new Callback<RespBeanT>() {
                                                    @Override
                                                    public void onResponse(
                                                            Call<RespBeanT> call, Response<RespBeanT> response) {
                                                        // A null body, as Retrofit gives for a non-2xx
                                                        // response, ends silently and the row stays.
                                                        if (response.body() == null) {
                                                            return;
                                                        }
                                                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                                            // Removes the row locally instead of reloading. With
                                                            // three rows, deleting one leaves two and keeps
                                                            // llNoData hidden; deleting the only row shows it.
                                                            adapter.getDatas().remove(bean);
                                                            adapter.notifyDataSetChanged();
                                                            binding.llNoData.setVisibility(adapter.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
                                                            ((BatchActivity) getActivity()).cancle();
                                                        }
                                                    }

                                                    // A failed request shows no message and leaves the
                                                    // list unchanged.
                                                    @Override
                                                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                                                    }
                                                });
                                    }

                                    @Override
                                    public void clickNo() {
                                    }
                                });
                    });
                } else if (status == 1) {
                    // The cancel button is reused as the share button, made visible and relabeled.
                    holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_cancel)).setText("分享");
                    holder.getView(R.id.tv_cancel).setOnClickListener(view -> {
                        ClipboardManager clipboard = (ClipboardManager)
                                getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                        // The copied text is URL_E_BATCH followed by the user id and the batch id.
                        // With userId 7 and id 42 it ends in "7&batchId=42".
                        ClipData clip = ClipData.newPlainText("Label", Constant.URL_E_BATCH + bean.getUserId() + "&batchId=" + bean.getId());
                        clipboard.setPrimaryClip(clip);
                        ToastUtil.showShort(getActivity(), "复制成功,到你要分享的平台粘贴即可！");
                    });
                    // Status 1 rows have no manage action.
                    holder.getView(R.id.tv_manager).setVisibility(View.GONE);
                }else if (status == 2){
                    holder.getView(R.id.tv_manager).setVisibility(View.GONE);
                    holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Fetches the full list for this status. The same request serves resume, refresh and
     * load-more, and the list shown is always the latest reply.
     */
    protected void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        // "type" is always 0 for requests from this page.
        map.put("type", 0);
        RetrofitService.getRetrofit()
                .getBatchList(RetrofitService.createBodyByToken(map))
                .enqueue(
                        new Callback<RespBeanT<List<BatchListBean>>>() {
                            @Override
                            public void onResponse(
                                    Call<RespBeanT<List<BatchListBean>>> call,
                                    Response<RespBeanT<List<BatchListBean>>> response) {
                                // Both indicators stop before the body is checked, so the spinner
                                // ends on every response path.
                                binding.srlRefresh.finishRefresh();
                                binding.srlRefresh.finishLoadMore();
                                if (response.body() == null) {
                                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                                    return;
                                }
                                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                    // Clear then addAll replaces the list, so rows removed on the
                                    // server disappear here as well.
                                    data.clear();
                                    data.addAll(response.body().getData());
                                    adapter.setDatas(data);
                                    adapter.notifyDataSetChanged();
                                    // The empty placeholder shows exactly when the list is empty.
                                    binding.llNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                                    // A timeout code sends the user to login with the server's
                                    // message.
                                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getFragmentManager());
                                } else {
                                    ToastUtil.showShort(mContext, response.body().getDes());
                                }
                            }

                            @Override
                            public void onFailure(Call<RespBeanT<List<BatchListBean>>> call, Throwable t) {
                                // A transport failure keeps the current rows and only stops the
                                // indicators and shows a toast.
                                binding.srlRefresh.finishRefresh();
                                binding.srlRefresh.finishLoadMore();
                                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                            }
                        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh and load-more both rerun the whole list request.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            getData();
        });
    }

    @Override
    protected void lazyLoad() {

    }
    /**
     * Turns share outcomes into toasts for the activity held weakly in mActivity.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WeChat favorites is matched by enum name and gets its own success message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Other platforms get a success toast, except the twelve listed here, which show
                // none.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors use the same twelve-platform exclusion as onResult.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation shows a toast for every platform, with no exclusion.
            Toast.makeText(mActivity.get(),platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
}
