/*
 * Pager adapter that gives each URL its own page. It inflates a photo view, loads the image into
 * it with Glide using the square-picture options, and adds the page to the container. It removes
 * the page again when the pager destroys that item. Each photo view reports when it reaches its
 * border, and the adapter passes that flag straight to the pager's setInterceptable.
 */
package com.pribero.boqueen.ui.preview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lz.selectphoto.view.PhotoPreview;
import com.lz.selectphoto.view.PreviewPager;
import com.pribero.boqueen.R;
import com.pribero.boqueen.util.GlideOptions;

import java.util.List;

public class BannerViewAdapter extends PagerAdapter implements PhotoPreview.OnReachBorderListener {

    private Context context;
    private PreviewPager pager;

    private LayoutInflater inflater;

    private List<String> urls;

    public BannerViewAdapter(Context context, PreviewPager viewPager, List<String> urls) {
        this.context = context;
        pager = viewPager;
        inflater = LayoutInflater.from(context);
        this.urls = urls;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating without attaching lets the page be added explicitly below, matching
        // destroyItem's removeView.
        View item = inflater.inflate(R.layout.layout_photo_view, container, false);
        PhotoPreview itemView = item.findViewById(R.id.photo_view_item);
        itemView.setOnReachBorderListener(this);
        Glide.with(context).load(urls.get(position)).apply(GlideOptions.getSquarePicOptions()).into(itemView);
        container.addView(item);
        return item;
    }

    @Override
    public void onReachBorder(boolean canContinue) {
        pager.setInterceptable(canContinue);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view, because instantiateItem returns the view itself as
        // the key object.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
