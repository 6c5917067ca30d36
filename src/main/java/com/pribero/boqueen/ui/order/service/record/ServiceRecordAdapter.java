/*
 * Shows service records as a vertical timeline in a recycler list. Each row's view holder fills in
 * service counts, an optional beautician remark, an optional appraisal with star rating, tags and
 * reply, and draws the connecting lines and circle icon from its position. Taps on the appraisal
 * text go through AppraiseReplyClickListener to submitReply. submitReply hands the evaluation id
 * and position to the presenter given at construction, so the presenter decides how a reply
 * starts.
 */
package com.pribero.boqueen.ui.order.service.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceRecord;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.view.AppraiseStarView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ServiceRecordAdapter extends RecyclerArrayAdapter<ServiceRecord.ServiceRecordInfo> {
    /**
     * Receives reply requests from every row; the adapter itself only forwards them.
     */
    private ServiceRecordPresenter presenter;

    public ServiceRecordAdapter(Context context, ServiceRecordPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same record layout; viewType is not consulted.
        return new ServiceRecordViewHolder(parent, R.layout.layout_service_record);
    }


    /**
     * Holds the child views of one record row and refills them on each bindData. Each optional
     * section is switched both on and off, so a recycled row never keeps another record's section
     * visible.
     */
    class ServiceRecordViewHolder extends BaseViewHolder<ServiceRecord.ServiceRecordInfo> {
        ImageView circleView;
        TextView serviceName;
        TextView serviceTime;
        TextView totalNumberView;
        TextView userNumberView;
        TextView balanceNumberView;
        TextView beauticianName;
        TextView remarkView;
        TextView appraiseUserName;
        TextView appraiseTime;
        TextView appraiseInfo;
        TextView replyInfo;
        View topLine;
        View bottomLine;
        View remarkLine;
        View appraiseLine;
        FrameLayout remarkContainer;
        RoundedImageView appraiseUserHeader;
        RelativeLayout appraiseUserContainer;
        LinearLayout replyContainer;
        TagFlowLayout appraiseTagLayout;
        AppraiseStarView appraiseStar;

        /**
         * Every child is looked up once here, so bindData only updates views.
         */
        private ServiceRecordViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
            circleView = findView(R.id.visit_record_circle);
            topLine = findView(R.id.top_line);
            bottomLine = findView(R.id.bottom_line);

            serviceName = findView(R.id.service_name);
            serviceTime = findView(R.id.service_time);
            totalNumberView = findView(R.id.service_total_number);
            userNumberView = findView(R.id.service_user_number);
            balanceNumberView = findView(R.id.service_balance_number);

            remarkContainer = findView(R.id.service_remark_container);
            beauticianName = findView(R.id.service_beautician_name);
            remarkView = findView(R.id.service_remark);

            appraiseUserContainer = findView(R.id.appraise_user_container);
            appraiseUserHeader = findView(R.id.appraise_user_header);
            appraiseUserName = findView(R.id.appraise_user_name);
            appraiseTime = findView(R.id.appraise_time);
            appraiseStar = findView(R.id.appraise_star);
            appraiseTagLayout = findView(R.id.appraise_tag);
            appraiseInfo = findView(R.id.appraise_info);
            replyContainer = findView(R.id.appraise_reply_container);
            replyInfo = findView(R.id.appraise_reply_info);

            remarkLine = findView(R.id.remark_line);
            appraiseLine = findView(R.id.appraise_line);
        }

        /**
         * Fills the row from one record. The "1" flags in isservice_remark and isevaluate decide
         * whether the remark and appraisal blocks show. Tags, evaluation text and reply show
         * depending on whether their data is present.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(final ServiceRecord.ServiceRecordInfo object) {
            // refreshLines depends on the current position and item count, so the timeline
            // decorations are recomputed on every bind.
            refreshLines();

            serviceName.setText(object.getItem_name());
            serviceTime.setText(object.getCreate_time());
            // The SetTextI18n suppression covers these labels built by string concatenation.
            totalNumberView.setText("总次数：" + object.getCurrent_service_num() + "次");
            userNumberView.setText("本次使用：" + object.getUsed_service_num() + "次");
            balanceNumberView.setText("剩余次数：" + object.getBalance_service_num() + "次");

            if (TextUtils.equals(object.getIsservice_remark(), "1")) {
                remarkContainer.setVisibility(View.VISIBLE);
                remarkView.setVisibility(View.VISIBLE);
                remarkLine.setVisibility(View.VISIBLE);
                // Name and remark text are set only when the block is shown; a hidden block keeps
                // stale text, but it is not visible.
                beauticianName.setText(object.getService_waiter());
                remarkView.setText(object.getService_remark());
            } else {
                remarkContainer.setVisibility(View.GONE);
                remarkView.setVisibility(View.GONE);
                remarkLine.setVisibility(View.GONE);
            }

            if (TextUtils.equals(object.getIsevaluate(), "1")) {
                appraiseUserContainer.setVisibility(View.VISIBLE);
                appraiseLine.setVisibility(View.VISIBLE);
                // The avatar loads through Glide with the shared square-picture options into the
                // rounded image view.
                Glide.with(getContext())
                        .load(object.getAvatar())
                        .apply(GlideOptions.getSquarePicOptions())
                        .into(appraiseUserHeader);
                appraiseUserName.setText(object.getUser_name());
                appraiseTime.setText(object.getEvaluate_create_time());
                // Integer.parseInt throws NumberFormatException for a null or non-numeric star, so
                // an evaluated record needs a whole-number star value.
                appraiseStar.setStarNumber(Integer.parseInt(object.getStar()));
            } else {
                appraiseUserContainer.setVisibility(View.GONE);
                appraiseLine.setVisibility(View.GONE);
            }

            // A null or empty related list hides the tag layout. Otherwise a new
            // AppraiseTagAdapter is set for this record's tags.
            if (object.getRelated() == null || object.getRelated().size() == 0) {
                appraiseTagLayout.setVisibility(View.GONE);
            } else {
                appraiseTagLayout.setVisibility(View.VISIBLE);
                appraiseTagLayout.setAdapter(new AppraiseTagAdapter(this, object.getRelated()));
            }

            if (!TextUtils.isEmpty(object.getEvaluate_content())) {
                appraiseInfo.setVisibility(View.VISIBLE);
                appraiseInfo.setText(object.getEvaluate_content());
            } else {
                appraiseInfo.setVisibility(View.GONE);
            }

            // The same reply field decides, in AppraiseReplyClickListener, whether a tap starts a
            // new reply or only shows a toast.
            if (!TextUtils.isEmpty(object.getReply_content())) {
                replyContainer.setVisibility(View.VISIBLE);
                replyInfo.setText(object.getReply_content());
            } else {
                replyContainer.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind, so a tap always refers to the record
            // currently shown in this recycled row.
            appraiseInfo.setOnClickListener(new AppraiseReplyClickListener(this, object));
        }

        /**
         * Picks the circle icon and hides the line above the first row and below the last, so the
         * timeline starts and ends at a circle.
         */
        private void refreshLines() {
            int resId;
            if (getAdapterPosition() == 0) {
                resId = R.mipmap.visit_record_1;
                circleView.setImageResource(resId);

                // INVISIBLE rather than GONE keeps the line's space, so the circle stays in the
                // same place as in other rows.
                topLine.setVisibility(View.INVISIBLE);
            } else {
                topLine.setVisibility(View.VISIBLE);

                // The circle icon cycles through five images by position
                switch (getAdapterPosition() % 5) {
                    case 0:
                        resId = R.mipmap.visit_record_6;
                        break;
                    case 1:
                        resId = R.mipmap.visit_record_2;
                        break;
                    case 2:
                        resId = R.mipmap.visit_record_3;
                        break;
                    case 3:
                        resId = R.mipmap.visit_record_4;
                        break;
                    case 4:
                        resId = R.mipmap.visit_record_5;
                        break;
                    default:
                        resId = R.mipmap.visit_record_6;
                        break;
                }

                circleView.setImageResource(resId);
            }

            // When getCount returns 3, position 2 hides the bottom line. With a single row,
            // position 0 hides both the top and bottom lines.
            if (getAdapterPosition() == getCount() - 1) {
                bottomLine.setVisibility(View.INVISIBLE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Called from AppraiseReplyClickListener and passed straight to the presenter's
         * onReplyRequested.
         */
        final void submitReply(String evaluateId, int position) {
            presenter.onReplyRequested(evaluateId, position);
        }
    }
}
