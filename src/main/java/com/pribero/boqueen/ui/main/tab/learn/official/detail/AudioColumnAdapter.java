/*
 * Feeds a RecyclerView with column audio entries. Each row shows the avatar, creator, upload time,
 * play and like counts, the title, and a play or pause icon taken from the item's playing flag;
 * the delete button is visible only when status is "0". Taps on the play area, the delete button
 * and the like count are passed as adapter positions to the single AudioColumnListener given to
 * setOnAudioColumnListener; with no listener set, taps do nothing.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ColumnAudio.ColumnAudioInfo;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.util.GlideOptions;

public class AudioColumnAdapter extends RecyclerArrayAdapter<ColumnAudioInfo> {

    /**
     * The lambdas read this field when a tap happens, not when the row is bound, so a listener set
     * after rows are bound still receives their clicks.
     */
    private AudioColumnListener listener;

    public AudioColumnAdapter(Context context) {
        super(context);
    }

    public void setOnAudioColumnListener(AudioColumnListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout; viewType is not consulted.
        return new AudioColumnViewHolder(parent, R.layout.layout_audio_column);
    }

    private class AudioColumnViewHolder extends BaseViewHolder<ColumnAudioInfo> {

        /**
         * These field initializers run after the super constructor returns, so findView searches
         * the row view that the super constructor set up from res.
         */
        RoundedImageView avatar = findView(R.id.user_header);
        TextView userName = findView(R.id.user_name);
        TextView uploadTime = findView(R.id.audio_upload_time);
        TextView playNumber = findView(R.id.audio_play_number);
        TextView praiseCount = findView(R.id.audio_praise);
        ImageView deleteButton = findView(R.id.audio_delete);
        TextView audioTitle = findView(R.id.audio_column_title);
        RelativeLayout playLayout = findView(R.id.audio_play);
        ImageView statusIcon = findView(R.id.audio_status_icon);
        TextView duration = findView(R.id.audio_duration);

        private AudioColumnViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void bindData(ColumnAudioInfo data) {
            super.bindData(data);
            // The default header icon is shown while the avatar loads.
            Glide.with(getContext()).load(data.getAvatar())
                    .apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon))
                    .into(avatar);
            userName.setText(data.getCreator());
            uploadTime.setText(data.getCreate_time());
            playNumber.setText(data.getClicknum());
            praiseCount.setText(data.getLikenum());
            audioTitle.setText(data.getTitle());
            // The activity sets the playing flag and then calls notifyItemChanged to rebind the
            // row; a playing row shows the pause icon and any other row shows the play icon.
            statusIcon.setImageResource(data.isPlaying() ? R.mipmap.column_audio_pause : R.mipmap.column_audio_play);

            // Both branches set visibility because holders are recycled: without the else, a
            // holder reused from a status "0" item would keep its delete button. TextUtils.equals
            // treats a null status as not "0", so the button is hidden.
            if (TextUtils.equals(data.getStatus(), "0")) {
                deleteButton.setVisibility(View.VISIBLE);
            }else {
                deleteButton.setVisibility(View.GONE);
            }
            // Listeners are attached again on every bind. getAdapterPosition is read at tap time,
            // so it accounts for rows inserted or removed since binding; it is -1 while the row is
            // being removed, and that value is passed on unchanged.
            playLayout.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPlayClicked(getAdapterPosition());
                }
            });

            deleteButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onDeleteClicked(getAdapterPosition());
                }
            });

            praiseCount.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onLikeClicked(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Each callback gets the adapter position of the tapped row, and the host maps it back to an
     * item with getItem.
     */
    public interface AudioColumnListener {
        void onLikeClicked(int position);
        void onPlayClicked(int position);
        void onDeleteClicked(int position);
    }
}
