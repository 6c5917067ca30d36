/*
 * A FrameLayout that wraps one content child and switches between it and three inflated state
 * views: loading, empty and error. After XML inflation it adds those views on top of the content
 * and starts in the loading state. Each show method then makes exactly one of the four visible,
 * and the empty variants can also set the message and icon. The show methods use fields set only
 * in onFinishInflate, so they need inflation to have finished first.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;

public class DetailLoadingLayout extends FrameLayout {
    private View loadingView;
    private View emptyView;
    private View errorView;
    /**
     * Kept so initViews can inflate the state layouts.
     */
    private Context context;
    private ViewGroup contentView;
    private TextView emptyInfoText;
    private ImageView emptyIcon;

    public DetailLoadingLayout(@NonNull Context context) {
        this(context,null);
    }

    public DetailLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DetailLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DetailLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This is checked before the state views are added, because after initViews the layout
        // holds four children.
        if(getChildCount()>1){
            throw new IllegalStateException("the DetailLoadingLayout should only contain one child");
        }
        // The cast requires the single child to be a ViewGroup; any other View throws
        // ClassCastException.
        contentView=(ViewGroup)getChildAt(0);
        initViews();
    }

    private void initViews() {
        // The views are inflated with a null parent, so the root layout params from XML are
        // dropped; addView then gives each one FrameLayout's default match-parent size.
        loadingView= LayoutInflater.from(context).inflate(R.layout.layout_default_loading,null);
        emptyView= LayoutInflater.from(context).inflate(R.layout.layout_default_empty,null);
        errorView= LayoutInflater.from(context).inflate(R.layout.layout_default_error,null);
        // These are added after the content child, so they draw above it.
        addView(loadingView);
        addView(emptyView);
        addView(errorView);
       emptyInfoText=emptyView.findViewById(R.id.empty_info);
        emptyIcon =emptyView.findViewById(R.id.empty_icon);
        //默认加载效果中
        showLoadingLayout();
    }

    /**
     * 展示内容
     */
    public void showContentLayout(){
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
    }

    /**
     * 空列表
     */
    public void showEmptyLayout(){
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        contentView.setVisibility(GONE);
    }

    /**
     * 加载中
     */
    public void showLoadingLayout(){
        loadingView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        contentView.setVisibility(GONE);
    }

    /**
     * 显示错误信息
     */
    public void showErrorLayout(OnClickListener onClickListener){
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        contentView.setVisibility(GONE);
        // The listener covers the whole error view and replaces any listener set by an earlier
        // call.
        errorView.setOnClickListener(onClickListener);
    }


    public void showEmptyMessage(String message) {
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        contentView.setVisibility(GONE);
        // Only the text changes; the icon keeps whatever was set last, from the layout or an
        // earlier showEmptyMessageWithIcon call.
        emptyInfoText.setText(message);
    }

    public void showEmptyMessageWithIcon(String message, @DrawableRes int iconRes) {
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        contentView.setVisibility(GONE);
        emptyInfoText.setText(message);
        emptyIcon.setImageResource(iconRes);
    }
}
