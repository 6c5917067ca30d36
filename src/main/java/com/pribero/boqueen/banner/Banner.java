/*
 * Shows an image carousel in a ViewPager, with a copy of the last image placed before the first
 * and a copy of the first placed after the last, so swiping wraps around. Chained setters store
 * the settings, and start() reads the images, loader and page limit to build the page views,
 * attach the adapter at page 1 and schedule auto-scrolling. currentItem is shared with
 * AutoScrollTask and updated from onPageSelected. The scroll-state callback jumps without
 * animation from a padding page to the real page it copies. Touching the banner pauses auto-play
 * until the gesture ends.
 */
package com.pribero.boqueen.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.listener.PositionListener;
import com.pribero.boqueen.banner.loader.BannerImageLoader;
import com.pribero.boqueen.util.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: Banner
 */

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "Banner";
    ViewPager viewPager;
    /**
     * 轮播间隔 3s
     */
    int interval = BannerDefaults.DEFAULT_INTERVAL;
    /**
     * 默认自动轮播
     */
    private boolean autoPlay = true;
    /**
     * 孩子数目
     */
    int bannerCount;
    BannerPagerAdapter adapter;
    /**
     * This is a pager index, not an image index: 0 and bannerCount+1 are padding pages.
     */
    int currentItem = 0;
    private PositionListener clickListener;
    private int pageLimit = 2; // 默认预加载个数
    private BannerImageLoader imageLoader;
    private List<?> imageList; // 图片地址或资源
    private Context context;
    /**
     * After start() this holds bannerCount+2 views, and each view's index matches its pager
     * position.
     */
    private List<View> imageViews;
    RunnableHandler handler = new RunnableHandler();
    /**
     * The final field keeps a strong reference to the task, so the weak reference the handler
     * holds to it stays valid while this Banner exists.
     */
    final Runnable scrollTask = new AutoScrollTask(this);

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        imageViews = new ArrayList<>();
        bannerCount = 0;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_banner, this, true);
        viewPager = findViewById(R.id.banner_pager);
        replaceScroller();
    }

    /**
     * ViewPager切换速度改造
     */
    private void replaceScroller() {
        try {
            // Reflection swaps the ViewPager's private scroller for FixedSpeedScroller, so each
            // page change animates for a fixed duration. If the field cannot be read or set, the
            // stack trace is printed and the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(
                    viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Banner setImages(@NonNull List<?> images) {
        imageList = images;
        // start() loops bannerCount+2 times and indexes this list, so the count taken here must
        // match the list.
        bannerCount = images.size();
        return this;
    }

    public Banner setClickListener(PositionListener listener) {
        clickListener = listener;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public Banner setImageLoader(@NonNull BannerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setPageLimit(int maxRetain) {
        pageLimit = maxRetain;
        return this;
    }

    public Banner setPageMargin(int marginPixels) {
        // The value is converted from dp to pixels before use.
        viewPager.setPageMargin(dpToPx(marginPixels));
        return this;
    }

    public ViewPager getBannerPager() {
        return viewPager;
    }

    /**
     * 设置左右padding
     */
    public Banner setSidePadding(int startPadding) {
        // Applies the same dp value as the pager's left and right margins.
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        ((LayoutParams) layoutParams).leftMargin = dpToPx(startPadding);
        ((LayoutParams) layoutParams).rightMargin = dpToPx(startPadding);
        viewPager.setLayoutParams(layoutParams);
        return this;
    }

    private int dpToPx(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The result is truncated: with density 2.75, 3 dp gives 8.25, which becomes 8 px.
        return (int) (dp * scale);
    }

    private void setupPager() {
        // Starts on page 1, the first real image, because page 0 is the padding copy of the last.
        currentItem = 1;
        // The page listener is added only when the adapter is first created, so calling start()
        // again does not register it twice.
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
            viewPager.addOnPageChangeListener(this);
        }
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentItem);
        viewPager.setOffscreenPageLimit(pageLimit);
        startAutoPlay();
    }

    /**
     * 自动轮播
     */
    public void startAutoPlay() {
        if (autoPlay) {
            // Cancels a pending run before scheduling a new one, so a repeated call restarts the
            // interval instead of adding another chain.
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, interval);
        }
    }

    /**
     * 停止轮播
     */
    public void stopAutoPlay() {
        handler.removeCallbacks(scrollTask);
    }

    private int toRealPosition(int position) {
        // Maps a pager position to an image index. With 3 images, page 0 gives (-1)%3 = -1, which
        // becomes 2 (the last image); page 4 gives 3%3 = 0; page 2 gives 1.
        int realPosition = (position - 1) % bannerCount;
        if (realPosition < 0)
            realPosition += bannerCount;
        return realPosition;
    }

    private void setImageList(@Nullable List<?> imageUrls) {
        // 异常数据控制
        if (imageUrls == null || imageUrls.size() <= 0)
            return;

        // 初始化图片资源
        for (int i = 0; i <= bannerCount + 1; i++) {
            // Over the bannerCount+2 iterations, view 0 gets the last image, views 1..bannerCount
            // get the images in order, and the final view gets the first image.
            View imageView = null;
            if (imageLoader != null)
                imageView = imageLoader.createImageView(context);
            // Falls back to a plain ImageView when there is no loader or the loader returns null.
            if (imageView == null)
                imageView = new ImageView(context);
            setScaleType(imageView);
            Object url = null;

            // 首部 用最后一页图做首图
            if (i == 0)
                url = imageUrls.get(bannerCount - 1);
                // 尾部 用第一页图做尾图
            else if (i == bannerCount + 1)
                url = imageUrls.get(0);
                // 中间 按顺序取图
            else
                url = imageUrls.get(i - 1);

            // The view is added even without a loader, so the page count stays bannerCount+2 and
            // the indices still line up; the view is just left without an image.
            imageViews.add(imageView);
            if (imageLoader != null)
                imageLoader.displayImage(context, url, imageView);
            else
                Log.e(TAG, "please set image loader");
        }
    }

    private void setScaleType(View imageView) {
        if (imageView instanceof ImageView) {
            ((ImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public void start() {
        // Clearing first makes start() repeatable; otherwise a second call would append another
        // bannerCount+2 views after the old ones.
        imageViews.clear();
        setImageList(imageList);
        setupPager();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count includes the two padding pages.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // Reuses the prebuilt view for this position; destroyItem detaches it from the
            // container, so it can be added again when the page comes back into range.
            final View view = imageViews.get(position);
            container.addView(view);
            // Each call sets a new listener. The captured pager position is mapped, so a click on
            // a padding page reports the image that page copies.
            view.setOnClickListener(v -> {
                //处理点击事件
                if (clickListener != null)
                    clickListener.onPositionSelected(toRealPosition(position));
            });
            return view;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Auto-play resumes when the gesture ends; in every case the event is still passed on to
        // the children afterwards.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_CANCEL ||
                action == MotionEvent.ACTION_OUTSIDE) {
            startAutoPlay();
        } else if (action == MotionEvent.ACTION_DOWN) {
            // 开始按住Banner的时候，便不再自动轮播
            stopAutoPlay();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child consumes are forwarded to the pager, so drags on the area around
        // it still swipe pages.
        return viewPager.dispatchTouchEvent(event);
    }

    //页面滑动监听
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    //页面滑动状态监听
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:// 正在滑动
                // When a drag starts on a padding page, the pager jumps without animation to the
                // real page it copies. With 3 images, page 4 goes to 1 and page 0 goes to 3.
                if (currentItem == bannerCount + 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(bannerCount, false);
                }
                break;
            case ViewPager.SCROLL_STATE_IDLE: // 滑动闲置
                Logger.debug(TAG, "currentItem = " + currentItem + "  bannerCount" + bannerCount);
                // The same correction runs once scrolling settles, which covers flings and
                // auto-scrolls that land on a padding page.
                if (currentItem == bannerCount + 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(bannerCount, false);
                }
                break;
        }
    }

    //页面选择监听
    @Override
    public void onPageSelected(int index) {
        // Keeps currentItem in step with swipes and with the setCurrentItem calls made here and in
        // AutoScrollTask.
        currentItem = index;
    }
}
