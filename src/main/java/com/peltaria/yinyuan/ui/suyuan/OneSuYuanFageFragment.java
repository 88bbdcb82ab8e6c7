/*
 * Shows one tab of batches from getBatchList with type 1, filtered by the status given at
 * construction, and offers row actions that depend on that status. The list reloads on every
 * onResume, on pull-to-refresh, on load-more and when udpate is called. Each reload refills the
 * single data list the adapter holds. With status 0 a row can be opened in
 * OneSuYuanBatchManagerActivity or deleted after a confirm dialog. With status 1 the row's cancel
 * view becomes a button that copies a batch link to the clipboard, and with status 2 both actions
 * are hidden. initView also prepares a Umeng share board with two WEIXIN targets and a copy-link
 * button.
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
import com.peltaria.yinyuan.databinding.FragmentOneSuyuanFragBinding;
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

/**
 * Implements BatchActivity.UpdateData so that the hosting screen can force a reload through
 * udpate.
 */
public class OneSuYuanFageFragment extends BaseLazyFragment implements BatchActivity.UpdateData {

    private FragmentOneSuyuanFragBinding binding;
    RecyclerCommonAdapter<BatchListBean> adapter;
    /**
     * Selects both the server filter in getData and the row actions in convert; expected values
     * are 0, 1 and 2.
     */
    int status = 0;
    /**
     * One list object, given to the adapter in initView and refilled in place by getData.
     */
    private List<BatchListBean> data;

    /**
     * Android recreates fragments through a public no-argument constructor; status is then read
     * back from the saved arguments in initView.
     */
    public OneSuYuanFageFragment() {
    }

    /**
     * The status is kept in the arguments for a recreated fragment.
     */
    public OneSuYuanFageFragment(int status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the batch manager
        // screen, for example after a batch was submitted there.
        getData();
    }

    @Override
    protected View attachLayout() {
        binding = FragmentOneSuyuanFragBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Overrides the field with the value from the arguments, so both constructors end up with
        // the same status.
        status = getArguments().getInt("status");
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        // The adapter keeps this list, so getData must refill this object rather than build a new
        // one.
        data = new ArrayList<>();
        adapter.setDatas(data);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.srlRefresh.setEnableLoadMore(true);
        // The listener holds the activity only weakly, so a pending share result does not keep the
        // activity alive.
        mShareListener = new CustomShareListener(getActivity());
        // The board offers the WEIXIN and WEIXIN_CIRCLE targets plus a custom copy-link button.
        // Taps on custom buttons, matched by their label, only show a toast. Any other platform
        // gets a web link built from shareUrl, shareName, shareContent and the app logo, reported
        // through mShareListener.
        mShareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl").setShareboardclickCallback(new ShareBoardlistener() {
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (snsPlatform.mShowWord.equals("复制文本")) {
                    Toast.makeText(mContext, "复制文本按钮", Toast.LENGTH_LONG).show();
                } else if (snsPlatform.mShowWord.equals("复制链接")) {
                    Toast.makeText(mContext, "复制链接按钮", Toast.LENGTH_LONG).show();
                } else {
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(shareName);
                    web.setDescription(shareContent);
                    web.setThumb(new UMImage(mContext, R.mipmap.logo));
                    new ShareAction(getActivity()).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<BatchListBean>(mContext, R.layout.item_batch, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, BatchListBean data, int position) {
                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_time, data.getOptTime());
                holder.setText(R.id.tv_address, data.getAddress());
                // status is fixed for the fragment, so every row takes the same branch. The status
                // 0 branch changes no visibility, so its views keep the layout defaults.
                if (status == 0) {
                    // Opens the manager screen with the batch name and id, which it uses as its
                    // title and request id.
                    holder.getView(R.id.tv_manager).setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", data.getName());
                        bundle.putInt("batchId", data.getId());
                        startActivity(OneSuYuanBatchManagerActivity.class, bundle);
                    });
                    holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
                        // Only clickYes sends deleteBatch; clickNo and dismissing the dialog leave
                        // the batch alone.
                        DialogUtils.showTwoButton(getFragmentManager(), "重要提示", "您正在进行注销该条溯源数据的操作，一旦注销数据不可恢复，是否继续？", "注销", "取消", false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("batchId", data.getId());
                                RetrofitService.getRetrofit().deleteBatch(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
                                    @Override
                                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                                        // A null body, a failure code or an onFailure call is
                                        // ignored silently, and the row stays in the list.
                                        if (response.body() == null) {
                                            return;
                                        }
                                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                            // Removes the row by its bound object rather than by
                                            // position, so a row that moved after binding is still
                                            // the one removed.
                                            adapter.getDatas().remove(data);
                                            adapter.notifyDataSetChanged();
                                            // After the placeholder is updated, the host is cast
                                            // to OneSuYuanActivity and cancle is called, so this
                                            // fragment must be hosted by that activity.
                                            binding.llNoData.setVisibility(adapter.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
                                            ((OneSuYuanActivity) getActivity()).cancle();
                                        }
                                    }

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
                    // With status 1 the cancel view is shown and relabelled as the share action,
                    // and the manager view is hidden.
                    holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_cancel)).setText("分享");
                    holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
                        // The copied link is Constant.URL_E_BATCH followed by the user id,
                        // "&batchId=" and the batch id; for example, user 7 and batch 12 give
                        // URL_E_BATCH + "7&batchId=12".
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("Label", Constant.URL_E_BATCH + data.getUserId() + "&batchId=" + data.getId()));
                        ToastUtil.showShort(getActivity(), "复制成功,到你要分享的平台粘贴即可！");
                    });
                    holder.getView(R.id.tv_manager).setVisibility(View.GONE);
                } else if (status == 2) {
                    // With status 2 the row shows only name, time and address.
                    holder.getView(R.id.tv_manager).setVisibility(View.GONE);
                    holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                }
            }
        };
    }


    /**
     * Also called from onResume, both refresh listeners and udpate, and each call asks the server
     * for the full list of this status.
     */
    protected void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("type", 1);
        RetrofitService.getRetrofit().getBatchList(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<List<BatchListBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<BatchListBean>>> call, Response<RespBeanT<List<BatchListBean>>> response) {
                // Both spinners are stopped because either refresh or load-more may have started
                // this call.
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // Clearing and refilling in place keeps the adapter pointed at the same list
                    // that delete-by-object later edits.
                    data.clear();
                    data.addAll(response.body().getData());
                    adapter.setDatas(data);
                    adapter.notifyDataSetChanged();
                    binding.llNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // The TimeOut code sends the user to login with the server's message.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<BatchListBean>>> call, Throwable t) {
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        // Refresh and load-more both run a full reload; there is no paging.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            getData();
        });
    }

    /**
     * Left empty because loading comes from onResume rather than from initData or lazyLoad.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Read by the share board callback for the link's URL, title and description.
     */
    private String shareUrl = "";
    private String shareName = "";
    private String shareContent = "";

    @Override
    public void udpate(int position) {
        getData();
    }

    /**
     * Shows one toast for each share outcome, using the activity held through the weak reference.
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        public void onStart(SHARE_MEDIA share_media) {
        }

        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name and gets its own message. Any other platform
            // gets a success toast unless it is one of the 12 listed platforms.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(this.mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(this.mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }

        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Uses the same 12-platform exclusion as onResult, so those platforms get no failure
            // toast.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(this.mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

        }

        public void onCancel(SHARE_MEDIA platform) {
            // Cancel shows a toast for every platform, with no exclusions.
            Toast.makeText(this.mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
}
