/*
 * Puts three OneSuYuanFageFragment pages, built with status 0, 1 and 2 and titled in that order,
 * into a tabbed ViewPager and refreshes them when child screens report back. initView fills the
 * fragments list that the adapter set in initData reads, so the list must be filled first. A 10101
 * result for request 1001 reloads the status-0 page, for request 1002 the status-0 and status-1
 * pages, and cancle reloads the status-2 page.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.databinding.ActivityOneSuyuanBinding;
import com.lina.baselibs.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OneSuYuanActivity extends BaseActivity {
    private ActivityOneSuyuanBinding binding;
    private OneSuYuanFageFragment goingFragment;
    private OneSuYuanFageFragment downFragment;
    private OneSuYuanFageFragment cancelFragment;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Tracks the page last selected through onPageSelected.
     */
    private int selectPage = 0;
    public UpdateData updateData;

    public interface UpdateData {
        void udpate(int index);
    }

    @Override
    protected View attachLayout() {
        binding = ActivityOneSuyuanBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fresh fragments are made first and then swapped for any the fragment manager restored,
        // matched by the "status" argument each carries.
        goingFragment = new OneSuYuanFageFragment(0);
        downFragment = new OneSuYuanFageFragment(1);
        cancelFragment = new OneSuYuanFageFragment(2);
        // A recreated screen's pager shows the fragments that the system restored, so the fields
        // take those.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            // The exact-class check skips other fragment types; a restored status other than 0 or
            // 1 fills the third slot.
            if (f.getClass() == OneSuYuanFageFragment.class) {
                int status = f.getArguments().getInt("status");
                if (status == 0) {
                    goingFragment = (OneSuYuanFageFragment) f;
                } else if (status == 1) {
                    downFragment = (OneSuYuanFageFragment) f;
                } else {
                    cancelFragment = (OneSuYuanFageFragment) f;
                }
            }
        }

        fragments.add(goingFragment);
        fragments.add(downFragment);
        fragments.add(cancelFragment);
        // With a limit of 3 and only three pages, the pager keeps every page around rather than
        // tearing down off-screen ones.
        binding.vpFragment.setOffscreenPageLimit(3);
    }

    @Override
    protected void initData() {
        titles.add("进行中");
        titles.add("已完成");
        titles.add("注销");
        // getItem hands out the fragments held in the list, so the pager shows the same instances
        // this class refreshes.
        binding.vpFragment.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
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
        // The tabs take their labels from getPageTitle, so titles and fragments must stay in the
        // same order.
        binding.tabLayout.setupWithViewPager(binding.vpFragment);
    }

    @Override
    protected void initListener() {
        binding.yIvLeft.setOnClickListener(v -> finish());
        // Request 1001 ties this button to the status-0 refresh in onActivityResult.
        binding.tvAdd.setOnClickListener(v -> startActivityForResult(OneSuYuanAddActivity.class, 1001));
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1001 && resultCode==10101){
            goingFragment.getData();
        }else if (requestCode==1002 && resultCode==10101){
            goingFragment.getData();
            downFragment.getData();
        }
    }

    /**
     * Public method that reloads only the status-2 page.
     */
    public void cancle(){
        cancelFragment.getData();
    }
}
