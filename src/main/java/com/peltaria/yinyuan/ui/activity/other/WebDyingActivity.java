/*
 * Shows a web page from the "url" extra and keeps the user on it until the page has been scrolled
 * to within 20 pixels of its bottom. isRead is set in two places: the page-finished callback, for
 * pages shorter than the view, and the scroll listener. Both exits read it: the toolbar back icon
 * and the back key. Once the page counts as read, either exit sets result code 10101 and finishes.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peltaria.yinyuan.databinding.ActivityWebDyingBinding;
import com.peltaria.yinyuan.ui.view.WebViewSlide;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

public class WebDyingActivity extends BaseActivity {

    private ActivityWebDyingBinding binding;

    private String mUrl;

    /**
     * Only ever changes from false to true; nothing here resets it.
     */
    private boolean isRead = false;



    @Override
    protected View attachLayout() {
        binding = ActivityWebDyingBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent(getIntent().getStringExtra("title"));
        mUrl = getIntent().getStringExtra("url");
        setUpWebView();
        if (mUrl != null) {
            binding.wv.loadUrl(mUrl);
        } else {
            // With no URL nothing loads, so both exits are unlocked at once.
            isRead = true;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        //点击返回并传递参数
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                // Until the page counts as read, the back icon only shows a toast.
                if(!isRead){
                    ToastUtil.showShort(mContext,"请看完整个内容！");
                }else{
                    Intent intent = new Intent();
                    // The caller receives result code 10101 with an empty intent.
                    setResult(10101,intent);
                    finish();
                }
            }
        });


    }


    /**
     * 初始化webview
     */
    private void setUpWebView() {
        WebSettings webSettings = binding.wv.getSettings();
        webSettings.setJavaScriptEnabled(true);  //是否支持执行Javascript脚本
        webSettings.setSupportZoom(false);//是否支持缩放。设置为false后，控件中可显示完全的WebView网页
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //优先使用缓存加载
        webSettings.setDomStorageEnabled(true); //开启DOM storage API功能,是HTML5提供的一种存储方式
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10); //设置web缓存大小是10M
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { //这段代码必须是在4.2以上手机，用于开启js对视频
            webSettings.setMediaPlaybackRequiresUserGesture(false);//播放是否需要手势，改为false不需要设置成自动播放
        }
        binding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //网页内容不足一屏时直接标记为已读
                if (view.getContentHeight() > 0 && (view.getContentHeight() * view.getScale()
                        - (view.getHeight() + view.getScrollY())) < 20) {
                    // getContentHeight is in CSS pixels and getScale converts it to view pixels.
                    // Example: 1000 × 2.0 = 2000; a view 1800 high at scrollY 190 leaves 2000 −
                    // 1990 = 10, under 20, so the page counts as read. The > 0 check keeps a page
                    // with no measured content from passing.
                    isRead = true;
                }
            }
        });
        // The scroll listener is installed with the rest of the WebView setup, before any URL is
        // loaded.
        webViewScroolChangeListener();
    }

    private void webViewScroolChangeListener() {
        // Every scroll change re-runs the same 20-pixel bottom test; this copy has no
        // content-height check.
        binding.wv.setOnCustomScroolChangeListener(new WebViewSlide.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                //网页内容滚动到接近底部时标记为已读
                if ((binding.wv.getContentHeight() * binding.wv.getScale()
                        - (binding.wv.getHeight() + binding.wv.getScrollY())) < 20) {
                    isRead = true;
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before the page counts as read, any key, not only back, shows the toast.
        if(!isRead){
            ToastUtil.showShort(mContext,"请看完整个内容！");
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {

            // After reading, the back key returns 10101 and finishes; goBack runs only with history
            // available.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wv.canGoBack()) {
                binding.wv.goBack();
            }
            Intent intent = new Intent();
            setResult(10101,intent);
            finish();
        }
        // super.onKeyDown is never called, and every path returns false.
        return false;
    }
}
