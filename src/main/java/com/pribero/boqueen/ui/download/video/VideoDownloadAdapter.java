/*
 * Feeds a RecyclerView with task objects of type j and keeps each row in step with its task's
 * progress. reload fetches the list through c_2.a(i.k().a(13)) and redraws every row.
 * onBindViewHolder gives each task a listener tied to the row's holder and tag, then fills the row
 * from task.b. Edit mode is set by the fragment and shows a selection icon on every row. Row
 * clicks go to the registered OnItemClickListener.
 */
package com.pribero.boqueen.ui.download.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.VideoCourseInfo;
import com.pribero.boqueen.util.GlideOptions;

import d.g.a.f.i;
import d.g.a.j.f_2;
import d.g.b.a.a_2;
import d.g.b.a.j;
import d.g.b.c_2;

import java.io.File;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.ViewHolder> {


    /**
     * items is null until reload first runs, and getItemCount treats null as an empty list.
     */
    private List<j> items;
    private OnItemClickListener itemClickListener;
    private Context context;
    private NumberFormat percentFormat;
    private LayoutInflater inflater;
    /**
     * Each holder reads editMode in bindInfo, so setEditMode redraws all rows to apply a change.
     */
    private boolean editMode;

    public VideoDownloadAdapter(Context context) {
        this.context = context;
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(0);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * For every task in c_2.b().c().values(), passes that task's own tag (task.b.tag) to its c
     * method. The fragment calls this on each onPause.
     */
    public void updateTags() {
        for (j task : c_2.b().c().values()) {
            task.c(getTag(task));
        }
    }

    /**
     * Replaces the whole list rather than merging it, so positions and selection flags come from
     * the freshly fetched tasks.
     */
    public void reload() {
        items = c_2.a(i.k().a(13));
        notifyDataSetChanged();
    }

    public j getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_video_download_manager, parent, false);
        ViewHolder holder = new ViewHolder(contentView);
        return holder;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The same tag String object goes to the new DownloadListener and to holder.setTag. That
        // shared object is what the reference check in DownloadListener.b compares. task.a
        // receives this row's listener, and a learn-tab DownloadListener is passed to a on
        // whatever that call returns.
        j task = items.get(position);
        String tag = getTag(task);
        task.a(new VideoDownloadAdapter.DownloadListener(tag, holder)).a(new com.pribero.boqueen.ui.main.tab.learn.data.DownloadListener());
        holder.setTag(tag);
        holder.setTask(task);
        holder.bindInfo(position);
        // Draws the task's current state at once instead of waiting for the next progress event.
        holder.updateProgress(task.b);
    }

    private String getTag(j task) {
        return task.b.tag;
    }

    public List<j> getItems() {
        return items;
    }

    public void release() {
    }

    public interface OnItemClickListener {

        void onItemClick(f_2 fileInfo, int position);
    }

    /**
     * Inner, non-static holder: it reads the adapter's editMode, context and itemClickListener
     * directly. position is the index given at the last bindInfo, and open reports that stored
     * index.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private int position;
        private String tag;
        private j task;
        @BindView(R.id.select_icon)
        ImageView selectIcon;
        @BindView(R.id.video_banner)
        RoundedImageView videoBanner;
        @BindView(R.id.download_status_icon)
        ImageView statusIcon;
        @BindView(R.id.video_duration)
        TextView videoDuration;
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.video_info_container)
        LinearLayout videoInfoContainer;
        @BindView(R.id.video_time)
        TextView videoTime;
        @BindView(R.id.video_size)
        TextView videoSize;
        @BindView(R.id.download_speed)
        TextView downloadSpeed;
        @BindView(R.id.download_progress)
        ProgressBar downloadProgress;
        @BindView(R.id.video_desc)
        TextView videoDesc;
        @BindView(R.id.download_status)
        TextView downloadStatus;

        public ViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
        }

        public void setTask(j task) {
            this.task = task;
        }

        /**
         * Reports task.b and the stored position. With no listener registered, the click does
         * nothing.
         */
        @OnClick(R.id.download_item)
        public void open() {
            f_2 fileInfo = task.b;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(fileInfo, position);
            }
        }

        /**
         * extra1 must be null or a VideoCourseInfo, otherwise the cast throws. When it is null,
         * only the title is set, using fileName. The size text is totalSize passed through
         * Android's Formatter.formatFileSize, which picks a unit such as KB or MB.
         */
        public void bindInfo(int position) {
            f_2 fileInfo = task.b;
            this.position = position;
            selectIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
            VideoCourseInfo courseInfo = (VideoCourseInfo) fileInfo.extra1;
            if (courseInfo != null) {
                videoTitle.setText(courseInfo.getTitle());
                Glide.with(context).load(courseInfo.getPreview_image())
                        .apply(GlideOptions.getBannerOptions())
                        .into(videoBanner);
                videoDuration.setText(courseInfo.getCourses_time());
                videoTime.setText(courseInfo.getCourses_time());
            } else {
                videoTitle.setText(fileInfo.fileName);
            }
            selectIcon.setImageResource(fileInfo.isSelect ? R.drawable.download_video_select_icon : R.drawable.download_video_unselect_icon);
            String downLoadedSize = Formatter.formatFileSize(context, fileInfo.totalSize);
            videoSize.setText(downLoadedSize);
        }

        /**
         * The bar's max is 10000, so fraction is shown in steps of 0.01 percent. For example,
         * fraction 0.4567 becomes setProgress(4567), and 0.99999 truncates to 9999. NONE, WAITING,
         * PAUSE and ERROR show the start icon and the bar but hide the speed. LOADING also shows
         * the speed, with the pause icon. FINISH shows the play icon, duration, description and
         * status, and hides the info container and bar. Any other status leaves visibility
         * untouched and only refreshes the bar and speed text.
         */
        public void updateProgress(f_2 fileInfo) {
            // numeric status codes of the download progress
            switch (fileInfo.status) {
                case f_2.NONE:
                case f_2.WAITING:
                case f_2.PAUSE:
                case f_2.ERROR:
                    statusIcon.setImageResource(R.drawable.download_video_start_icon);
                    videoDuration.setVisibility(View.GONE);
                    videoInfoContainer.setVisibility(View.VISIBLE);
                    downloadSpeed.setVisibility(View.GONE);
                    downloadProgress.setVisibility(View.VISIBLE);
                    videoDesc.setVisibility(View.GONE);
                    downloadStatus.setVisibility(View.GONE);
                    downloadProgress.setMax(10000);
                    downloadProgress.setProgress((int) (fileInfo.fraction * 10000));
                    downloadSpeed.setText(formatSpeed(fileInfo.speed));
                    break;
                case f_2.LOADING:
                    statusIcon.setImageResource(R.drawable.download_video_pause_icon);
                    videoDuration.setVisibility(View.GONE);
                    videoInfoContainer.setVisibility(View.VISIBLE);
                    downloadSpeed.setVisibility(View.VISIBLE);
                    downloadProgress.setVisibility(View.VISIBLE);
                    videoDesc.setVisibility(View.GONE);
                    downloadStatus.setVisibility(View.GONE);
                    downloadProgress.setMax(10000);
                    downloadProgress.setProgress((int) (fileInfo.fraction * 10000));
                    downloadSpeed.setText(formatSpeed(fileInfo.speed));
                    break;
                case f_2.FINISH:
                    statusIcon.setImageResource(R.drawable.video_play_icon);
                    videoDuration.setVisibility(View.VISIBLE);
                    videoInfoContainer.setVisibility(View.GONE);
                    downloadProgress.setVisibility(View.GONE);
                    videoDesc.setVisibility(View.VISIBLE);
                    downloadStatus.setVisibility(View.VISIBLE);
                    downloadProgress.setMax(10000);
                    downloadProgress.setProgress((int) (fileInfo.fraction * 10000));
                    downloadSpeed.setText(formatSpeed(fileInfo.speed));
                    break;
                default:
                    downloadProgress.setMax(10000);
                    downloadProgress.setProgress((int) (fileInfo.fraction * 10000));
                    downloadSpeed.setText(formatSpeed(fileInfo.speed));
                    break;
            }
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Divides bytes per second by 1024 twice, then rounds half up to two decimals. For example,
     * 1572864 gives "1.5", scaled to 1.50, shown as 1.50M/s. A tiny speed such as 10 gives an
     * exponent string from Double.toString; BigDecimal parses it, and toPlainString prints 0.00. A
     * NaN or infinite speed makes the BigDecimal constructor throw.
     */
    private String formatSpeed(double speed) {
        String speedStr = Double.toString(speed / 1024.0 / 1024.0);
        BigDecimal bigDecimal = new BigDecimal(speedStr).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString() + "M/s";
    }

    /**
     * Created anew on every bind for one holder. b redraws progress, c prints the exception
     * carried by its f_2 argument, and a(File, f_2) shows a toast with the file path and reloads
     * the list. a(f_2) and d do nothing.
     */
    private class DownloadListener extends a_2 {

        private VideoDownloadAdapter.ViewHolder holder;

        DownloadListener(Object tag, VideoDownloadAdapter.ViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void a(f_2 file) {

        }

        @Override
        public void b(f_2 file) {
            // The == test compares references, not content. It matches only when a is the very
            // same object as the holder's current tag. An equal but distinct String would not
            // match.
            if (a == holder.getTag()) {
                holder.updateProgress(file);
            }
        }

        @Override
        public void c(f_2 file) {
            Throwable throwable = file.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void d(f_2 file) {

        }

        @Override
        public void a(File file, f_2 fileInfo) {
            Toast.makeText(context, "下载完成:" + fileInfo.filePath, Toast.LENGTH_SHORT).show();
            // Refetches the whole list and redraws every row after the toast.
            reload();
        }
    }
}
