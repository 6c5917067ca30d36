/*
 * Shows the people on an apply order as rows, each with a selection toggle and a per-person cancel
 * button. Each bind attaches new listeners that hold that row's current item. The toggle flips the
 * item's selected flag and redraws the row. The cancel button sends that one person to the
 * presenter, which hands the view a one-item list.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.UserApplyDetail;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

/**
 * FileName:CancelApplyAdapter
 * Description:CancelApplyAdapter
 */
public class CancelApplyAdapter extends RecyclerArrayAdapter<UserApplyDetail.ApplyPeople> {

    /**
     * Shows or hides the store manager phone in each row. setSelectable triggers no refresh, so
     * rows already on screen change only when they are next bound.
     */
    private boolean selectable;

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    CancelApplyPresenterImpl presenter;

    public CancelApplyAdapter(Context context, CancelApplyPresenterImpl presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CancelApplyViewHolder(parent, R.layout.layout_cancel_apply);
    }

    class CancelApplyViewHolder extends BaseViewHolder<UserApplyDetail.ApplyPeople> {

        // Owning adapter, reached by the click listeners
        final CancelApplyAdapter adapter = CancelApplyAdapter.this;

        ImageView selectIcon = findView(R.id.select_icon);

        TextView clerkName = findView(R.id.clerk_name);

        TextView clerkPhone = findView(R.id.clerk_phone);

        TextView storeManagerPhone = findView(R.id.store_manager_phone);

        TextView trainPeopleCancel = findView(R.id.train_people_cancel);

        private CancelApplyViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(UserApplyDetail.ApplyPeople data) {
            clerkName.setText(data.getJoin_name());
            clerkPhone.setText(data.getJoin_phone());
            storeManagerPhone.setText(data.getStore_phone());

            storeManagerPhone.setVisibility(selectable ? View.VISIBLE : View.GONE);

            // The icon follows the item's selected flag. After the toggle listener flips the flag
            // and asks for a redraw, this line shows the new state.
            selectIcon.setImageResource(data.isSelect() ? R.mipmap.normal_select_icon : R.mipmap.normal_unselect_icon);
            selectIcon.setOnClickListener(new SelectPeopleClickListener(this, data));

            trainPeopleCancel.setOnClickListener(new CancelPeopleClickListener(this, data));
        }
    }
}
