/*
 * Finds the cancel screen's views in the inflated layout, stores them on the activity's fields,
 * and wires the select-all icon and the cancel button to the activity's onViewClicked. The base
 * class binds its own views first, through the super call in the constructor. unbind undoes this
 * work: it clears the activity fields, removes the two click listeners and then lets the base
 * class unbind. It may run only once per binding.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;

public class CancelApplyActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
    private CancelApplyActivity target;

    /**
     * Views that get click listeners are kept here so unbind can remove the listeners. The cancel
     * button has no activity field, so this is its only reference.
     */
    private View viewAllSelectIcon;

    private View viewTrainingCancel;

    @UiThread
    public CancelApplyActivity_ViewBinding(CancelApplyActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancelApplyActivity_ViewBinding(final CancelApplyActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.trainingBanner = Utils.findRequiredViewAsType(source, R.id.training_banner, "field 'trainingBanner'", RoundedImageView.class);
        target.trainingTitle = Utils.findRequiredViewAsType(source, R.id.training_title, "field 'trainingTitle'", TextView.class);
        target.trainingAbout = Utils.findRequiredViewAsType(source, R.id.training_about, "field 'trainingAbout'", TextView.class);
        target.trainingNumber = Utils.findRequiredViewAsType(source, R.id.training_number, "field 'trainingNumber'", TextView.class);
        target.trainingPrice = Utils.findRequiredViewAsType(source, R.id.training_price, "field 'trainingPrice'", TextView.class);
        target.memberNameContainer = Utils.findRequiredViewAsType(source, R.id.member_name_container, "field 'memberNameContainer'", TextView.class);
        target.trainingMemberRecycler = Utils.findRequiredViewAsType(source, R.id.training_member_recycler, "field 'trainingMemberRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.all_select_icon, "field 'allSelectIcon' and method 'onViewClicked'");
        target.allSelectIcon = Utils.castView(view, R.id.all_select_icon, "field 'allSelectIcon'", ImageView.class);
        viewAllSelectIcon = view;
        // Both clickable views call the same onViewClicked with the clicked view, so the activity
        // tells them apart by that view.
        view.setOnClickListener(new AllSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.training_cancel, "method 'onViewClicked'");
        viewTrainingCancel = view;
        view.setOnClickListener(new CancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        CancelApplyActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trainingBanner = null;
        target.trainingTitle = null;
        target.trainingAbout = null;
        target.trainingNumber = null;
        target.trainingPrice = null;
        target.memberNameContainer = null;
        target.trainingMemberRecycler = null;
        target.allSelectIcon = null;

        viewAllSelectIcon.setOnClickListener(null);
        viewAllSelectIcon = null;
        viewTrainingCancel.setOnClickListener(null);
        viewTrainingCancel = null;

        super.unbind();
    }
}
