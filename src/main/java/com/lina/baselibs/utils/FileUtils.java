package com.lina.baselibs.utils;

import java.io.File;

/**
 * File checks and deletion.
 */
public class FileUtils {

    public static boolean isExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes a file, or a folder with everything in it; a null or missing file gives false. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
