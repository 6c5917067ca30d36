/*
 * Two-step contract: createImageView builds a view of type T once, then displayImage loads an
 * arbitrary path object into that view.
 */
package com.pribero.boqueen.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface BannerImageLoader<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
