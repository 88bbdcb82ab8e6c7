/*
 * Shows a web page inside the app, taking the toolbar title and the address from the intent extras
 * "title" and "url". The view is set up before the page loads, and the back key walks through the
 * page history before it leaves the screen.
 */
package com.peltaria.yinyuan.ui.activity.my;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.peltaria.yinyuan.databinding.ActivityWebViewBinding;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.view.LinaToolBar;

public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding binding;
    private String mUrl;

    @Override
    protected View attachLayout() {
        binding = ActivityWebViewBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent(getIntent().getStringExtra("title"));
        mUrl = getIntent().getStringExtra("url");
        setUpWebView();

        // With no url extra the view stays blank.
        if (null != mUrl) {
            binding.wv.loadUrl(mUrl);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void setUpWebView() {
        WebSettings webSettings = binding.wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Uses a cached copy whenever one exists, even an expired one, and goes to the network
        // only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets secure pages load some insecure content under the platform's compatibility
            // rules; this setting needs API 21 or later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // Setting a client keeps link navigation inside this view instead of handing it to another
        // app.
        binding.wv.setWebViewClient(new WebViewClient());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the view's history first; only at the first page does it fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wv.canGoBack()) {
            binding.wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
