/*
 * Lists the people on an apply order as read-only rows that show name, phone, store manager phone
 * and apply date. Rows have no click handling. The only setting is selectable, which hides or
 * shows the store manager phone.
 */
package com.pribero.boqueen.ui.user.apply.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.UserApplyDetail;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.user.apply.cancel.CancelApplyPresenterImpl;

/**
 * FileName:OtherDetailAdapter
 * Description:OtherDetailAdapter
 */
public class OtherDetailAdapter extends RecyclerArrayAdapter<UserApplyDetail.ApplyPeople> {

    /**
     * Read only at bind time. Changing it does not refresh rows already shown, so they keep their
     * old visibility until they are bound again.
     */
    private boolean selectable;

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    private CancelApplyPresenterImpl presenter;

    public OtherDetailAdapter(Context context, CancelApplyPresenterImpl presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType.
        return new OtherDetailViewHolder(parent, R.layout.layout_other_detail);
    }

    private class OtherDetailViewHolder extends BaseViewHolder<UserApplyDetail.ApplyPeople> {

        TextView clerkName = findView(R.id.clerk_name);

        TextView clerkPhone = findView(R.id.clerk_phone);

        TextView storeManagerPhone = findView(R.id.store_manager_phone);

        TextView applyTime = findView(R.id.apply_time);

        private OtherDetailViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(UserApplyDetail.ApplyPeople data) {
            clerkName.setText(data.getJoin_name());
            clerkPhone.setText(data.getJoin_phone());
            storeManagerPhone.setText(data.getStore_phone());
            applyTime.setText(data.getDate());
            // Visibility is set on every bind because a recycled row may still carry the
            // visibility from its previous item.
            storeManagerPhone.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }
    }
}
