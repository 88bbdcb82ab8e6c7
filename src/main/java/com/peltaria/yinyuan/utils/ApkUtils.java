package com.peltaria.yinyuan.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentManager;

import com.lina.baselibs.utils.ToastUtil;

import java.io.File;

/**
 * Version info and the app update: download, hash check, install.
 */
public class ApkUtils {

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Downloads the apk at link into Constant.path (with DownloadUtils' progress dialog), checks
     * its SHA-256 against hash and opens the installer. The apk goes to the installer through the
     * FileProvider "<package>.fileprovider", which the manifest declares.
     */
    public static void startApk(FragmentManager fm, Context context, String link, String hash) {
        File apk = new File(Constant.path, link.substring(link.lastIndexOf("/") + 1));
        DownloadUtils.download(context, Constant.path, fm, link, false, () -> {
            if (!Sha256.getSHA256StrJava(apk.getPath()).equalsIgnoreCase(hash)) {
                ToastUtil.showLong(context, "安装包校验失败，请稍后重试");
                return;
            }
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        });
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
