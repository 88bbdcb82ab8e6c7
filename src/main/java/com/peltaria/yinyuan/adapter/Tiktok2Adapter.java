/*
 * Builds one page per craft note on demand: a FrameLayout holding a TikTokView that fills it,
 * tagged with a ViewHolder so the activity can find the page and add the player. Like and share
 * taps go through like and share. Each guards against repeats and sends a report with the note id
 * and kind. On a success reply it updates the note, the count text on that page and the activity's
 * isChange flag; a failed or rejected report is rolled back by undo. Notes are read by position
 * from the caller's list.
 */
package com.peltaria.yinyuan.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lina.baselibs.utils.ToastUtil;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.TechNotesBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.LayoutTiktokControllerBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.suyuan.PlayVideoListActivity;
import com.peltaria.yinyuan.utils.Constant;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Pages of the vertical craft video list. A page is a container the activity puts the player into,
 * under a control view with the cover, name, description, like and share. A like or a first
 * share is reported to the server; on success the count on the item goes up and the activity is
 * marked changed, so the list shown before is refreshed on return.
 */
public class Tiktok2Adapter extends PagerAdapter {
    /**
     * Kind codes sent as imtype; undo treats any code other than IM_LIKE as a share.
     */
    private static final int IM_LIKE = 1;
    private static final int IM_SHARE = 3;
    /**
     * This is the caller's list itself, so count changes made here on its notes show wherever that
     * list is used.
     */
    private final List<TechNotesBean> mVideoBeans;
    private final PlayVideoListActivity activity;
    /** Crafts liked during this visit: each can be liked once. */
    private final Set<Integer> liked = new HashSet<>();

    public Tiktok2Adapter(List<TechNotesBean> videoBeans, PlayVideoListActivity activity) {
        this.mVideoBeans = videoBeans;
        this.activity = activity;
    }

    public List<TechNotesBean> getmVideoBeans() {
        return mVideoBeans;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        TechNotesBean bean = mVideoBeans.get(position);
        FrameLayout page = new FrameLayout(context);
        ViewHolder holder = new ViewHolder();
        holder.mPosition = position;
        holder.mPlayerContainer = page;
        holder.mTikTokView = new TikTokView(context);
        page.addView(holder.mTikTokView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The tag is the holder, so code holding only the page can reach its position and its
        // controller view.
        page.setTag(holder);

        LayoutTiktokControllerBinding binding = holder.mTikTokView.binding;
        binding.tvTitle.setText(bean.getName());
        binding.tvContent.setText(bean.getDescription());
        binding.tvGood.setText(Integer.toString(bean.getLikenum()));
        binding.tvShare.setText(Integer.toString(bean.getSharenum()));
        Glide.with(context).load("https://media.example/zsx-yy//view?filePath=" + bean.getCoverImagePath())
                .placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).into(binding.ivThumb);
        // The lambdas capture this page's binding, so a reply updates the counts on the page that
        // was tapped.
        binding.ivGood.setOnClickListener(v -> like(bean, binding));
        binding.ivShare.setOnClickListener(v -> share(bean, binding));

        // PagerAdapter expects the page to be added to the container before it is returned.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void like(TechNotesBean bean, LayoutTiktokControllerBinding binding) {
        // Set.add returns false when the id is already present. Because the id is recorded before
        // the request, a second tap while the request runs shows the toast instead of sending
        // again.
        if (!liked.add(bean.getId())) {
            ToastUtil.showShort(activity, "已点赞");
            return;
        }
        // If the report fails, undo removes the id again so the user can retry.
        report(bean, IM_LIKE, () -> {
            bean.setLikenum(bean.getLikenum() + 1);
            binding.tvGood.setText(Integer.toString(bean.getLikenum()));
            activity.isChange = true;
        });
    }

    /**
     * Fills the activity's share data and copies the link, as the craft list does. Only the first
     * share of a craft is reported.
     */
    private void share(TechNotesBean bean, LayoutTiktokControllerBinding binding) {
        // Example: for a note with id 7, the link is Constant.URL_E_PLAY, then the userId, then
        // "&dataId=7".
        activity.shareUrl = Constant.URL_E_PLAY + bean.getUserId() + "&dataId=" + bean.getId();
        activity.shareName = bean.getName();
        activity.shareContent = bean.getDescription();
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", activity.shareUrl));
        ToastUtil.showShort(activity, "复制成功,到你要分享的平台粘贴即可！");
        // isShare is set before the request so that repeated taps send only one report; undo puts
        // it back to 0 if the report fails.
        if (bean.getIsShare() == 0) {
            bean.setIsShare(1);
            report(bean, IM_SHARE, () -> {
                bean.setSharenum(bean.getSharenum() + 1);
                binding.tvShare.setText(Integer.toString(bean.getSharenum()));
                activity.isChange = true;
            });
        }
    }

    private void report(TechNotesBean bean, int imtype, Runnable onSuccess) {
        Map<String, Object> map = new HashMap<>();
        map.put("craftId", bean.getId());
        map.put("imtype", imtype);
        // Retrofit on Android delivers enqueue callbacks on the main thread, so onSuccess can
        // update views directly.
        RetrofitService.getRetrofit().imCraft(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                // Success needs both a parsed body and the success code. A body with any other
                // code is rolled back just like a network failure.
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code)
                    onSuccess.run();
                else
                    undo(bean, imtype);
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                undo(bean, imtype);
            }
        });
    }

    private void undo(TechNotesBean bean, int imtype) {
        // The count on the note is raised only on success, so a rollback resets only the repeat
        // guard.
        if (imtype == IM_LIKE)
            liked.remove(bean.getId());
        else
            bean.setIsShare(0);
    }

    /**
     * Stored as the page's tag; the activity plays the page whose mPosition is selected.
     */
    public static class ViewHolder {
        /**
         * Index into the note list for this page, fixed when the page is built.
         */
        public int mPosition;
        public TikTokView mTikTokView;
        public ViewGroup mPlayerContainer;
    }

    /**
     * Control view of one page: shows the cover until the video plays and a play mark while it is
     * paused; a tap pauses or resumes.
     */
    public static class TikTokView extends FrameLayout implements IControlComponent {
        final LayoutTiktokControllerBinding binding;
        /**
         * Null until the player attaches this component, so a tap before then does nothing.
         */
        private ControlWrapper controlWrapper;

        TikTokView(Context context) {
            super(context);
            binding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true);
            setOnClickListener(v -> {
                if (controlWrapper != null)
                    controlWrapper.togglePlay();
            });
        }

        @Override
        public void attach(@NonNull ControlWrapper controlWrapper) {
            this.controlWrapper = controlWrapper;
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Idle and error show the cover with no play mark. Playing hides both. Paused hides
            // the cover and shows the play mark. Any other state leaves the views as they are.
            switch (playState) {
                case VideoView.STATE_IDLE:
                case VideoView.STATE_ERROR:
                    binding.ivThumb.setVisibility(VISIBLE);
                    binding.playBtn.setVisibility(GONE);
                    break;
                case VideoView.STATE_PLAYING:
                    binding.ivThumb.setVisibility(GONE);
                    binding.playBtn.setVisibility(GONE);
                    break;
                case VideoView.STATE_PAUSED:
                    binding.ivThumb.setVisibility(GONE);
                    binding.playBtn.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        }

        /**
         * This view uses none of the remaining controller callbacks, so they do nothing.
         */
        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void setProgress(int duration, int position) {
        }

        @Override
        public void onLockStateChanged(boolean isLocked) {
        }
    }
}
