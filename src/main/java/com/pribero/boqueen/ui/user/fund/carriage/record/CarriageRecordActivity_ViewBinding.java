/*
 * Binds CarriageRecordActivity's date and charge text views and its date-chooser row from the
 * inflated view tree, on top of the list bindings the parent binding sets up. Clicks on that row
 * go through ChooseDateClickListener to the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as the search root. unbind reverses all of this: it clears the
 * fields, detaches the click listener, then lets the parent clear its own bindings.
 */
package com.pribero.boqueen.ui.user.fund.carriage.record;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class CarriageRecordActivity_ViewBinding extends IBaseListActivity_ViewBinding {
    private CarriageRecordActivity target;

    /**
     * Kept so unbind can still remove the click listener, because the activity's ll_date_choose
     * field is set to null before that step.
     */
    private View dateChooseView;

    @UiThread
    public CarriageRecordActivity_ViewBinding(CarriageRecordActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CarriageRecordActivity_ViewBinding(final CarriageRecordActivity activity, View source) {
        super(activity, source);
        this.target = activity;

        activity.dateInfo = Utils.findRequiredViewAsType(source,
                R.id.date_info, "field 'dateInfo'", TextView.class);
        activity.chargeInfo = Utils.findRequiredViewAsType(source,
                R.id.charge_info, "field 'chargeInfo'", TextView.class);

        // The row is looked up once as a plain View and then cast to LinearLayout; a missing id or
        // a wrong view type fails here, reporting the quoted field description.
        View llDateChooseView = Utils.findRequiredView(source,
                R.id.ll_date_choose, "field 'll_date_choose' and method 'onViewClicked'");
        activity.ll_date_choose = Utils.castView(llDateChooseView,
                R.id.ll_date_choose, "field 'll_date_choose'", LinearLayout.class);

        dateChooseView = llDateChooseView;

        llDateChooseView.setOnClickListener(new ChooseDateClickListener(this, activity));
    }

    @Override
    public void unbind() {
        CarriageRecordActivity activity = this.target;

        // A second unbind finds target already null and throws instead of touching fields that
        // were already cleared.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        activity.dateInfo = null;
        activity.chargeInfo = null;
        activity.ll_date_choose = null;

        dateChooseView.setOnClickListener(null);
        dateChooseView = null;

        super.unbind();
    }
}
