/*
 * Draws one tab button by inflating layout_nav_button into itself, and holds the tab's identity:
 * the fragment class it opens, a tag taken from that class's name, and a fragment instance once
 * one is set. setup must run before getClx or getmTag return anything. setSelected passes the
 * state on to the icon and title so they match the button.
 */
package com.pribero.boqueen.ui.main.nav;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;

public class NavigationButton extends FrameLayout {
    private String tabTag;
    private Class<?> clazz;
    /**
     * Null until setFragment is called; the caller stores it here and it is returned unchanged.
     */
    private Fragment fragment = null;

    public Class<?> getClx() {
        return clazz;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getmTag() {
        return tabTag;
    }

    public void setFragment(Fragment frag) {
        this.fragment = frag;
    }

    public NavigationButton(@NonNull Context context) {
        this(context, null);
    }

    public NavigationButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the icon and title views exist before any setup or
     * setSelected call.
     */
    public NavigationButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ImageView icon;
    private TextView title;

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // findViewById calls below can find nav_icon and nav_title.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_nav_button, this, true);
        icon = findViewById(R.id.nav_icon);
        title = findViewById(R.id.nav_title);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        icon.setSelected(selected);
        title.setSelected(selected);
    }

    public void setupHidden(boolean isHidden, @DrawableRes int resId, @StringRes int textId,
                            Class<?> cls) {
        // INVISIBLE keeps the icon's space in the layout, so the title stays where it would be
        // with a visible icon; setup still sets the image.
        icon.setVisibility(View.INVISIBLE);
        setup(resId, textId, cls);
    }

    public void setup(@DrawableRes int resId, @StringRes int textId,
                      Class<?> cls) {
        icon.setImageResource(resId);
        title.setText(textId);
        this.clazz = cls;
        // The tag is the fully qualified class name. cls must not be null, or this line throws a
        // NullPointerException.
        this.tabTag = clazz.getName();
    }

}
