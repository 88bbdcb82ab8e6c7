/*
 * Shows a PDF read-only, one page per ViewPager page, with the toolbar title and file path taken
 * from the launching intent. initView builds the pager adapter, initListener ties the back icon,
 * the previous/next buttons and page changes to the page counter, and onDestroy closes the adapter
 * made in initView.
 */
package com.peltaria.yinyuan.pdf;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.databinding.ActivityPdfSignCheckBinding;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.lina.baselibs.view.LinaToolBar;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public class PdfLookActivity extends BaseLocActivity {

    ActivityPdfSignCheckBinding binding;
    PDFPagerAdapter adapter;
    private String pathSign;

    private int typeSubmit = 0;

    @Override
    protected View attachLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ActivityPdfSignCheckBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent(getIntent().getStringExtra("title"));
        // The page count this adapter reports sets the total shown beside the counter.
        adapter = new PDFPagerAdapter(mContext, getIntent().getStringExtra("filePath"));
        binding.pdfViewPager.setAdapter(adapter);

        binding.tvCurrent.setText("1");
        // The total carries a leading slash beside the current page, so a five-page file opens
        // showing "1" and "/5".
        binding.tvNum.setText("/" + adapter.getCount());

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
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

        binding.pdfViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so position 2 is shown as page 3; the drag layer
                // left from the previous page is cleared.
                binding.tvCurrent.setText(Integer.toString(position + 1));
                binding.dragView.removeLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // ViewPager clamps the requested index to the adapter range, so these stop at the first or
        // last page.
        binding.tvPre.setOnClickListener(view -> binding.pdfViewPager.setCurrentItem(binding.pdfViewPager.getCurrentItem() - 1));

        binding.tvNext.setOnClickListener(view -> binding.pdfViewPager.setCurrentItem(binding.pdfViewPager.getCurrentItem() + 1));
    }

    @Override
    protected void locSuccess(String jsonMessage) {

    }

    @Override
    protected void locFail(String jsonMessage) {

    }

    @Override
    protected void onDestroy() {
        // Releases the adapter created in initView before the activity is torn down.
        adapter.close();
        super.onDestroy();
    }
}
