/*
 * Recycler adapter that shows one member per row with avatar, name, phone, card creation time and
 * last payment time. All rows use one view holder type.
 */
package com.pribero.boqueen.ui.user.tag.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class MemberInfoAdapter extends RecyclerArrayAdapter<MemberBasicInfo.BasicInfo> {
    public MemberInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MemberInfoViewHolder(parent, R.layout.layout_member_info);
    }

    private class MemberInfoViewHolder extends BaseViewHolder<MemberBasicInfo.BasicInfo> {

        /**
         * These field initializers run only after super(parent, layoutId) returns, so findView
         * sees whatever item view that constructor set up.
         */
        RoundedImageView avatarView = findView(R.id.member_header);
        TextView nameView = findView(R.id.member_name);
        TextView phoneView = findView(R.id.member_phone);
        TextView createTimeView = findView(R.id.member_create_time);
        TextView consumeTimeView = findView(R.id.member_consume_time);

        private MemberInfoViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(MemberBasicInfo.BasicInfo data) {
            // Glide shows the default header icon as a placeholder while the avatar loads.
            Glide.with(getContext()).load(data.getAvatar()).apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon)).into(avatarView);
            // A null or empty user name falls back to the new-member text.
            nameView.setText(TextUtils.isEmpty(data.getUser_name()) ? "新会员" : data.getUser_name());
            phoneView.setText(data.getMobile());
            // Both times are shown as received after a fixed label, with no date formatting here.
            createTimeView.setText("办卡时间：" + data.getCreate_time());
            consumeTimeView.setText("最后消费：" + data.getLast_pay_time());
        }
    }
}
