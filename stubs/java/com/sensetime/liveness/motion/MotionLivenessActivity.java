package com.sensetime.liveness.motion;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.peltaria.yinyuan.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the SenseTime motion liveness screen (SDK not served; a device stand-in). It checks
 * no face: it leaves one plain picture per motion step, photo_0.png .. photo_3.png, and file.txt
 * (the extras it was started with and the time) in Constant.filePath, then finishes RESULT_OK;
 * RESULT_FIRST_USER when the files can't be written.
 */
public class MotionLivenessActivity extends Activity {

    public static final String EXTRA_DIFFICULTY = "extra_difficulty";
    public static final String EXTRA_VOICE = "extra_voice";
    public static final String EXTRA_SEQUENCES = "extra_sequences";

    private static final int PHOTOS = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            File dir = new File(Constant.filePath);
            dir.mkdirs();
            for (int i = 0; i < PHOTOS; i++) {
                Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
                photo.eraseColor(Color.rgb(200 - 30 * i, 170, 140));
                try (OutputStream os = new FileOutputStream(new File(dir, "photo_" + i + ".png"))) {
                    photo.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
            }
            int[] sequences = getIntent().getIntArrayExtra(EXTRA_SEQUENCES);
            try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, "file.txt")), StandardCharsets.UTF_8)) {
                w.write("difficulty=" + getIntent().getIntExtra(EXTRA_DIFFICULTY, 0) + "\n");
                w.write("voice=" + getIntent().getBooleanExtra(EXTRA_VOICE, false) + "\n");
                w.write("sequences=" + Arrays.toString(sequences) + "\n");
                w.write("time=" + System.currentTimeMillis() + "\n");
            }
            setResult(RESULT_OK);
        } catch (IOException e) {
            setResult(RESULT_FIRST_USER);
        }
        finish();
    }
}
