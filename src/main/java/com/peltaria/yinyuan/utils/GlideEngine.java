/*
 * Implements PictureSelector's ImageEngine by handing every image load to Glide, with one shared
 * instance handed out by createGlideEngine. Plain, GIF, folder-cover and grid loads go straight
 * into the given ImageView. Preview loads decode to a Bitmap and report loading start and end to
 * an optional callback. Once the bitmap arrives, they pick the long-image view or the plain view.
 */
package com.peltaria.yinyuan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, done with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily on the first createGlideEngine call and then kept for the life of the
     * process.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * synchronized so that two threads asking at once still get the same single instance.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: a long image (longImageView shown by the library) goes to longImageView, any other
     * to imageView.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) {
            callback.onShowLoading();
        }
        // Decoded asBitmap because the long-image view only accepts an ImageSource built from a
        // Bitmap.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // A null resource returns before onHideLoading, so the callback only hears of a
                // bitmap that actually arrived.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Visibility is read when the bitmap arrives, not when the request starts.
                if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * Preview without a loading callback.
     */
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView, longImageView, null);
    }

    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180x180 and then center-cropped; grid cells below use
        // 200x200.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
