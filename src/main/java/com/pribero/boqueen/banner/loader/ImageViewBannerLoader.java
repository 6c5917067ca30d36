/*
 * Fixes the view type to ImageView and supplies a plain one from createImageView, leaving
 * displayImage abstract for subclasses.
 */
package com.pribero.boqueen.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 *  图片加载
 */

public abstract class ImageViewBannerLoader implements BannerImageLoader<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
