/*
 * Lets the user place a signature image on every page of a PDF, keeps each page's position and
 * converts it to A4 point coordinates for submission. initView reads the intent and sizes the
 * per-page arrays, initData's dialog loads the signature and places it on the first page, and the
 * page and drag listeners keep signPlace and signYes in step with the current page. Once every
 * page is signed, the right button either starts video recording and then submit, or, when a
 * second document URL was passed, downloads it and opens another instance of this screen carrying
 * this document's coordinates. Results from those screens return through onActivityResult.
 */
package com.peltaria.yinyuan.pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.peltaria.yinyuan.databinding.ActivityPdfSign1Binding;
import com.peltaria.yinyuan.ui.activity.my.VideoRuleActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.DownloadUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.Common;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PdfSignXYActivity extends BaseActivity {

    ActivityPdfSign1Binding binding;
    PDFPagerAdapter adapter;
    /**
     * Display size in pixels, set in initView; screenWidth is the base of the coordinate scaling
     * in getHeights.
     */
    int screenWidth, screenHeight;

    private String pathSign, videoPath;
    /**
     * Drag layout of the signature on the current page; null means none is placed yet, and setSign
     * refuses to add a second while it is set.
     */
    private MoveLayout signMoveLayout;

    private int typeSubmit = 0;
    /**
     * 1 sends the right button to video recording, 2 to the second document; chosen in initView.
     */
    private int typeNext = 0;
    private String urlSaveMore;
    /**
     * One [left, top] pair in screen pixels per page, filled by setSign and the move listener.
     */
    private int[][] signPlace;
    /**
     * Per-page flag that a signature has been placed; the right button checks every entry.
     */
    private boolean[] signYes;

    @Override
    protected View attachLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ActivityPdfSign1Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent(getIntent().getStringExtra("title"));
        adapter = new PDFPagerAdapter(mContext, getIntent().getStringExtra("filePath"));
        typeSubmit = getIntent().getIntExtra("typeSubmit", 0);
        binding.pdfViewPager.setAdapter(adapter);

        binding.tvCurrent.setText("1");
        binding.tvNum.setText("/" + adapter.getCount());

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;

        // Both arrays are sized once from the page count, so indexing by the pager's current item
        // stays in range.
        signPlace = new int[adapter.getCount()][2];
        signYes = new boolean[adapter.getCount()];

        // The second-document URL is stored as it is tested: absent or empty leads to video
        // recording, otherwise to the next document.
        if (StringUtils.isNullOrEmpty(urlSaveMore = getIntent().getStringExtra("filePathMore"))) {
            typeNext = 1;
            binding.btnRight.setText("录制视频");
        } else {
            typeNext = 2;
            binding.btnRight.setText("下一步");
        }
    }

    @Override
    protected void initData() {

        DialogUtils.showOneButton(getSupportFragmentManager(), "提示", "签名、印章默认位于左上角，可拖动到适当的位置且所有页面均需签名！", "确定", false, false, new DialogUtils.DialogButtonClick() {
            @Override
            public void clickNo() {

            }

            @Override
            public void clickYes() {
                // The signature path is read only when the dialog is confirmed, and the placement
                // buttons use it from then on.
                pathSign = getIntent().getStringExtra("pathSign");

                binding.dragView.setVisibility(View.VISIBLE);
                binding.btnLeft.setText("签名");

                // Restrict true makes setSign record the start position on page 1 and mark that
                // page signed.
                setSign(pathSign, 0, 0, true, true);

            }
        });

    }

    @Override
    protected void initListener() {
        binding.btnRight.setOnClickListener(view -> {
            boolean sign = true;
            // An empty document has no entries, so the check passes and the next step starts
            // directly.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (!signYes[i]) {
                    sign = false;
                }
            }
            if (!sign) {
                DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "请确认每个页面都已完成签名！", "确认", false, true, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickNo() {

                    }

                    @Override
                    public void clickYes() {

                    }
                });
            } else {
                if (typeNext == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "协议签署视频信息采集");
                    bundle.putInt("type", 15);
                    startActivityForResult(VideoRuleActivity.class, bundle, 1002);
                } else if (typeNext == 2) {
                    startPdfXy(urlSaveMore);
                }
            }
        });

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                // The toolbar back icon only shows a message here instead of closing the screen.
                ToastUtil.showShort(mContext,"PDF文档只能生成一次，请继续操作！");
            }
        });


        binding.pdfViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tvCurrent.setText(Integer.toString(position + 1));
                binding.dragView.removeLayout();
                // Clearing the reference lets setSign add a layout on the new page; a page signed
                // earlier gets its image back at its saved spot, with restrict false so the stored
                // entry stays as it is.
                signMoveLayout = null;
                if (signYes[position]) {
                    setSign(pathSign, signPlace[position][0], signPlace[position][1], true, false);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });

        binding.tvPre.setOnClickListener(view -> binding.pdfViewPager.setCurrentItem(binding.pdfViewPager.getCurrentItem() - 1));

        binding.tvNext.setOnClickListener(view -> binding.pdfViewPager.setCurrentItem(binding.pdfViewPager.getCurrentItem() + 1));

        binding.btnLeft.setOnClickListener(view -> setSign(pathSign, 0, 0, true, true));

    }


    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", Common.DateFormat.CN_WITHOUT_HM.format(new Date()) + "录制的遗嘱");
        map.put("willId", getIntent().getIntExtra("willId", 0));
        // Positions are converted with a box height of 180, the same height setSign gives the
        // image.
        map.put("imgWidthAndHeights", getHeights(signPlace, 180));

        // Present only when this screen was opened from startPdfXy, carrying the previous
        // document's converted positions.
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("xyImgWidthAndHeights"))) {
            map.put("xyImgWidthAndHeights", getIntent().getStringExtra("xyImgWidthAndHeights"));
        }

        Map<String, File> fileMap = new HashMap<>();
        fileMap.put("imgFile", new File(pathSign));
        fileMap.put("videoFile", new File(videoPath));

        show("提交中...", false);
    }

    private String getHeights(int[][] signPlace, int height) {
        //A4纸的大小是595*842

        String[] imgWidthAndHeights = new String[signPlace.length];
        for (int i = 0; i < signPlace.length; i++) {
            // pdfH is the page height scaled to the screen width, the same for every page.
            int pdfH = screenWidth * adapter.SSh() / adapter.SSX();
            // X scales to 595 points; y is flipped to count from the bottom and offset by the box
            // height less 70. E.g. screenWidth 1080, pdfH 1528, left 540, top 200: x =
            // 540*595/1080 = 297, y = (1528-(200+180-70))*842/1528 = 671, giving "297,671".
            imgWidthAndHeights[i] = signPlace[i][0] * 595 / screenWidth + "," + (pdfH - (signPlace[i][1] + height - 70)) * 842 / pdfH;
        }
        return JSON.toJSONString(imgWidthAndHeights);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the second-document screen; its success code is passed on so both screens close
        // together.
        if (requestCode == 1001 && resultCode == 10101) {
            setResult(10101, new Intent());
            finish();
        } else if (requestCode == 1002 && resultCode == 10101) {
            videoPath = data.getStringExtra("path");
            submit();
        }
    }

    private void setSign(String path, int x, int y, boolean touchable, boolean restrict) {
        if (signMoveLayout != null) {
            ToastUtil.showShort(mContext, "本页已存在手写签名水印，只需移动到合适的位置即可！");
            return;
        }
        ImageView iv = new ImageView(mContext);
        signMoveLayout = new MoveLayout(mContext);
        try (FileInputStream in = new FileInputStream(path)) {
            iv.setImageBitmap(BitmapFactory.decodeStream(in));
            // The image is laid out in a 260 by 180 box starting at (x, y).
            binding.dragView.addDragView(iv, x, y, x + 260, y + 180, true, false, touchable, signMoveLayout);
            // Only fresh placements record their position here; a restored one keeps its saved
            // entry until the user drags it.
            if (restrict) {
                signPlace[binding.pdfViewPager.getCurrentItem()][0] = signMoveLayout.getLeft();
                signPlace[binding.pdfViewPager.getCurrentItem()][1] = signMoveLayout.getTop();
                signYes[binding.pdfViewPager.getCurrentItem()] = true;
            }
            // Each drag writes the new left and top to the current page and marks it signed.
            signMoveLayout.setOnMoveListener(new MoveLayout.MoveListener() {
                @Override
                public void move(int orientation, int offset) {
                    signPlace[binding.pdfViewPager.getCurrentItem()][0] = signMoveLayout.getLeft();
                    signPlace[binding.pdfViewPager.getCurrentItem()][1] = signMoveLayout.getTop();
                    signYes[binding.pdfViewPager.getCurrentItem()] = true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void startPdfXy(String url) {
        // The text after the last "filePath=" (9 characters) is deciphered into a file path whose
        // last segment names the local copy.
        String str = Base64DESUtils.deciphering(url.substring(url.lastIndexOf("filePath=") + 9, url.length()));
        final String fileName = str.substring(str.lastIndexOf("/") + 1, str.length());
        DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), url, true, new DownloadUtils.DownLoadListener() {
            @Override
            public void down() {
                Bundle bundle = new Bundle();
                bundle.putString("filePath", Constant.path + fileName);
                bundle.putString("pathSign", pathSign);
                // The next screen gets typeSubmit 2 and no filePathMore, so it goes to video
                // recording and submits these positions as xyImgWidthAndHeights.
                bundle.putString("xyImgWidthAndHeights", getHeights(signPlace, 180));
                bundle.putString("title", "保管协议（密封遗嘱）预览");
                bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                bundle.putInt("typeSubmit", 2);
                startActivityForResult(PdfSignXYActivity.class, bundle, 1001);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter created in initView before the activity is torn down.
        adapter.close();
        super.onDestroy();
    }
}
