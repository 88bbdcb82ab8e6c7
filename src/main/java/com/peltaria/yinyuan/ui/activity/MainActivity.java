/*
 * Hosts four tab fragments in one container of the navigation bar and swaps them by hiding and
 * showing, not replacing, so each keeps its views. initView builds the fragments and reuses any
 * the system restored. initData shows the home tab and sets up the bar, and initListener wires
 * each bar button to switchFragment. The launching intent's from extra is kept for getFrom.
 */
package com.peltaria.yinyuan.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.ActivityMainBinding;
import com.peltaria.yinyuan.ui.fragment.DyingManageFragment;
import com.peltaria.yinyuan.ui.fragment.HomeDyingFragment;
import com.peltaria.yinyuan.ui.fragment.MyFragmentTwo;
import com.peltaria.yinyuan.ui.fragment.SaveProofFragment;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.view.LinaNavigationBar;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    /**
     * mFragment is the tab now shown; switchFragment hides it before showing the next.
     */
    private Fragment homeFragment, dyingProofFragment, saveProofFragment, myFragment, mFragment;
    private String from;

    @Override
    protected View attachLayout() {
        binding = ActivityMainBinding.inflate((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        from = getIntent().getStringExtra("from");
        homeFragment = new HomeDyingFragment();
        dyingProofFragment = new DyingManageFragment();
        saveProofFragment = new SaveProofFragment();
        myFragment = new MyFragmentTwo();
        // Without this, switchFragment would see the fresh instances as not added and add them on
        // top of the restored copies; the fresh instances made above are dropped.
        if (savedInstanceState != null) {
            // Reuse the fragments the system restored after recreation.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeDyingFragment) homeFragment = f;
                else if (f instanceof DyingManageFragment) dyingProofFragment = f;
                else if (f instanceof SaveProofFragment) saveProofFragment = f;
                else if (f instanceof MyFragmentTwo) myFragment = f;
            }
        }
        // Even after a restore, the home tab is the one shown first.
        mFragment = homeFragment;
    }

    @Override
    protected void initData() {
        // Only the home fragment is shown at start; restored tabs are hidden. The others are added
        // the first time their tab is chosen. commitAllowingStateLoss lets this commit go through
        // even if state has already been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : new Fragment[]{dyingProofFragment, saveProofFragment, myFragment}) {
            if (f.isAdded()) transaction.hide(f);
        }
        if (mFragment.isAdded()) transaction.show(mFragment);
        else transaction.add(binding.navigation.getFlFragmentId(), mFragment);
        transaction.commitAllowingStateLoss();
        // Labels come from string resources in bar order; tabs two and three use the same pair of
        // icons.
        binding.navigation.setText(getString(R.string.home), getString(R.string.proof), getString(R.string.bid), getString(R.string.my))
                .setSrc1(R.mipmap.tabbar_icon_home_default, R.mipmap.tabbar_icon_home)
                .setSrc2(R.mipmap.tabbar_icon_deposit_default, R.mipmap.tabbar_icon_deposit)
                .setSrc3(R.mipmap.tabbar_icon_deposit_default, R.mipmap.tabbar_icon_deposit)
                .setSrc4(R.mipmap.tabbar_icon_user_default, R.mipmap.tabbar_icon_user)
                .initView();
    }

    @Override
    protected void initListener() {
        binding.navigation.setListener(new LinaNavigationBar.ClickListener() {
            @Override
            public void onClick1() {
                switchFragment(homeFragment);
            }

            @Override
            public void onClick2() {
                switchFragment(dyingProofFragment);
            }

            @Override
            public void onClick3() {
                switchFragment(saveProofFragment);
            }

            @Override
            public void onClick4() {
                switchFragment(myFragment);
            }
        });
        binding.yIvLeft.setOnClickListener(v -> {
            finish();
        });
    }

    private void switchFragment(Fragment fragment) {
        // Choosing the tab already shown does nothing.
        if (mFragment != fragment) {
            if (!fragment.isAdded()) {// 若此Fragment未被添加，则添加到FrameLayout中
                getSupportFragmentManager().beginTransaction().hide(mFragment).add(binding.navigation.getFlFragmentId(), fragment)
                        .commit();
                //显示新的Fragment，先hide掉添加后的Fragment，再show新的Fragment
                getSupportFragmentManager().beginTransaction().hide(fragment).show(fragment).commit();
            } else {
                // An already added fragment is only shown, and the current one hidden.
                getSupportFragmentManager().beginTransaction().hide(mFragment).show(fragment).commit();
            }

            // Set after the transactions are queued, so the next switch hides this fragment.
            mFragment = fragment;
        }
    }

    /**
     * Returns the from extra read in initView, which is null when the intent had none.
     */
    public String getFrom() {
        return from;
    }
}
