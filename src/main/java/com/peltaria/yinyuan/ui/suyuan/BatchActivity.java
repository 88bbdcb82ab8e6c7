/*
 * Hosts three BatchFageFragment tabs, built with status 0, 1 and 2 and titled in the same order,
 * in a ViewPager linked to a tab bar. The add button opens BatchAddActivity with request 1001.
 * When that screen returns result 10101, the ongoing tab reloads through its getData. Request 1002
 * with the same result reloads both the ongoing and finished tabs. cancle lets other code reload
 * the cancel tab. The fragment fields must point at the instances the pager actually shows, which
 * is why restored fragments replace the new ones.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.databinding.ActivityBatchBinding;
import com.lina.baselibs.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 批次管理
 */
public class BatchActivity extends BaseActivity {

    private ActivityBatchBinding binding;
    /**
     * The three tab fragments in tab order. The pager serves them by position, so titles must
     * follow the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private BatchFageFragment goingFragment;
    private BatchFageFragment downFragment;
    private BatchFageFragment cancelFragment;
    /**
     * Index of the last selected tab, kept up to date by the page-change listener.
     */
    private  int selectPage = 0;
    public UpdateData updateData;

    @Override
    protected View attachLayout() {
        binding = ActivityBatchBinding.inflate((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        goingFragment = new BatchFageFragment(0);
        downFragment = new BatchFageFragment(1);
        cancelFragment = new BatchFageFragment(2);
        // A recreated screen's pager shows the fragments that the system restored, so the fields
        // take those.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getClass() == BatchFageFragment.class) {
                // Any status other than 0 or 1 is taken as the cancel tab.
                int status = f.getArguments().getInt("status");
                if (status == 0) {
                    goingFragment = (BatchFageFragment) f;
                } else if (status == 1) {
                    downFragment = (BatchFageFragment) f;
                } else {
                    cancelFragment = (BatchFageFragment) f;
                }
            }
        }
        fragments.add(goingFragment);
        fragments.add(downFragment);
        fragments.add(cancelFragment);
        // With three pages, a limit of 3 keeps every tab alive once it is created. The getData
        // calls from onActivityResult and cancle therefore reach fragments that were not torn down
        // by swiping.
        binding.vpFragment.setOffscreenPageLimit(3);
    }

    @Override
    protected void initData() {
        titles.add("进行中");
        titles.add("已完成");
        titles.add("注销");

        // getItem hands out the prebuilt instances rather than creating new ones, so the fields
        // above keep referring to the fragments on screen.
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
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Tab labels come from getPageTitle, so each tab shows its entry in titles.
        binding.tabLayout.setupWithViewPager(binding.vpFragment);
    }

    @Override
    protected void initListener() {
        binding.yIvLeft.setOnClickListener(view -> finish());
        binding.tvAdd.setOnClickListener(view -> {
            // Pairs with onActivityResult, which reloads the ongoing tab when BatchAddActivity
            // finishes with result 10101.
            startActivityForResult(BatchAddActivity.class,1001);
        });
        binding.vpFragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10101 triggers a reload, so any other result, such as backing out,
        // changes nothing.
        if (requestCode == 1001&&resultCode == 10101){
            //刷新进行中数据
            goingFragment.getData();
        }else if (requestCode == 1002&&resultCode == 10101){
            //刷新进行中数据
            goingFragment.getData();
            downFragment.getData();
        }
    }

    /**
     * 刷新注销列表
     */
    public void cancle(){
        // Public so other code can ask the cancel tab to reload its list.
        cancelFragment.getData();
    }

    public interface UpdateData{
        void udpate(int selectId);
    }
}
