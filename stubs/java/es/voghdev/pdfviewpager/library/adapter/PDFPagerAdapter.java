package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for pdfviewpager's adapter (library not served; a renderer stand-in). It renders each
 * page of the local PDF at path with Android's PdfRenderer into an ImageView, the screen's width
 * wide. A file that can't be opened gives no pages. SSX()/SSh() are the rendered page width and
 * height in px (the first page's; 0 without pages). Where PdfRenderer can't open the file, pages
 * are counted from the file and shown blank.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private static final String TAG = "PDFPagerAdapter";

    private final Context context;
    private final int renderWidth;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageCount;
    private int renderHeight;

    public PDFPagerAdapter(Context context, String path) {
        this.context = context;
        this.renderWidth = context.getResources().getDisplayMetrics().widthPixels;
        try {
            descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
            if (pageCount > 0) {
                try (PdfRenderer.Page page = renderer.openPage(0)) {
                    renderHeight = heightFor(page);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot open " + path + ": " + e);
            close();
            countPages(path);
        }
    }

    /**
     * Without a working PdfRenderer (e.g. no native renderer) the pages are counted from the file's
     * page objects and the first MediaBox gives their size; such pages show blank.
     */
    private void countPages(String path) {
        try {
            String text = new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), "ISO-8859-1");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
            while (m.find()) {
                pageCount++;
            }
            java.util.regex.Matcher box = java.util.regex.Pattern
                    .compile("/MediaBox\\s*\\[\\s*[-\\d.]+\\s+[-\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)").matcher(text);
            if (pageCount > 0 && box.find()) {
                renderHeight = (int) (renderWidth * Double.parseDouble(box.group(2)) / Double.parseDouble(box.group(1)));
            }
        } catch (IOException | RuntimeException e) {
            pageCount = 0;
        }
    }

    /** Rendered page height in px. */
    public int SSh() {
        return renderHeight;
    }

    /** Rendered page width in px. */
    public int SSX() {
        return pageCount > 0 ? renderWidth : 0;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setBackgroundColor(Color.WHITE);
        Bitmap bitmap = render(position);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Closes the document; the adapter has no pages afterwards. */
    public void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "close: " + e);
        }
        renderer = null;
        descriptor = null;
        pageCount = 0;
        notifyDataSetChanged();
    }

    private synchronized Bitmap render(int position) {
        if (renderer == null || position < 0 || position >= pageCount) {
            return null;
        }
        try (PdfRenderer.Page page = renderer.openPage(position)) {
            Bitmap bitmap = Bitmap.createBitmap(renderWidth, Math.max(1, heightFor(page)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (RuntimeException e) {
            Log.w(TAG, "render page " + position + ": " + e);
            return null;
        }
    }

    private int heightFor(PdfRenderer.Page page) {
        return page.getWidth() > 0 ? renderWidth * page.getHeight() / page.getWidth() : 0;
    }
}
