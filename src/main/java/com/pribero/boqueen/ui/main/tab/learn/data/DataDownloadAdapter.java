/*
 * Fills a RecyclerView with DownloadData.DataInfo rows, each inflated from the data-download
 * layout. Each row shows a title, a line with the size and download count, and a download button
 * whose click listener holds the row's holder.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

/**
 * 数据下载适配器
 */

public class DataDownloadAdapter extends RecyclerArrayAdapter<DownloadData.DataInfo> {
    
    public DataDownloadAdapter(Context context, DataDownloadPresenter presenter) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DataDownloadViewHolder(parent, R.layout.layout_data_download);
    }

    class DataDownloadViewHolder extends BaseViewHolder<DownloadData.DataInfo> {
        TextView titleText;
        TextView infoText;
        TextView downloadButton;

        /**
         * 构造
         */
        private DataDownloadViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            // Views are looked up once per holder and reused across binds.
            titleText = findView(R.id.data_title);
            infoText = findView(R.id.data_info);
            downloadButton = findView(R.id.data_download);
        }

        @Override
        public void bindData(DownloadData.DataInfo dataInfo) {
            titleText.setText(dataInfo.getTitle());
            // Builds the info line from the file size followed by MB, then the download count
            // followed by a downloaded-by suffix. For example, size 12 and count 5 give "12MB
            // 5人已下载".
            infoText.setText(dataInfo.getFile_size() + "MB    " + dataInfo.getDownnum() + "人已下载");
            // A new listener holding this holder is set on every bind. It replaces the listener
            // from the row's previous item when the view is recycled.
            downloadButton.setOnClickListener(new AdapterItemClickListener(this));
        }
    }
}
