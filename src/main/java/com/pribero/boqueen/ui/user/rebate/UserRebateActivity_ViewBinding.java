/*
 * Binds the rebate screen's views into the activity's fields and wires its clickable views to the
 * activity's single onViewClicked handler, then undoes all of it on unbind. The constructor first
 * lets the base list-activity binding run. It then looks up each required view by id and casts it
 * to the field's type. For each clickable view it keeps a reference and attaches a debounced
 * listener that forwards to the target. unbind can run only once: it clears the target reference,
 * nulls each bound field, detaches each listener and then calls the base unbind.
 */
package com.pribero.boqueen.ui.user.rebate;

import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class UserRebateActivity_ViewBinding extends IBaseListActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a second call.
     */
    private UserRebateActivity target;

    /**
     * Each View field here keeps a click target so that unbind can remove its listener. Of these,
     * only the time filter is also written into an activity field.
     */
    private View timeFilterView;

    private View backView;

    private View performanceView;

    private View firstLevelView;

    private View secondLevelView;

    private View thirdLevelView;

    private View secondProductView;

    private View thirdProductView;

    @UiThread
    public UserRebateActivity_ViewBinding(UserRebateActivity target) {
        // Binds against the window's decor view, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserRebateActivity_ViewBinding(final UserRebateActivity target, View source) {
        // super(target, source) must run first, as Java requires, so the base binding's work is
        // done before these lookups.
        super(target, source);

        this.target = target;

        // Reused for each click target, so that lookup, field store and listener attach happen in
        // that order for each one.
        View view;
        // findRequiredViewAsType throws, with a message naming the field, when the id is not found
        // in source or the view has the wrong type.
        target.guideLine = Utils.findRequiredViewAsType(source, R.id.guide_line, "field 'guideLine'", Guideline.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", RoundedImageView.class);
        target.storeManageName = Utils.findRequiredViewAsType(source, R.id.store_manage_name, "field 'storeManageName'", TextView.class);
        target.storeLevelName = Utils.findRequiredViewAsType(source, R.id.store_level_name, "field 'storeLevelName'", TextView.class);
        target.userPerformanceAmount = Utils.findRequiredViewAsType(source, R.id.user_performance_amount, "field 'userPerformanceAmount'", TextView.class);
        target.storeTotalAmount = Utils.findRequiredViewAsType(source, R.id.store_total_amount, "field 'storeTotalAmount'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userLevelName = Utils.findRequiredViewAsType(source, R.id.user_level_name, "field 'userLevelName'", TextView.class);
        // time_filter is both a field and a click target, so it is found once and cast separately,
        // and the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.time_filter, "field 'timeFilter' and method 'onViewClicked'");
        target.timeFilter = Utils.castView(view, R.id.time_filter, "field 'timeFilter'", TextView.class);
        timeFilterView = view;
        view.setOnClickListener(new TimeFilterClickListener(this, target));
        target.firstLevelName = Utils.findRequiredViewAsType(source, R.id.first_level_name, "field 'firstLevelName'", TextView.class);
        target.firstLevelPerformance = Utils.findRequiredViewAsType(source, R.id.first_level_performance, "field 'firstLevelPerformance'", TextView.class);
        target.firstLevelNumber = Utils.findRequiredViewAsType(source, R.id.first_level_number, "field 'firstLevelNumber'", TextView.class);
        target.firstLevelAmount = Utils.findRequiredViewAsType(source, R.id.first_level_amount, "field 'firstLevelAmount'", TextView.class);
        target.secondLevelName = Utils.findRequiredViewAsType(source, R.id.second_level_name, "field 'secondLevelName'", TextView.class);
        target.secondLevelPerformance = Utils.findRequiredViewAsType(source, R.id.second_level_performance, "field 'secondLevelPerformance'", TextView.class);
        target.secondLevelNumber = Utils.findRequiredViewAsType(source, R.id.second_level_number, "field 'secondLevelNumber'", TextView.class);
        target.secondLevelAmount = Utils.findRequiredViewAsType(source, R.id.second_level_amount, "field 'secondLevelAmount'", TextView.class);
        target.thirdLevelName = Utils.findRequiredViewAsType(source, R.id.third_level_name, "field 'thirdLevelName'", TextView.class);
        target.thirdLevelPerformance = Utils.findRequiredViewAsType(source, R.id.third_level_performance, "field 'thirdLevelPerformance'", TextView.class);
        target.thirdLevelNumber = Utils.findRequiredViewAsType(source, R.id.third_level_number, "field 'thirdLevelNumber'", TextView.class);
        target.thirdLevelAmount = Utils.findRequiredViewAsType(source, R.id.third_level_amount, "field 'thirdLevelAmount'", TextView.class);
        target.secondProductTitle = Utils.findRequiredViewAsType(source, R.id.second_product_title, "field 'secondProductTitle'", TextView.class);
        target.secondProductPerformance = Utils.findRequiredViewAsType(source, R.id.second_product_performance, "field 'secondProductPerformance'", TextView.class);
        target.thirdProductTitle = Utils.findRequiredViewAsType(source, R.id.third_product_title, "field 'thirdProductTitle'", TextView.class);
        target.thirdProductPerformance = Utils.findRequiredViewAsType(source, R.id.third_product_performance, "field 'thirdProductPerformance'", TextView.class);
        // The back view and the six containers that follow are click targets only and get no field
        // in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // BackClickListener passes the clicked view to target.onViewClicked, so that single
        // handler receives whichever of these views was tapped.
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_performance_container, "method 'onViewClicked'");
        performanceView = view;
        view.setOnClickListener(new PerformanceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.first_level_container, "method 'onViewClicked'");
        firstLevelView = view;
        view.setOnClickListener(new FirstLevelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.second_level_container, "method 'onViewClicked'");
        secondLevelView = view;
        view.setOnClickListener(new SecondLevelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.third_level_container, "method 'onViewClicked'");
        thirdLevelView = view;
        view.setOnClickListener(new ThirdLevelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.second_product_container, "method 'onViewClicked'");
        secondProductView = view;
        view.setOnClickListener(new SecondProductClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.third_product_container, "method 'onViewClicked'");
        thirdProductView = view;
        view.setOnClickListener(new ThirdProductClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserRebateActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException, so the bindings are
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset; from here on the binding counts as unbound.
        this.target = null;

        // Nulling the activity's view fields drops its references into the view tree; code that
        // reads them after unbind gets null.
        target.guideLine = null;
        target.userHeader = null;
        target.storeManageName = null;
        target.storeLevelName = null;
        target.userPerformanceAmount = null;
        target.storeTotalAmount = null;
        target.userName = null;
        target.userLevelName = null;
        target.timeFilter = null;
        target.firstLevelName = null;
        target.firstLevelPerformance = null;
        target.firstLevelNumber = null;
        target.firstLevelAmount = null;
        target.secondLevelName = null;
        target.secondLevelPerformance = null;
        target.secondLevelNumber = null;
        target.secondLevelAmount = null;
        target.thirdLevelName = null;
        target.thirdLevelPerformance = null;
        target.thirdLevelNumber = null;
        target.thirdLevelAmount = null;
        target.secondProductTitle = null;
        target.secondProductPerformance = null;
        target.thirdProductTitle = null;
        target.thirdProductPerformance = null;

        // Each kept view loses its listener before its reference is dropped, so the views no
        // longer hold listeners that point back to this binding and the activity.
        timeFilterView.setOnClickListener(null);
        timeFilterView = null;
        backView.setOnClickListener(null);
        backView = null;
        performanceView.setOnClickListener(null);
        performanceView = null;
        firstLevelView.setOnClickListener(null);
        firstLevelView = null;
        secondLevelView.setOnClickListener(null);
        secondLevelView = null;
        thirdLevelView.setOnClickListener(null);
        thirdLevelView = null;
        secondProductView.setOnClickListener(null);
        secondProductView = null;
        thirdProductView.setOnClickListener(null);
        thirdProductView = null;

        // The base binding is unbound last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
