/*
 * Plays a list of TechNotesBean videos one page at a time in a ViewPager, moving a single shared
 * VideoView into whichever page is selected. The list and start index come from the intent; the
 * first startPlay is posted after layout, and later ones follow page selection, while scroll-state
 * changes pause or resume the PreloadManager around the current position. A share board offers two
 * WeChat targets and a copy-link button, building a web share from the share fields. On back, the
 * adapter's list is returned as the result when isChange is set.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.adapter.Tiktok2Adapter;
import com.peltaria.yinyuan.bean.TechNotesBean;
import com.peltaria.yinyuan.databinding.ActivityPlayVideoListBinding;
import com.peltaria.yinyuan.ui.view.render.TikTokController;
import com.peltaria.yinyuan.ui.view.render.TikTokRenderViewFactory;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.cache.PreloadManager;
import com.peltaria.yinyuan.utils.cache.ProxyVideoCacheManager;
import com.lina.baselibs.ui.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class PlayVideoListActivity extends BaseActivity {
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    private VideoView mVideoView;
    private ActivityPlayVideoListBinding binding;
    /**
     * Position whose page currently holds the VideoView; page selections equal to it are ignored.
     */
    private int mCurPos;
    private List<TechNotesBean> mVideoList = new ArrayList<>();
    private Tiktok2Adapter mTiktok2Adapter;
    public ShareAction mShareAction;
    /**
     * When true, back returns the adapter's list; this file never sets it.
     */
    public boolean isChange = false;
    public UMShareListener mShareListener;
    /**
     * Read when a share target is tapped to build the shared web page; they start empty.
     */
    public String shareUrl = "";
    public String shareName = "";
    public String shareContent = "";

    @Override
    protected View attachLayout() {
        binding = ActivityPlayVideoListBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The list is read from the "data" extra, while start() puts only the index.
        mVideoList = intent.getParcelableArrayListExtra("data");
        index = intent.getIntExtra(KEY_INDEX, 0);
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
        binding.vvp.setCurrentItem(index);
        //第一次播放，延迟处理，以便ViewPager测量完成，否则第一个条目为空（没有播放控制器）
        binding.vvp.post(new Runnable() {
            @Override
            public void run() {
                startPlay(index);
            }
        });


        mShareListener = new CustomShareListener(this);

        // Board buttons are told apart by their shown word: the copy-link button only shows a
        // toast, and any other target gets a web share built from the share fields with the app
        // logo as thumbnail.
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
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

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, PlayVideoListActivity.class);
        intent.putExtra(KEY_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * Intent key shared by start() and initView for the starting position.
     */
    private static final String KEY_INDEX = "index";
    private int index;

    private void initVideoView() {
        mVideoView = new VideoView(this);
        // Looping is set once on the single VideoView reused for every page.
        mVideoView.setLooping(true);

        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Keeps up to 8 pages on each side attached, since startPlay can only play a position
        // whose page view is currently a child of the pager.
        binding.vvp.setOffscreenPageLimit(8);
        mTiktok2Adapter = new Tiktok2Adapter(mVideoList, this);
        binding.vvp.setAdapter(mTiktok2Adapter);
        binding.vvp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.vvp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            /**
             * 当前是否反转滑动
             */
            private boolean mIsReverseScroll;
            /**
             * 当前滑动的position，即先前播放的position
             */
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                // mCurItem holds the page when the drag began, so a scroll showing a lower
                // position (e.g. 4 from 5) marks the scroll as reversed for preload direction.
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == mCurPos) {
                    return;
                }
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The starting page is recorded when dragging begins; idle resumes preloading
                // around mCurPos, and every other state pauses it.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.vvp.getCurrentItem();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        // Scans only the attached pages for the holder whose mPosition matches; if none matches,
        // nothing plays and mCurPos stays as it was.
        int count = binding.vvp.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = binding.vvp.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // The VideoView is released and detached from its old page before the new URL is
                // set, because the same instance moves between pages.
                mVideoView.release();
                OtherUtils.removeViewFormParent(mVideoView);
                TechNotesBean videoBean = mVideoList.get(position);
                // The file path is appended to the base video address and passed through the
                // preload manager, which may return a cached URL.
                String playUrl = mPreloadManager.getPlayUrl("https://media.example/viewVideo/" + videoBean.getVideoFilePath());
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Adding at index 0 places the video beneath the page's other views inside the
                // container.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                mCurPos = position;
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases playback, drops pending preload tasks and clears the proxy video cache when the
        // screen is destroyed.
        mVideoView.release();
        mPreloadManager.removeAllPreloadTask();
        ProxyVideoCacheManager.clearAllCache(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the shared VideoView whenever the screen returns to the foreground.
        mVideoView.start();
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            Intent intent = new Intent();
            // The adapter's current list goes back under "data" with result code 10101, only when
            // isChange is true.
            intent.putExtra("data", (ArrayList) mTiktok2Adapter.getmVideoBeans());
            setResult(10101, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Shows toasts for share outcomes; it holds the activity through a WeakReference so the
     * listener does not keep it reachable.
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

            // The WEIXIN_FAVORITE platform gets a saved message; the listed platforms get no
            // toast; every other platform gets a success toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors show a failure toast for every platform except the same listed ones.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            // Cancellation shows a toast for every platform.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
}
