/*
 * Shows the user service agreement in a WebView and lets the user continue to registration only
 * after ticking the agree box. initView configures the WebView before loading Constant.URL_FUWU.
 * The checkbox listener switches the OK button between enabled and disabled styling. The OK button
 * opens RegistInfoActivity and closes this screen.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.ActivityRegistRuleBinding;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.view.LinaToolBar;

/**
 * 用户服务协议
 */
public class RegistRuleActivity extends BaseActivity {

    /**
     * Inflated in attachLayout; every later step reaches the views through it.
     */
    private ActivityRegistRuleBinding binding;



    @Override
    protected View attachLayout() {
        binding = ActivityRegistRuleBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("用户服务协议");
        // The settings must be applied before loadUrl, or the first load would run without
        // JavaScript or DOM storage.
        setUpWebView();
        binding.wb.loadUrl(Constant.URL_FUWU);
    }

    @Override
    protected void initData() {
    }

    /**
     * 初始化webview
     */
    private void setUpWebView() {
        WebSettings webSettings = binding.wb.getSettings();
        webSettings.setJavaScriptEnabled(true);  //是否支持执行Javascript脚本
        webSettings.setSupportZoom(false);//是否支持缩放。设置为false后，控件中可显示完全的WebView网页
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        // In this mode a cached copy is shown even if it has expired, and the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //优先使用缓存加载
        webSettings.setDomStorageEnabled(true); //开启DOM storage API功能,是HTML5提供的一种存储方式
        // 1024 * 1024 * 10 comes to 10,485,760 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10); //设置web缓存大小是10M
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { //这段代码必须是在4.2以上手机，用于开启js对视频
            webSettings.setMediaPlaybackRequiresUserGesture(false);//播放是否需要手势，改为false不需要设置成自动播放
        }
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser.
        binding.wb.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListener() {
        binding.btnOk.setOnClickListener(v->{
            startActivity(RegistInfoActivity.class);
            // Finishing removes the agreement page from the back stack, so going back from
            // RegistInfoActivity does not return here.
            finish();
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        binding.cbUserAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This reads the box state rather than the callback argument, and both hold the
                // same value here. Each branch sets the enabled state, the label colour and the
                // button background together so the three stay consistent.
                if(binding.cbUserAgree.isChecked()){
                    binding.btnOk.setEnabled(true);
                    binding.tvAgree.setTextColor(getResources().getColor(R.color.blueBar));
                    binding.btnOk.setBackgroundResource(R.drawable.bg_login);
                }else{
                    binding.btnOk.setEnabled(false);
                    binding.tvAgree.setTextColor(getResources().getColor(R.color.text_content));
                    binding.btnOk.setBackgroundResource(R.drawable.button_background_gray);
                }
            }
        });
    }
}
