package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Baidu OCR capture screen (SDK not served; a device stand-in). It takes no
 * photo: it writes the picture named by {@link #nextPicture} (set by a test; with its words file
 * "<picture>.txt" if there is one) to the extra outputFilePath, or, when none is set, a plain
 * generated card-sized picture without words. Then it finishes with RESULT_OK and the same
 * contentType; RESULT_CANCELED when no outputFilePath was given or writing failed.
 */
public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    /** Path of the picture the next capture returns; null gives a generated one. */
    public static String nextPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String output = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        if (output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File out = new File(output);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            File words = new File(output + ".txt");
            words.delete();
            if (nextPicture != null) {
                copy(new File(nextPicture), out);
                File sourceWords = new File(nextPicture + ".txt");
                if (sourceWords.isFile()) {
                    copy(sourceWords, words);
                }
            } else {
                writePlainPicture(out);
            }
            Intent data = new Intent();
            data.putExtra(KEY_CONTENT_TYPE, contentType);
            data.putExtra(KEY_OUTPUT_FILE_PATH, output);
            setResult(RESULT_OK, data);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static void writePlainPicture(File out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        Paint frame = new Paint();
        frame.setColor(Color.DKGRAY);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(6);
        new Canvas(bitmap).drawRect(3, 3, 425, 267, frame);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream os = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
    }
}
