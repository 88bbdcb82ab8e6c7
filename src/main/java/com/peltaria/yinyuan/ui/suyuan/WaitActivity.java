/*
 * Hosts a three-tab pager of WaitDoFragment lists, built for statuses 0, 1 and 2, with a back
 * button that closes the screen. initView builds the fragments, and initData fills the parallel
 * titles list and attaches the pager adapter and the tab strip. initListener hooks up the toolbar.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peltaria.yinyuan.databinding.ActivityWaitBinding;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.List;

public class WaitActivity extends BaseActivity {
    private ActivityWaitBinding binding;
    /**
     * Index i here must match index i in titles, because the adapter counts pages from this list
     * but labels them from titles.
     */
    private List<Fragment> fragments   = new ArrayList<Fragment>();
    private List<String>   titles      = new ArrayList<String>();
    private WaitDoFragment goingFragment;
    private WaitDoFragment downFragment;
    private WaitDoFragment cancelFragment;


    @Override
    protected View attachLayout() {
        binding = ActivityWaitBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("任务管理");
        goingFragment = new WaitDoFragment(0);
        downFragment = new WaitDoFragment(1);
        cancelFragment = new WaitDoFragment(2);
        fragments.add(goingFragment);
        fragments.add(downFragment);
        fragments.add(cancelFragment);
        // A limit of 3 covers both neighbours of any of the three pages, so no tab's fragment is
        // torn down while switching tabs.
        binding.vpFragment.setOffscreenPageLimit(3);
    }

    @Override
    protected void initData() {
        titles.add("进行中");
        titles.add("已完成");
        titles.add("注销");
        binding.vpFragment.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance, so the state adapter never creates a fresh
                // fragment for a page.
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

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Runs after setAdapter so the tabs are built from the attached adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.vpFragment);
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
}
