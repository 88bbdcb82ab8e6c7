/*
 * Resolves a bare file name to a File under the shared Constant.path directory.
 */
package com.peltaria.yinyuan.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    //获取保存在手机里面的文件名
    public static File getSaveFile(Context context, String name){
        return new File(Constant.path,name);//获取路径

    }
}
