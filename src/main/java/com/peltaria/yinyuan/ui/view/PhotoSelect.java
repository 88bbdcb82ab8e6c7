/*
 * Shows a full-screen popup offering two ways to get one image, picking from the device gallery or
 * taking a photo, and hands the resulting media list back through an OnClick callback. initPop
 * inflates the layout, builds the window and wires its three tap targets. showPop and dismissPop
 * then act on that one stored window. All state is static, so only one such popup exists at a time
 * and each initPop call replaces the previous window. showPop does nothing until initPop has run.
 */
package com.peltaria.yinyuan.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.utils.GlideCacheEngine;
import com.peltaria.yinyuan.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class PhotoSelect {
    private static View popView;
    private static PopupWindow popupWindow;
    /**
     * The click handlers read this static field when tapped, so a later initPop call changes the
     * context they use. It must be an Activity by then, or the cast in the handlers throws
     * ClassCastException.
     */
    private static Context context;
    private static OnClick nClick;
    private static LocalMedia localMedia;
    public static void initPop(Context startctx , OnClick onClick){
        context = startctx;
        nClick = onClick;
        popView = LayoutInflater.from(context).inflate(R.layout.pop_photo_select, null);
        // MATCH_PARENT in both directions makes the window cover the whole screen, which is why
        // showPop centres it with no offset.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with outside-touchable lets the back key or a touch outside the
        // content close the window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popView.findViewById(R.id.ll_ce).setOnClickListener(v -> {
            // The popup closes before the picker opens, so it is not left showing when the user
            // returns.
            dismissPop();
            // Gallery limited to images, with min and max selection both 1, so exactly one image
            // is chosen and then compressed before delivery through forResult.
            PictureSelector.create((Activity) context)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1)
                    .isUseCustomCamera(false).minSelectNum(1).loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .previewImage(true).isCamera(false).isCompress(true).compressQuality(40)
                    .glideOverride(160, 160).isOpenClickSound(false).cutOutQuality(90).minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The list goes to the callback passed to this initPop call.
                            onClick.getLocalMedia(result);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only logs, and the caller gets no callback.
                            Log.i("", "PictureSelector Cancel");
                        }
                    });
        });

        popView.findViewById(R.id.ll_camera).setOnClickListener(v -> {
            dismissPop();
            // Uses the same settings as the gallery branch, but opens the camera directly, so the
            // result is the photo just taken.
            PictureSelector.create((Activity) context)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1)
                    .isUseCustomCamera(false).minSelectNum(1).loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .previewImage(true).isCamera(false).compressQuality(40).isCompress(true)
                    .glideOverride(160, 160).isOpenClickSound(false).cutOutQuality(90).minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            onClick.getLocalMedia(result);
                        }

                        @Override
                        public void onCancel() {
                            Log.i("", "PictureSelector Cancel");
                        }
                    });
        });

        popView.findViewById(R.id.ll).setOnClickListener(v -> {
            // This target only closes the popup without starting any picker.
            dismissPop();
        });
    }

    public static void showPop(View v) {
        if (popupWindow != null) {
            // v only supplies the window to show over; the popup is placed at the centre of it.
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            popupWindow.setAnimationStyle(R.style.PopWindow);
        }
    }

    public static void dismissPop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The caller implements this to receive media from either branch. It is not called when the
     * picker is cancelled.
     */
    public interface OnClick{
        void getLocalMedia(List<LocalMedia> localMedia);
    }
}
