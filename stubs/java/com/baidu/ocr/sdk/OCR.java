package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Baidu OCR cloud client (SDK and service not available). It reads no pixels:
 * the words of a picture come from a text file beside it, "<picture path>.txt", with one
 * key=value line per field (UTF-8). ID cards use the keys name, idNumber, address and expiryDate;
 * a business licence passes every line on as words_result {"key": {"words": "value"}}, and, as the
 * service does, answers each licence field with empty words where the text has none.
 * A picture without such a file, or a missing picture, gets onError. The access token is made
 * locally. All answers arrive on the main thread.
 */
public class OCR {

    private static OCR instance;
    /** The fields of a business licence that the service always answers. */
    private static final String[] LICENCE_FIELDS = {"单位名称", "法人", "地址", "成立日期", "有效期", "社会信用代码", "类型"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String license;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Licence mode: answers with a token made here. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        license = UUID.randomUUID().toString();
        AccessToken token = new AccessToken(license);
        handler.post(() -> listener.onResult(token));
    }

    /** The licence set by initAccessToken, null before it. */
    public String getLicense() {
        return license;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        Map<String, String> words;
        try {
            words = readWords(params.getImageFile());
        } catch (OCRError e) {
            handler.post(() -> listener.onError(e));
            return;
        }
        IDCardResult result = new IDCardResult(params.getIdCardSide(), word(words, "name"),
                word(words, "idNumber"), word(words, "address"), word(words, "expiryDate"));
        handler.post(() -> listener.onResult(result));
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        OcrResponseResult result;
        try {
            Map<String, String> words = readWords(params.getImageFile());
            JSONObject fields = new JSONObject();
            for (String field : LICENCE_FIELDS) {
                fields.put(field, new JSONObject().put("words", ""));
            }
            for (Map.Entry<String, String> e : words.entrySet()) {
                fields.put(e.getKey(), new JSONObject().put("words", e.getValue()));
            }
            JSONObject json = new JSONObject();
            json.put("words_result_num", fields.length());
            json.put("words_result", fields);
            result = new OcrResponseResult(json.toString());
        } catch (OCRError e) {
            handler.post(() -> listener.onError(e));
            return;
        } catch (JSONException e) {
            OCRError error = new OCRError(282000, e.getMessage());
            handler.post(() -> listener.onError(error));
            return;
        }
        OcrResponseResult answer = result;
        handler.post(() -> listener.onResult(answer));
    }

    private static Word word(Map<String, String> words, String key) {
        String value = words.get(key);
        return new Word(value == null ? "" : value);
    }

    /** Reads the key=value lines of "<picture>.txt". */
    private static Map<String, String> readWords(File picture) throws OCRError {
        if (picture == null || !picture.isFile()) {
            throw new OCRError(216200, "image file not found: " + picture);
        }
        File text = new File(picture.getPath() + ".txt");
        if (!text.isFile()) {
            throw new OCRError(216633, "no words recognised in " + picture.getName());
        }
        Map<String, String> words = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(text), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.trim().startsWith("#")) {
                    words.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new OCRError(216200, e.getMessage());
        }
        if (words.isEmpty()) {
            throw new OCRError(216633, "no words recognised in " + picture.getName());
        }
        return words;
    }
}
