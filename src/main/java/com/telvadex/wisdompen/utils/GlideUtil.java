/*
 * Two Glide wrappers that load an image into an ImageView for the given activity. Each logs the
 * source, and logs rather than throws any exception raised while starting the request.
 */
package com.telvadex.wisdompen.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

public class GlideUtil {
    public static void loadImage(final BaseActivity activity, final ImageView imageView, String url, int default_pic){
        try {
            // The image is decoded as a bitmap and cached on disk in all forms, and default_pic is
            // shown on error. setResource replaces the normal display with a circular
            // RoundedBitmapDrawable, so every image loaded here appears cropped to a circle.
            Glide.with(activity)
                    .load(url)
                    .asBitmap()
                    .error(default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap bitmap) {
                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
                            roundedBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(roundedBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            LogUtils.i("图片路径", "" + e.getMessage());
        }
        LogUtils.i("图片路径", "" + url);
    }


    /**
     * url is an Object, so any source that Glide's load accepts can be passed; the image is shown
     * without rounding.
     */
    public static void loadPhotoImage(BaseActivity activity, ImageView imageView, Object url){
        try {
            Glide.with(activity)
                    .load(url)
                    .into(imageView);
        } catch (Exception e) {
            LogUtils.i("图片路径", "" + e.getMessage());
        }
        LogUtils.i("图片路径", "" + url);
    }
}
