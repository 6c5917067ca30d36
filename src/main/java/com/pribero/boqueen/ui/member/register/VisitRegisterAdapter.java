/*
 * Displays visiting members as list rows and handles two actions per row. A row tap opens the
 * visit-record screen for that member. The edit icon opens the visit-info screen through the
 * owning activity, so the result comes back to that activity with request code 2. Both screens
 * receive the member's user token under the key member_token.
 */
package com.pribero.boqueen.ui.member.register;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VisitMember;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.member.center.visit.VisitRecordActivity;
import com.pribero.boqueen.ui.member.visit.VisitInfoActivity;
import com.pribero.boqueen.util.GlideOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitRegisterAdapter extends RecyclerArrayAdapter<VisitMember.BasicInfo> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Kept apart from the context so startActivityForResult is called on the activity that handles
     * the result.
     */
    VisitRegisterActivity activity;

    public VisitRegisterAdapter(Context context, VisitRegisterActivity activity) {
        super(context);
        this.activity = activity;
        // The adapter registers itself, so every row tap goes to onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new VisitRegisterViewHolder(parent, R.layout.layout_visit_register);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), VisitRecordActivity.class);
        intent.putExtra("member_token", getItem(position).getUser_token());
        getContext().startActivity(intent);
    }

    class VisitRegisterViewHolder extends BaseViewHolder<VisitMember.BasicInfo> {

        CircleImageView avatar;
        TextView name;
        TextView phone;
        TextView time;
        ImageView edit;

        private VisitRegisterViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);

            avatar = findView(R.id.member_header);
            name = findView(R.id.member_name);
            phone = findView(R.id.member_phone);
            time = findView(R.id.member_time);
            edit = findView(R.id.member_edit);
        }

        @Override
        public void bindData(VisitMember.BasicInfo visitMember) {
            // The avatar loads asynchronously, with a default product icon as the placeholder.
            Glide.with(getContext())
                    .load(visitMember.getAvatar())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_product_icon))
                    .into(avatar);
            // A member with a null or empty user name shows the fixed label 新会员 instead of a
            // blank.
            name.setText(TextUtils.isEmpty(visitMember.getUser_name()) ? "新会员" : visitMember.getUser_name());
            phone.setText(visitMember.getMobile());
            time.setText(visitMember.getLast_visit_time());
            // The listener is replaced on each bind, so a recycled row always opens the member it
            // currently shows.
            edit.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), VisitInfoActivity.class);
                intent.putExtra("member_token", visitMember.getUser_token());
                activity.startActivityForResult(intent, 2);
            });
        }
    }
}
