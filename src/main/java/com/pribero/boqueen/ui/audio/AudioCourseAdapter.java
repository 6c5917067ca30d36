/*
 * Lists audio courses in a RecyclerView adapter. A row tap opens the course detail by id. A share
 * icon, shown for courses whose forward status is "1", opens one reused share dialog filled from
 * that course. The adapter is its own item click listener. An optional CodeCallback receives the
 * row position after each share tap, and dismissShareDialog lets the owner stop the dialog's
 * loading state.
 */
package com.pribero.boqueen.ui.audio;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AudioCourseInfo;
import com.pribero.boqueen.bean.ShareData;
import com.pribero.boqueen.callback.CodeCallback;
import com.pribero.boqueen.ui.audio.detail.AudioDetailActivity;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.ToastUtils;
import com.pribero.boqueen.view.dialog.ShareDialog;

import java.text.MessageFormat;

public class AudioCourseAdapter extends RecyclerArrayAdapter<AudioCourseInfo> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Created on the first share and reused for later shares.
     */
    private ShareDialog shareDialog;
    private CodeCallback shareListener;
    /**
     * Passed to the ShareDialog constructor.
     */
    private Activity activity;

    public AudioCourseAdapter(Activity context) {
        super(context);
        this.activity = context;
        setOnItemClickListener(this);
    }

    public void dismissShareDialog() {
        if (shareDialog != null) {
            // Only hides loading; a null dialog, meaning no share has happened yet, is skipped.
            shareDialog.hideLoading();
        }
    }

    public void setOnShareListener(CodeCallback shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onItemClick(int position) {
        AudioDetailActivity.start(getContext(), getItem(position).getId());
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new AudioCourseViewHolder(parent, R.layout.layout_audio_item);
    }

    private class AudioCourseViewHolder extends BaseViewHolder<AudioCourseInfo> {
        TextView titleView;
        TextView infoView;
        ImageView shareView;
        ImageView eduView;
        TextView nameView;
        RoundedImageView headIconView;

        private AudioCourseViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            titleView = findView(R.id.audio_title);
            infoView = findView(R.id.audio_info);
            shareView = findView(R.id.audio_share);
            eduView = findView(R.id.im_audio_edu);
            nameView = findView(R.id.tv_head_name);
            headIconView = findView(R.id.im_head_icon);
        }

        @Override
        public void bindData(AudioCourseInfo data) {
            titleView.setText(data.getTitle());
            // Joins creation time and click count in the pattern "{time} | {count}人学过".
            infoView.setText(MessageFormat.format("{0} | {1}人学过", data.getCreate_time(), data.getClicknum()));
            Glide.with(getContext()).load(data.getPreview_image())
                    .apply(GlideOptions.getSquarePicOptions())
                    .into(eduView);
            nameView.setText("| " + data.getLecturer_name());
            Glide.with(getContext()).load(data.getList_img_url())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon))
                    .into(headIconView);
            // INVISIBLE keeps the icon's space. Any status other than "1", including null, hides
            // the icon.
            shareView.setVisibility(TextUtils.equals(data.getForward_status(), "1") ? View.VISIBLE : View.INVISIBLE);
            // The listener is reset on each bind, so a recycled row shares the course it now
            // shows.
            shareView.setOnClickListener(v -> {
                share();
                // The callback fires even when share returns early with the toast.
                if (shareListener != null)
                    shareListener.onResult(getAdapterPosition());
            });
        }

        private void share()
        {
            // Reads the item at click time by adapter position, not the data passed to bindData.
            AudioCourseInfo data = getItem(getAdapterPosition());
            // Without a play URL there is nothing to share, so a toast shows and the dialog stays
            // closed.
            if (TextUtils.isEmpty(data.getPlay_content_url())) {
                ToastUtils.showToast(getContext(), "暂时无法分享");
                return;
            }
            if (shareDialog == null) {
                shareDialog = new ShareDialog(activity);
            }
            // The dialog is shown before its data is set. Name and description both take the
            // course title.
            shareDialog.show();
            ShareData shareData = new ShareData();
            shareData.setName(data.getTitle());
            shareData.setDesc(data.getTitle());
            shareData.setImg_url(data.getPreview_image());
            shareData.setDefaultImg(R.drawable.audio_course_share_icon);
            shareData.setUrl(data.getPlay_content_url());
            shareDialog.setShareData(shareData);
        }
    }
}
