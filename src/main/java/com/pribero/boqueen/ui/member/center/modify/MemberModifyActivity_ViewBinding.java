/*
 * Binds the activity's views and click handlers in the shape ButterKnife produces. The constructor
 * looks up each required view, assigns it to the matching activity field, and attaches a
 * debouncing listener to each of the six clickable rows; every listener forwards to onViewClicked.
 * unbind reverses this: it clears the fields, detaches the listeners and drops the activity
 * reference. unbind must be called at most once per binding.
 */
package com.pribero.boqueen.ui.member.center.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberModifyActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private MemberModifyActivity target;
    private View headerView;
    private View addressView;
    private View birthdayView;
    private View weddingView;
    private View otherView;
    private View saveView;

    @UiThread
    public MemberModifyActivity_ViewBinding(MemberModifyActivity activity) {
        // Binds against the window's decor view, so every id is looked up across the whole window
        // content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MemberModifyActivity_ViewBinding(MemberModifyActivity activity, View view) {
        this.target = activity;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has the wrong type.
        activity.memberHeader = Utils.findRequiredViewAsType(view, R.id.member_header, "field 'memberHeader'",
                CircleImageView.class);
        activity.nameInput = Utils.findRequiredViewAsType(view, R.id.name_input, "field 'nameInput'", EditText.class);
        activity.ageInput = Utils.findRequiredViewAsType(view, R.id.age_input, "field 'ageInput'", EditText.class);
        activity.addressInfo = Utils.findRequiredViewAsType(view, R.id.address_info, "field 'addressInfo'",
                TextView.class);
        activity.detailAddressInput = Utils.findRequiredViewAsType(view, R.id.detail_address_input,
                "field 'detailAddressInput'", EditText.class);
        activity.birthdaySelect = Utils.findRequiredViewAsType(view, R.id.birthday_select, "field 'birthdaySelect'",
                TextView.class);
        activity.weddingSelect = Utils.findRequiredViewAsType(view, R.id.wedding_select, "field 'weddingSelect'",
                TextView.class);
        activity.otherMemorialDay = Utils.findRequiredViewAsType(view, R.id.other_memorial_day,
                "field 'otherMemorialDay'", EditText.class);
        activity.otherSelect = Utils.findRequiredViewAsType(view, R.id.other_select, "field 'otherSelect'",
                TextView.class);
        // Each clicked view is kept in a field so that unbind can detach its listener.
        headerView = Utils.findRequiredView(view, R.id.modify_header, "method 'onViewClicked'");
        headerView.setOnClickListener(new HeaderClickListener(this, activity));
        addressView = Utils.findRequiredView(view, R.id.modify_address, "method 'onViewClicked'");
        addressView.setOnClickListener(new AddressClickListener(this, activity));
        birthdayView = Utils.findRequiredView(view, R.id.modify_birthday, "method 'onViewClicked'");
        birthdayView.setOnClickListener(new BirthdayClickListener(this, activity));
        weddingView = Utils.findRequiredView(view, R.id.modify_wedding, "method 'onViewClicked'");
        weddingView.setOnClickListener(new WeddingClickListener(this, activity));
        otherView = Utils.findRequiredView(view, R.id.modify_other, "method 'onViewClicked'");
        otherView.setOnClickListener(new OtherClickListener(this, activity));
        saveView = Utils.findRequiredView(view, R.id.save_member_info, "method 'onViewClicked'");
        saveView.setOnClickListener(new SaveClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberModifyActivity activity = this.target;
        // A second unbind throws instead of running twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The view fields are nulled and the listeners detached, so the views no longer lead back
        // to the activity through them.
        activity.memberHeader = null;
        activity.nameInput = null;
        activity.ageInput = null;
        activity.addressInfo = null;
        activity.detailAddressInput = null;
        activity.birthdaySelect = null;
        activity.weddingSelect = null;
        activity.otherMemorialDay = null;
        activity.otherSelect = null;

        headerView.setOnClickListener(null);
        headerView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        weddingView.setOnClickListener(null);
        weddingView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
