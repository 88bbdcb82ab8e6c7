/*
 * Loads one company's home-page data by the userId from the intent and fills the header: name,
 * publisher, like, share and view counts, and logo. On success it builds two fragment pages, craft
 * first and batch second, and binds them to a ViewPager with a tab strip. companyHomeInfoBean
 * stays null until that success, and the share button reads it to copy a company link to the
 * clipboard. The fragments and titles lists are fields that the pager adapter reads by position,
 * so they must be filled in matching order.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.CompanyHomeInfoBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityMyCompanyBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.glide.GlideUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCompanyActivity extends BaseActivity {
    private ActivityMyCompanyBinding binding;
    private CompanyHomeInfoBean companyHomeInfoBean;
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment batchFragment;
    private Fragment techFragment;
    private List<String> titles = new ArrayList<>();

    @Override
    protected View attachLayout() {
        binding = ActivityMyCompanyBinding.inflate((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.yTv.setText("企业信息");
    }

    @Override
    protected void initData() {
        Map<String,Object> params = new HashMap<>();
        // With no userId extra the request sends 0; the body is built with createRequestBody, not
        // the token variant used elsewhere.
        params.put("userId",getIntent().getIntExtra("userId",0));
        RetrofitService.getRetrofit().companyHomePageInfo(RetrofitService.createRequestBody(params)).
                enqueue(new Callback<RespBeanT<CompanyHomeInfoBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<CompanyHomeInfoBean>> call, Response<RespBeanT<CompanyHomeInfoBean>> response) {
                        // Glide takes no load for a screen that was left before the answer came.
                        if (isDestroyed()) {
                            return;
                        }
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // The bean is kept so the share click handler can read the company id
                            // later.
                            companyHomeInfoBean = response.body().getData();
                            binding.tvName.setText(response.body().getData().getCompanyInfo().getCompanyName());
                            binding.tvUserName.setText("发布人："+response.body().getData().getCompanyInfo().getUserName());
                            binding.tvGoodNum.setText(Integer.toString(response.body().getData().getImInfo().getLikenum()));
                            binding.tvShareNum.setText(Integer.toString(response.body().getData().getImInfo().getSharenum()));
                            binding.tvPlayNum.setText(Integer.toString(response.body().getData().getImInfo().getViewnum()));
                            String default_url = "https://files.example/zsx-yy//view?filePath=";
                            // The stored path arrives wrapped in brackets and quotes, so all of
                            // them are stripped before the path is appended to the base, e.g.
                            // ["a/b.png"] becomes a/b.png.
                            String replace_url= default_url + response.body().getData().getCompanyInfo().getLogoFilePath().replace("[", "").replace("]","").replace("\"","");
                            Glide.with(mContext).load(replace_url).
                                    placeholder(R.drawable.button_background_gray).
                                    apply(GlideUtils.allHead(getActivity())).
                                    into(binding.ivLogo);
                            batchFragment = new CompanyBatchFragment(response.body().getData().getBatchInfo());
                            techFragment = new CompanyTechFragment(response.body().getData().getCraftInfo());
                            // The craft page is added first, so position 0 is craft and position 1
                            // is batch; the titles below are added in the same order so that
                            // getPageTitle matches.
                            fragments.add(techFragment);
                            fragments.add(batchFragment);
                            // A limit of 2 keeps pages up to two steps away alive, which covers
                            // both pages here.
                            binding.vpFragment.setOffscreenPageLimit(2);
                            titles.add("工艺秀作品");
                            titles.add("溯源存证作品");
                            // The adapter has no copy of its own and reads the fields fragments
                            // and titles on each call, so getCount and getPageTitle follow those
                            // lists as they stand.
                            binding.vpFragment.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                                @NonNull
                                @Override
                                public Fragment getItem(int position) { return fragments.get(position); }
                                @Override
                                public int getCount() {
                                    return fragments.size();
                                }
                                @Override
                                public void destroyItem(@NonNull ViewGroup view, int position, @NonNull Object object) {
                                    super.destroyItem(view, position, object);
                                }

                                @Nullable
                                @Override
                                public CharSequence getPageTitle(int position) {
                                    return titles.get(position);
                                }
                            });
                            // The tab labels come from getPageTitle of the adapter set just above.
                            binding.tabLayout.setupWithViewPager(binding.vpFragment);
                        } else {
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    // A failed call shows nothing, and the header and pager stay blank.
                    @Override
                    public void onFailure(Call<RespBeanT<CompanyHomeInfoBean>> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void initListener() {
        binding.ivShare.setOnClickListener(v->{
            // Before a successful load there is no company id, so the tap does nothing.
            if (companyHomeInfoBean == null) {
                return;
            }
            // The copied text is the URL_E_COMPANY prefix followed by the company id; nothing is
            // sent, and the user pastes it into another app.
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            //创建ClipData对象
            ClipData clipData = ClipData.newPlainText("Label", Constant.URL_E_COMPANY+companyHomeInfoBean.getCompanyInfo().getId());
            //添加ClipData对象到剪切板中
            clipboard.setPrimaryClip(clipData);
            ToastUtil.showShort(getActivity(),"复制成功,到你要分享的平台粘贴即可！");
        });
        binding.ivLeft.setOnClickListener(v->finish());
    }
}
