/*
 * Finds the detail screen's views in the inflated layout, stores them on the activity's fields,
 * and sends clicks on the continue-apply view to the activity's onViewClicked. The base class
 * binds its own views first, through the super call. unbind clears the activity fields, removes
 * the click listener and then lets the base class unbind. It throws if the binding was already
 * cleared.
 */
package com.pribero.boqueen.ui.user.apply.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;

public class OtherDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
    private OtherDetailActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity field has been cleared.
     */
    private View viewContinueApplyTrain;

    @UiThread
    public OtherDetailActivity_ViewBinding(OtherDetailActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherDetailActivity_ViewBinding(final OtherDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.trainingBanner = Utils.findRequiredViewAsType(source, R.id.training_banner, "field 'trainingBanner'", RoundedImageView.class);
        target.trainingTitle = Utils.findRequiredViewAsType(source, R.id.training_title, "field 'trainingTitle'", TextView.class);
        target.trainingAbout = Utils.findRequiredViewAsType(source, R.id.training_about, "field 'trainingAbout'", TextView.class);
        target.trainingNumber = Utils.findRequiredViewAsType(source, R.id.training_number, "field 'trainingNumber'", TextView.class);
        target.trainingPrice = Utils.findRequiredViewAsType(source, R.id.training_price, "field 'trainingPrice'", TextView.class);
        target.memberNameContainer = Utils.findRequiredViewAsType(source, R.id.member_name_container, "field 'memberNameContainer'", TextView.class);
        target.trainingMemberRecycler = Utils.findRequiredViewAsType(source, R.id.training_member_recycler, "field 'trainingMemberRecycler'", RecyclerView.class);
        // The view is looked up once, then cast, stored on the activity and kept for unbind. A
        // missing id or a wrong type makes the lookup throw with the quoted field text.
        view = Utils.findRequiredView(source, R.id.continue_apply_train, "field 'continueApplyTrain' and method 'onViewClicked'");
        target.continueApplyTrain = Utils.castView(view, R.id.continue_apply_train, "field 'continueApplyTrain'", TextView.class);
        viewContinueApplyTrain = view;
        view.setOnClickListener(new ContinueApplyClickListener(this, target));
    }

    @Override
    public void unbind() {
        OtherDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trainingBanner = null;
        target.trainingTitle = null;
        target.trainingAbout = null;
        target.trainingNumber = null;
        target.trainingPrice = null;
        target.memberNameContainer = null;
        target.trainingMemberRecycler = null;
        target.continueApplyTrain = null;

        viewContinueApplyTrain.setOnClickListener(null);
        viewContinueApplyTrain = null;

        super.unbind();
    }
}
