/*
 * Supplies banner pages to a ViewPager. Each page is a new rounded image view loaded with Glide
 * from a banner's image URL; it is added to the container and removed again when destroyed. The
 * page count is fixed at 5000 and positions wrap over the banner list, so the banners repeat in
 * order.
 */
package com.pribero.boqueen.ui.main.tab.learn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.bean.LearnCenter;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.UiUtils;

import java.util.List;

public class LearnCenterPagerAdapter extends PagerAdapter {
    private Context context;
    private List<LearnCenter.LearnCenterBanner> banners;

    public LearnCenterPagerAdapter(Context context,
                                   List<LearnCenter.LearnCenterBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return 5000;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RoundedImageView roundedImageView = new RoundedImageView(context);
        roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        roundedImageView.setCornerRadius(UiUtils.dpToPx(context, 10.0F));
        // The banner list must not be empty, since the modulo divides by its size; with 3 banners,
        // position 7 maps to 7 % 3 = 1, the second banner.
        Glide.with(context).load(banners.get(position % banners.size()).getImage_url())
                .apply(GlideOptions.getBannerOptions()).into(roundedImageView);
        container.addView(roundedImageView);
        return roundedImageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
