package com.pribero.boqueen.util;

import android.support.annotation.DrawableRes;

import com.pribero.boqueen.R;

public class GlideOptions {

    public static com.bumptech.glide.g.g_2 withPlaceholder(@DrawableRes int res) {
        return new com.bumptech.glide.g.g_2().h(res);
    }

    public static com.bumptech.glide.g.g_2 getProductIconOptions() {
        return withPlaceholder(R.mipmap.default_product_icon);
    }

    public static com.bumptech.glide.g.g_2 getRecBannerOptions() {
        return withPlaceholder(R.mipmap.default_rec_banner);
    }

    public static com.bumptech.glide.g.g_2 getBannerOptions() {
        return withPlaceholder(R.mipmap.default_rec_banner);
    }

    public static com.bumptech.glide.g.g_2 getSquarePicOptions() {
        return withPlaceholder(R.mipmap.default_square_pic);
    }

    public static com.bumptech.glide.g.g_2 getBigRecPicOptions() {
        return withPlaceholder(R.mipmap.default_big_rec_pic);
    }
}
