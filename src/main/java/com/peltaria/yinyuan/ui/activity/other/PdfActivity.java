/*
 * Displays a PDF file from the path in the "path" extra, one page per ViewPager page, with
 * previous/next buttons and a "current / total" page counter. initData builds the adapter from
 * that path. The page-change listener set in initListener keeps the counter in step with both
 * swipes and button presses. The adapter is closed in onDestroy before the base teardown runs.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.databinding.ActivityPdfBinding;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.view.LinaToolBar;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public class PdfActivity  extends BaseActivity {

    private ActivityPdfBinding binding;
    /**
     * Set from the "path" extra, then handed straight to the PDF adapter in initData.
     */
    private String path;

    @Override
    protected View attachLayout() {
        binding = ActivityPdfBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("文件查看");
        path = getIntent().getStringExtra("path");
    }
    @Override
    protected void initData() {
        PDFPagerAdapter pdfPagerAdapter = new PDFPagerAdapter(this, path);
        binding.pdf.setAdapter(pdfPagerAdapter);

        // The counter starts at 1 because the pager opens on index 0, and the total is the
        // adapter's page count, so a 12-page file shows "1" and "/12".
        binding.tvCurrent.setText("1");
        binding.tvNum.setText("/"+pdfPagerAdapter.getCount());
    }

    @Override
    protected void onDestroy() {
        // The checks cover a binding that was never created and an adapter of another type; only a
        // PDF adapter is closed.
        if (binding != null && binding.pdf.getAdapter() instanceof PDFPagerAdapter) {
            ((PDFPagerAdapter) binding.pdf.getAdapter()).close();
        }
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // ViewPager clamps out-of-range indexes, so pressing previous on the first page or next on
        // the last leaves the page unchanged.
        binding.tvPre.setOnClickListener(view -> {
            binding.pdf.setCurrentItem(binding.pdf.getCurrentItem()-1);
        });
        binding.tvNext.setOnClickListener(view -> {
            binding.pdf.setCurrentItem(binding.pdf.getCurrentItem()+1);
        });

        binding.pdf.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are 0-based and the counter is 1-based, so position 4 shows "5".
                binding.tvCurrent.setText(Integer.toString(position+1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
