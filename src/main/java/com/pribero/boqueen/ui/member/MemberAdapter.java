/*
 * Shows one row per member in the member manager list. Each row shows the avatar, name or
 * placeholder text, dates and a horizontal strip of tags. Each row's edit button gets a
 * MemberVisitClickListener, which uses the holder to reach the hosting activity and open the visit
 * screen.
 */
package com.pribero.boqueen.ui.member;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class MemberAdapter extends RecyclerArrayAdapter<MemberBasicInfo.BasicInfo> {
    /**
     * Kept so rows can start activities for a result on the manager screen.
     */
    MemberManagerActivity activity;

    class MemberViewHolder extends BaseViewHolder<MemberBasicInfo.BasicInfo> {
        /**
         * Field initialisers run after super(parent, resId) returns, so the item view already
         * exists when findView is called.
         */
        RoundedImageView avatarImage = findView(R.id.member_header);
        TextView numberText = findView(R.id.member_number);
        TextView editText = findView(R.id.member_edit);
        TextView timeText = findView(R.id.member_time);
        TextView visitText = findView(R.id.member_visit);
        TextView consumeText = findView(R.id.member_consume);
        View bottomLine = findView(R.id.bottom_line);

        LinearLayout tagContainer = findView(R.id.tag_container);
        RecyclerView tagRecycler = findView(R.id.tag_recycler);

        private MemberViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        // gives listeners outside this class access to the hosting activity
        MemberManagerActivity getManagerActivity() {
            return MemberAdapter.this.activity;
        }

        @Override
        public void bindData(MemberBasicInfo.BasicInfo data) {
            // Hides the divider only on the last row; with 5 items, position 4 equals 5 minus 1
            // and is the only one hidden.
            bottomLine.setVisibility(getAdapterPosition() == MemberAdapter.this.getCount() - 1 ? View.GONE : View.VISIBLE);
            com.bumptech.glide.Glide.with(getContext()).load(data.getAvatar())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon))
                    .into(avatarImage);
            // An empty or null name shows fixed new-member text instead of the name and mobile
            // pair.
            if (TextUtils.isEmpty(data.getUser_name())) {
                numberText.setText("新会员");
            } else {
                numberText.setText(data.getUser_name() + ": " + data.getMobile());
            }
            timeText.setText("办卡时间：" + data.getCreate_time());
            visitText.setText("最后回访：" + data.getLast_visit_time());
            consumeText.setText("最后消费：" + data.getLast_pay_time());

            // A new listener is set on every bind, replacing the one from the row's previous data
            // when the holder is recycled.
            editText.setOnClickListener(new MemberVisitClickListener(this, data));

            // A null or empty label list hides the whole tag area.
            if (data.getLabel_list() == null || data.getLabel_list().size() == 0) {
                tagContainer.setVisibility(View.GONE);
            } else {
                tagContainer.setVisibility(View.VISIBLE);
                // A fresh layout manager and tag adapter are made on every bind, so no tags from a
                // recycled row carry over.
                tagRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                RecyclerArrayAdapter<MemberBasicInfo.MemberLabel> adapter = new MemberTagAdapter(getContext());
                tagRecycler.setAdapter(adapter);
                adapter.addAll(data.getLabel_list());
            }
        }
    }

    public MemberAdapter(Context context, MemberManagerActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new MemberViewHolder(viewGroup, R.layout.layout_member);
    }
}
