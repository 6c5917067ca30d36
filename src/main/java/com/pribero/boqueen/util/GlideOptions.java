/*
 * Builds Glide request options for image slots. Each call returns a new RequestOptions with a
 * slot-specific placeholder drawable, shown until the image loads.
 */
package com.pribero.boqueen.util;

import android.support.annotation.DrawableRes;

import com.bumptech.glide.request.RequestOptions;

import com.pribero.boqueen.R;

public class GlideOptions {

    /**
     * A fresh object per call means a caller can chain more options onto it without affecting
     * other requests.
     */
    public static RequestOptions withPlaceholder(@DrawableRes int res) {
        return new RequestOptions().placeholder(res);
    }

    public static RequestOptions getProductIconOptions() {
        return withPlaceholder(R.mipmap.default_product_icon);
    }

    public static RequestOptions getRecBannerOptions() {
        return withPlaceholder(R.mipmap.default_rec_banner);
    }

    /**
     * Shares the rec-banner placeholder with getRecBannerOptions.
     */
    public static RequestOptions getBannerOptions() {
        return withPlaceholder(R.mipmap.default_rec_banner);
    }

    public static RequestOptions getSquarePicOptions() {
        return withPlaceholder(R.mipmap.default_square_pic);
    }

    public static RequestOptions getBigRecPicOptions() {
        return withPlaceholder(R.mipmap.default_big_rec_pic);
    }

    /**
     * No placeholder: the view stays empty until the image arrives.
     */
    public static RequestOptions defaultOptions() {
        return new RequestOptions();
    }

    public static RequestOptions getListImageOptions() {
        // List images use the product icon placeholder.
        return getProductIconOptions();
    }
}
