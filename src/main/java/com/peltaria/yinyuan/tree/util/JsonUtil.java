/*
 * Reads a whole text file from the app's assets into one string.
 */
package com.peltaria.yinyuan.tree.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonUtil {

    public JsonUtil() {
    }

    /**
     * 获取文件中的内容
     *
     * @param chapterFile assets 中的文件名
     * @param context     用于访问 assets 的上下文
     * @return 文件内容(各行直接拼接)，读取失败时返回已读到的部分
     */
    public static String getJson(String chapterFile,Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // If the asset can't be opened, the catch leaves the builder empty and an empty string
            // is returned.
            InputStream resourceAsStream = context.getAssets().open(chapterFile);
            // Closing the reader also closes the asset stream; text is decoded with the platform
            // default charset.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(resourceAsStream))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine drops line endings, so lines join with nothing between them: "a"
                    // and "b" become "ab".
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();

    }
}
