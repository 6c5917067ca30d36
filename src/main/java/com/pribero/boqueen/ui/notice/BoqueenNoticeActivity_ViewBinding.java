/*
 * Binds the notice activity's back and search views to debouncing click listeners that both call
 * the activity's onViewClicked, on top of the list bindings its superclass sets up, and releases
 * them in unbind.
 */
package com.pribero.boqueen.ui.notice;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class BoqueenNoticeActivity_ViewBinding extends IBaseListActivity_ViewBinding {

    private BoqueenNoticeActivity target22;

    private View backView;
    private View searchView;

    @UiThread
    public BoqueenNoticeActivity_ViewBinding(BoqueenNoticeActivity activity) {
        // Uses the window's decor view as the root in which the required views are looked up.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (target22 == null) { // 不可多次调用Unbind
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest makes a second unbind call fail the null check above.
        target22 = null;

        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;

        // The superclass releases its own bindings only after this class has removed its
        // listeners.
        super.unbind();
    }

    @UiThread
    public BoqueenNoticeActivity_ViewBinding(BoqueenNoticeActivity target, View source) {
        // The superclass binds its views from the same source before this class adds the back and
        // search listeners.
        super(target, source);
        this.target22 = target;

        // 点击返回
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new NoticeBackClickListener(this, target));

        // 搜索
        searchView = Utils.findRequiredView(source, R.id.search_action, "method 'onViewClicked'");
        searchView.setOnClickListener(new NoticeSearchClickListener(this, target));

    }

}
