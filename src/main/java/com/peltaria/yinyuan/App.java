package com.peltaria.yinyuan;

import android.app.Application;

import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.SPUtils;
import com.peltaria.yinyuan.utils.network.NetworkUtils;

import java.io.File;
import java.io.IOException;

/**
 * The application: hands the static helpers the app context and prepares the local folders.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
        NetworkUtils.init(this);
        createFolders();
    }

    /**
     * Creates Constant's folders and the empty placeholder file that uploads send when they have
     * no file of their own.
     */
    private void createFolders() {
        new File(Constant.videoPath).mkdirs();
        new File(Constant.filePath).mkdirs();
        try {
            new File(Constant.EMPTY_FILE).createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
