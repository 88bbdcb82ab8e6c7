/*
 * Downloads a file from a URL while showing a DialogDownLoad progress dialog, then notifies a
 * caller-supplied DownLoadListener. Each of the two download overloads first checks the
 * write-storage permission with XXPermissions. If the permission is missing, it requests it and
 * runs the same download only when every requested permission is granted; otherwise it opens the
 * permission settings screen. The first overload downloads through XUpdate into Constant.path. The
 * second uses XHttp, saves into the given path, shows a one-time completion toast and records each
 * finished download as a FileLog row through DBHelper. The dialog and the toast and listener flags
 * are static, so all calls share them.
 */
package com.peltaria.yinyuan.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.peltaria.yinyuan.db.DBHelper;
import com.peltaria.yinyuan.db.FileLog;
import com.peltaria.yinyuan.ui.view.DialogDownLoad;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.utils.ToastUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DownloadUtils {

    /**
     * Whether the next completion should show the download-finished toast. The second download
     * overload sets it on each call, and the first toast clears it.
     */
    private static boolean isShow = true;
    private static String TAG = DownloadUtils.class.getSimpleName();
    /**
     * Static and replaced in every onStart, so it refers to the dialog of the latest started
     * download, whichever download's callbacks touch it.
     */
    private static DialogDownLoad dialogDownLoad;
    private static DownloadTask task;
    private static long totalLength;
    private DownLoadListener downLoadListener;


    private static boolean isGoingProgress;


    /**
     * Run after a download completes successfully. It receives no file or path, so callers must
     * locate the file themselves.
     */
    public interface DownLoadListener {
        void down();
    }

    /**
     * Downloads url through XUpdate into the Constant.path cache directory. mContext must be an
     * Activity because it is cast for XUpdate.newBuild. downLoadListener must be non-null because
     * onCompleted calls it without a check.
     */
    public static void download(Context mContext, String path, FragmentManager fragmentManager, String url, DownLoadListener downLoadListener) {

        // With the permission already held the download starts at once; otherwise the else branch
        // asks for it first.
        if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
            XUpdate.newBuild((Activity) mContext).apkCacheDir(Constant.path).build()
                    .download(url, new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
                            dialogDownLoad = new DialogDownLoad();
                            dialogDownLoad.show(fragmentManager, "");//显示下载数据条
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                            // progress is scaled by 100 and rounded to a whole percent, so 0.456
                            // becomes 46.
                            dialogDownLoad.setProgress(Math.round(progress * 100));
                        }

                        @Override
                        public boolean onCompleted(File file) {
                            // Closes the dialog before notifying the listener; this relies on
                            // onStart having run, since dialogDownLoad is only assigned there.
                            dialogDownLoad.dismissDialog();//销毁下载数据条
                            downLoadListener.down();//下载成功
                            return false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the listener is not called; the user only sees a generic
                            // try-again-later toast.
                            dialogDownLoad.dismissDialog();//销毁下载数据条
                            ToastUtil.showLong(mContext, "下载出错，请稍后再试");//下载失败
                        }
                    });

        } else {
            // Only the grant callback is handled. When every permission is granted the download
            // starts with the same callbacks as above; otherwise the permission settings page
            // opens.
            XXPermissions.with(mContext)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all == true) {
                                XUpdate.newBuild((Activity) mContext).apkCacheDir(Constant.path).build()
                                        .download(url, new OnFileDownloadListener() {
                                            @Override
                                            public void onStart() {
                                                dialogDownLoad = new DialogDownLoad();
                                                dialogDownLoad.show(fragmentManager, "");//显示下载数据条
                                            }

                                            @Override
                                            public void onProgress(float progress, long total) {
                                                dialogDownLoad.setProgress(Math.round(progress * 100));
                                            }

                                            @Override
                                            public boolean onCompleted(File file) {
                                                dialogDownLoad.dismissDialog();//销毁下载数据条
                                                downLoadListener.down();//下载成功
                                                return false;
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                dialogDownLoad.dismissDialog();//销毁下载数据条
                                                ToastUtil.showLong(mContext, "下载出错，请稍后再试");//下载失败
                                            }
                                        });
                            } else {
                                // Reached when only part of the request was granted; the user is
                                // sent to the app's permission settings to enable storage access.
                                XXPermissions.startPermissionActivity(mContext);//重新申请权限
                            }
                        }
                    });
        }


    }

    /**
     * Keeps the listener from being called more than once per download; reset to true at the start
     * of every call of the second overload.
     */
    private static boolean isDown = true;

    /**
     * Downloads url with XHttp into path, naming the file after the URL's last segment. isShow
     * chooses whether the completion toast appears. downLoadListener may be null here, since
     * onComplete checks it.
     */
    public static void download(Context mContext, String path, FragmentManager fragmentManager, String url, boolean isShow, DownLoadListener downLoadListener) {
        isGoingProgress = false;
        isDown = true;
        // Stored statically because the anonymous callbacks read and clear it after this method
        // has returned.
        DownloadUtils.isShow = isShow;
        if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {//判断存储权限是否被授予
            // The save name is the text after the last '/'. For example, a URL ending in
            // /docs/report.pdf saves as report.pdf. A URL with no '/' is used whole, because
            // lastIndexOf returns -1 and the substring then starts at 0.
            XHttp.downLoad(url)
                    .isUseBaseUrl(false)
                    .savePath(path)
                    .saveName(url.substring(url.lastIndexOf("/") + 1, url.length()))
                    .execute(new DownloadProgressCallBack<String>() {
                                 @Override
                                 public void onStart() {
                                     Log.d(TAG, "taskStart: ");
                                     dialogDownLoad = new DialogDownLoad();
                                     dialogDownLoad.show(fragmentManager, "");//显示下载数据条
                                 }

                                 @Override
                                 public void onError(ApiException e) {
                                     e.printStackTrace();
                                     ToastUtil.showLong(mContext, e.getMessage());//下载失败
                                     dialogDownLoad.dismissDialog();//销毁下载数据条
                                 }

                                 @Override
                                 public void update(long currentSize, long totalSize, boolean isDownloading) {
                                     // The ratio is computed in float before the int cast, so 512
                                     // of 2048 bytes gives 0.25 * 100 = 25. If totalSize is 0, the
                                     // division yields NaN or infinity, which the cast turns into
                                     // 0 or Integer.MAX_VALUE.
                                     dialogDownLoad.setProgress((int) ((float) currentSize / totalSize * 100.0F));

                                 }

                                 @Override
                                 public void onComplete(String path2) {
                                     dialogDownLoad.dismissDialog();//销毁下载数据条
                                     // Flipping isShow after the toast means only the first
                                     // completion after a call shows it; the next call of this
                                     // overload sets it again.
                                     if (DownloadUtils.isShow) {
                                         ToastUtil.showLong(mContext, "下载完成！请到手机/CunXin文件夹或其子文件夹下查看");//下载完成
                                         DownloadUtils.isShow = !DownloadUtils.isShow;
                                     }

                                     //下载成功
                                     if (downLoadListener != null && isDown == true) {
                                         // Cleared before down() runs, so a repeated completion
                                         // callback for the same call does not notify the listener
                                         // twice.
                                         isDown = false;
                                         downLoadListener.down();
                                     }

                                     // Logging is unconditional, even when the listener was
                                     // skipped, so the database gets one row per onComplete call.
                                     FileLog log = new FileLog();
                                     log.setUrl(url);
                                     String name = url.substring(url.lastIndexOf("/") + 1, url.length());
                                     log.setName(name);
                                     // The stored path joins path2 and name with no separator
                                     // added, so path2 must already end with one for the result to
                                     // name a file inside that folder.
                                     log.setPath(path2 + name);
                                     // Timestamp in the default time zone, to the second.
                                     log.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                                     DBHelper.getInstance(mContext).insert(log);
                                 }
                             }

            );
        } else {
            // Same flow as the granted branch, started from the permission callback; the copied
            // callbacks keep the same toast, listener and logging rules.
            XXPermissions.with(mContext)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all == true) {
                                XHttp.downLoad(url)
                                        .isUseBaseUrl(false)
                                        .savePath(path)
                                        .saveName(url.substring(url.lastIndexOf("/") + 1, url.length()))
                                        .execute(new DownloadProgressCallBack<String>() {
                                                     @Override
                                                     public void onStart() {
                                                         Log.d(TAG, "taskStart: ");
                                                         dialogDownLoad = new DialogDownLoad();
                                                         dialogDownLoad.show(fragmentManager, "");//显示下载数据条
                                                     }

                                                     @Override
                                                     public void onError(ApiException e) {
                                                         e.printStackTrace();
                                                         ToastUtil.showLong(mContext, e.getMessage());//下载失败
                                                         dialogDownLoad.dismissDialog();//销毁下载数据条
                                                     }

                                                     @Override
                                                     public void update(long currentSize, long totalSize, boolean isDownloading) {
                                                         dialogDownLoad.setProgress((int) ((float) currentSize / totalSize * 100.0F));

                                                     }

                                                     @Override
                                                     public void onComplete(String path2) {
                                                         dialogDownLoad.dismissDialog();//销毁下载数据条
                                                         if (DownloadUtils.isShow) {
                                                             ToastUtil.showLong(mContext, "下载完成！请到手机/CunXin文件夹或其子文件夹下查看");//下载完成
                                                             DownloadUtils.isShow = !DownloadUtils.isShow;
                                                         }

                                                         //下载成功
                                                         if (downLoadListener != null && isDown == true) {
                                                             isDown = false;
                                                             downLoadListener.down();
                                                         }

                                                         FileLog log = new FileLog();
                                                         log.setUrl(url);
                                                         String name = url.substring(url.lastIndexOf("/") + 1, url.length());
                                                         log.setName(name);
                                                         log.setPath(path2 + name);
                                                         log.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                                                         DBHelper.getInstance(mContext).insert(log);
                                                     }
                                                 }

                                        );

                            } else {
                                // After a partial grant the settings page opens, and no download
                                // runs until this method is called again.
                                XXPermissions.startPermissionActivity(mContext);//重新申请权限
                            }
                        }
                    });
        }
    }

}
