/*
 * Shows templates in two tabs, a template library and the enabled templates, using a ViewPager
 * tied to a TabLayout. Both pages are filled from one getTemplateList request. The response's
 * tempList goes to MouldFragment and workTemplateList to MouldWorkFragment. The request runs on
 * every onResume, and again when the add screen started with request code 1001 returns RESULT_OK.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.bean.MouldBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityModuleBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MouldActivity extends BaseActivity {
    private ActivityModuleBinding binding;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Kept as fields so that getData can push data straight into the fragments the pager shows.
     */
    private MouldFragment goingFragment;
    private MouldWorkFragment downFragment;

    @Override
    protected View attachLayout() {
        binding = ActivityModuleBinding.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fresh fragments are replaced by any already held by the fragment manager after a
        // recreation, so getData feeds the instances actually on screen. The exact class
        // comparison ignores subclasses.
        goingFragment = new MouldFragment();
        downFragment = new MouldWorkFragment();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getClass() == MouldFragment.class) {
                goingFragment = (MouldFragment) f;
            } else if (f.getClass() == MouldWorkFragment.class) {
                downFragment = (MouldWorkFragment) f;
            }
        }
        fragments.add(goingFragment);
        fragments.add(downFragment);
        // A limit of 2 keeps both pages alive, so each keeps the data pushed into it while the
        // other tab is shown.
        binding.vpFragment.setOffscreenPageLimit(2);

        // Titles match fragments by index: position 0 is the library, position 1 the enabled list.
        titles.add("模板库");
        titles.add("已启用");
        binding.vpFragment.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.vpFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes both tabs when the add screen closes.
        getData();
    }

    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", 0);
        RetrofitService.getRetrofit().getTemplateList(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<MouldBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<MouldBean>> call, Response<RespBeanT<MouldBean>> response) {
                // A null body, as from a non-2xx reply, is reported as a network failure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // Both lists come from the same reply, so the two tabs always show data from
                    // one request.
                    goingFragment.setData(response.body().getData().getTempList());
                    downFragment.setData(response.body().getData().getWorkTemplateList());
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<MouldBean>> call, Throwable t) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.yIvLeft.setOnClickListener(view -> {
            finish();
        });
        binding.tvAdd.setOnClickListener(view -> {
            // Request code 1001 is the one onActivityResult checks before reloading.
            startActivityForResult(MouldAddActivity.class, 1001);
        });

        binding.vpFragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh happens here only when resultCode equals RESULT_OK and requestCode is 1001.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                getData();
            }
        }
    }

}
