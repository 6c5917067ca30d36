/*
 * Base for popups whose content is one inflated layout. The constructor inflates the subclass's
 * layout, gives the window a transparent background and lets outside touches close it. A tap on
 * the content also dismisses it, and the view is then handed to the subclass to fill.
 */
package com.pribero.boqueen.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.pribero.boqueen.R;

public abstract class BasePopup extends PopupWindow {
    protected Context context;

    public BasePopup(Context context) {
        this.context = context;
        // getLayoutId and bindContent run inside this constructor, before any subclass field
        // initializer or constructor body, so they must not rely on subclass fields.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(context, R.color.transparent));
        setBackgroundDrawable(drawable);
        setOutsideTouchable(true);
        // A tap on the content that no child view handles itself closes the popup.
        view.setOnClickListener(new DismissClickListener(this));
        bindContent(view);
    }

    //layout
    protected abstract int getLayoutId();

    //绑定内容
    protected abstract void bindContent(View parentView);

}
