/*
 * Lists download tasks, one row per task, built by passing the records from d.g.a.f.i.k().a(0)
 * through d.g.b.c_2.a. Each row shows a name, byte progress, a status text and icon, and a
 * progress bar. Each bind tags the holder with the task's tag and hands the task a new
 * DownloadTaskListener. That listener redraws the row only while the holder still carries the same
 * tag, and its File callback reloads the whole list. Row taps send a finished file's path to
 * OnFileClickListener, long presses may ask to delete, and the status icon dispatches on the
 * task's status. A finished task whose file is missing is passed to task.a(true) and the list is
 * reloaded.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.util.ToastUtils;
import com.pribero.boqueen.view.NumberProgressBar;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.io.File;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 文件下载适配器
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;

    /**
     * Null until loadData runs. getItemCount treats null as empty, so the adapter can be attached
     * before any data exists.
     */
    private List<d.g.b.a.j> dataList;

    private Context context;
    private LayoutInflater inflater;
    private NumberFormat percentFormat;
    private int selectedIndex;
    /** 删除Dialog */
    private SureCancelDialog deleteDialog;
    private OnFileClickListener itemClickListener;

    public DownloadAdapter(Context context) {
        this.context = context;
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(2);
        // The inflater is fetched once from the construction context and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnFileClickListener listener) {
        itemClickListener = listener;
    }

    public void loadData() {
        // Replaces the whole list and redraws every row. It runs after the File callback and after
        // a missing file is handled, so visible rows are rebound with fresh tasks.
        dataList = d.g.b.c_2.a(d.g.a.f.i.k().a(0));
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_download_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // onBindViewHolder is reached only when getItemCount is positive, which requires a
        // non-null list from loadData.
        final d.g.b.a.j task = dataList.get(position);
        //拿到Tag后，给task设置上监听，
        String tag = getTag(task);
        // The tag given to the listener here is what it later compares with holder.getTag(). A
        // recycled holder that now shows another task stops redrawing for this one.
        task.a(new DownloadTaskListener(tag, holder)).a(new DownloadListener());
        // The tag must match the one given to the listener. setTask must come before updateName,
        // which reads the task.
        holder.setTag(tag);
        holder.setTask(task);
        holder.updateName();
        // The row is drawn from the task's current record at once instead of waiting for the next
        // callback.
        holder.updateStatus(task.b);
    }

    /**
     * Passes every task in the map from d.g.b.c_2.b().c() its own tag through task.c.
     * DownloadListActivity calls this from onDestroy.
     */
    public void refreshTaskTags() {
        Map<String, d.g.b.a.j> map = d.g.b.c_2.b().c();
        Collection<d.g.b.a.j> list = map.values();
        for(d.g.b.a.j task : list) {
            String t = getTag(task);
            task.c(t);
        }
    }

    /**
     * The tag is read from the record in field b, the same record that updateStatus and the click
     * handlers read.
     */
    private String getTag(d.g.b.a.j task) {
            return task.b.tag;
    }


    /**
     * Built on each bind with the row's tag and holder. Because it keeps the holder, it may
     * outlive the holder's binding to this task, hence the tag check before redrawing.
     */
    private class DownloadTaskListener extends d.g.b.a.a_2 {

        private ViewHolder holder;


        DownloadTaskListener(Object tag, ViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void b(d.g.a.j.f_2 fileInfo) {
            // The fraction is logged before the tag check, so updates for rows that no longer show
            // this task are still logged.
            Log.d("FileDownload",""+fileInfo.fraction);
            // 只在该holder仍绑定本任务时刷新
            if (a == holder.getTag()) {
                holder.updateStatus(fileInfo);
            }
        }

        @Override
        public void c(d.g.a.j.f_2 fileInfo) {
            // Only prints the record's exception when one is set. It does not touch the row.
            Throwable throwable = fileInfo.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void a(File file, d.g.a.j.f_2 fileInfo) {
             // Shows a toast with the file path, then reloads the full list, which rebinds every
             // row rather than just this one.
             Toast.makeText(context, "下载完成:"+fileInfo.filePath, Toast.LENGTH_SHORT).show();
            loadData();
        }

        @Override
        public void a(d.g.a.j.f_2 fileInfo) {
        }

        @Override
        public void d(d.g.a.j.f_2 fileInfo) {
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final DownloadAdapter adapter = DownloadAdapter.this;
       d.g.b.a.j task;
        @BindView(R.id.download_item)
        RelativeLayout downloadItem;
        @BindView(R.id.download_name)
        TextView downloadName;
        @BindView(R.id.download_size_info)
        TextView downloadSizeInfo;
        @BindView(R.id.download_progress)
        NumberProgressBar pbProgress;
        @BindView(R.id.download_status)
        TextView downloadStatus;
        @BindView(R.id.download_status_icon)
        ImageView downloadStatusIcon;

        private String tag;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The dialog lives in the adapter and is shared by all holders. It is created on first
         * use, and its sure-listener is replaced on each show so it acts on the holder that opened
         * it.
         */
        private void showDeleteDialog() {
            if(deleteDialog == null) {
                deleteDialog = new SureCancelDialog(context);
            }
            deleteDialog.show();
            deleteDialog.setContentTitle("是否删除该文件？");
            deleteDialog.setOnSureListener(new DownloadDeleteSureListener(this));
        }

        public String getTag() {
            return tag;
        }

        /**
         * 删除下载任务
         */
        @OnLongClick(R.id.download_item)
        public boolean onDelete() {
            // Always returns true, consuming the long press. A finished task whose file is gone
            // skips the dialog: it shows a toast, is passed to task.a(true) and the list reloads.
            // A finished file that exists, or a task in ERROR or NONE, opens the confirm dialog.
            // Any other status does nothing.
            d.g.a.j.f_2 fileInfo = task.b;
            int status = fileInfo.status;
            if(status == d.g.a.j.f_2.FINISH) {
                File file = new File(fileInfo.filePath);
                if(!file.exists()) {
                    ToastUtils.showToast(context, "文件异常");
                    task.a(true);
                    DownloadAdapter.this.loadData();
                }else {
                    showDeleteDialog();
                }
            }else if(status == d.g.a.j.f_2.ERROR || status == d.g.a.j.f_2.NONE){
                showDeleteDialog();
            }
            return true;
        }

        /**
         * 打开已下载完成的文件
         */
        @OnClick(R.id.download_item)
        public void open() {
            d.g.a.j.f_2 fileInfo = task.b;
            // Taps on a task in any status other than FINISH do nothing.
            if(fileInfo.status == d.g.a.j.f_2.FINISH) {
                File file = new File(fileInfo.filePath);
                // Same missing-file handling as onDelete: toast, task.a(true), then reload.
                if(!file.exists()) {
                    ToastUtils.showToast(context, "文件异常");
                    task.a(true);
                    DownloadAdapter.this.loadData();
                }else {
                    // With no listener set, a tap on a finished file is ignored.
                    if(itemClickListener != null)
                        itemClickListener.onFileSelected(fileInfo.filePath);
                }
            }
        }

        @OnClick(R.id.download_status_icon)
        public void start() {
            // The status is read once before dispatching. WAITING, FINISH and any value not listed
            // match no case, so no call is made.
            d.g.b.a.j task = this.task;
            d.g.a.j.f_2 fileInfo = task.b;
            int status = fileInfo.status;
            // 下载中则暂停，未开始、暂停或出错则重新开始
            switch (status) {
                case d.g.a.j.f_2.NONE:
                    task.e();
                    break;
                case d.g.a.j.f_2.LOADING:
                    task.a();
                    break;
                case d.g.a.j.f_2.PAUSE:
                case d.g.a.j.f_2.ERROR:
                    task.e();
                    break;
            }
            // The row is redrawn from the same record right after the call, without waiting for a
            // listener callback.
            updateStatus(fileInfo);
        }

        public void setTask(d.g.b.a.j task) {
            this.task = task;
        }

        public void updateName() {
            d.g.a.j.f_2 fileInfo = task.b;
            // When extra1 is set, the title comes from it; otherwise the record's file name is
            // shown. A value there that is not a DataInfo makes the cast throw ClassCastException.
            DownloadData.DataInfo dataInfo = (DownloadData.DataInfo) fileInfo.extra1;
            if(dataInfo != null)
                downloadName.setText(dataInfo.getTitle());
            else
                downloadName.setText(fileInfo.fileName);
        }

        public void updateStatus(d.g.a.j.f_2 fileInfo) {
            //更新进度
            String currentSize = Formatter.formatFileSize(context, fileInfo.currentSize);
            String totalSize = Formatter.formatFileSize(context, fileInfo.totalSize);
            downloadSizeInfo.setText(currentSize + "/" + totalSize);
            //更新状态
            int status = fileInfo.status;
            // Each case sets both text and icon, and every case but FINISH makes the icon visible
            // again, which matters because holders are recycled. A status matching no case leaves
            // the previous text and icon in place.
            switch (status) {
                case d.g.a.j.f_2.NONE:
                    downloadStatus.setText("状态异常");
                    downloadStatusIcon.setVisibility(View.VISIBLE);
                    downloadStatusIcon.setImageResource(R.mipmap.download_start_icon);
                    break;
                case d.g.a.j.f_2.WAITING:
                    downloadStatus.setText("等待下载");
                    downloadStatusIcon.setVisibility(View.VISIBLE);
                    downloadStatusIcon.setImageResource(R.mipmap.download_stay_icon);
                    break;
                case d.g.a.j.f_2.LOADING:
                    downloadStatus.setText("正在下载");
                    downloadStatusIcon.setVisibility(View.VISIBLE);
                    downloadStatusIcon.setImageResource(R.mipmap.download_pause_icon);
                    break;
                case d.g.a.j.f_2.PAUSE:
                    downloadStatus.setText("下载已暂停");
                    downloadStatusIcon.setVisibility(View.VISIBLE);
                    downloadStatusIcon.setImageResource(R.mipmap.download_start_icon);
                    break;
                case d.g.a.j.f_2.ERROR:
                    downloadStatus.setText("下载出错，请重新下载");
                    downloadStatusIcon.setVisibility(View.VISIBLE);
                    downloadStatusIcon.setImageResource(R.mipmap.download_start_icon);
                    break;
                case d.g.a.j.f_2.FINISH:
                    downloadStatus.setText("已完成");
                    downloadStatusIcon.setVisibility(View.GONE);
                    break;
            }
            // The bar runs from 0 to 10000, giving two decimal places of a percent. For example, a
            // fraction of 0.25 becomes 2500. The cast truncates, so 0.99999 shows 9999.
            pbProgress.setMax(10000);
            pbProgress.setProgress((int) (fileInfo.fraction * 10000));
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Implemented by DownloadListActivity. It receives the path of a finished task whose file
     * exists on disk.
     */
    public interface OnFileClickListener {
        void onFileSelected(String filePath);
    }


}
