/*
 * Shows the download list screen. initData fetches the d.g.b.c_2 instance from b(), registers this
 * activity through d().a(this) and fills the RecyclerView with a DownloadAdapter. File taps on
 * that adapter open FilePreviewActivity with the path. The pause-or-start button alternates
 * between the manager's e() and g() calls and swaps its label, tracked by the running flag.
 * onDestroy calls refreshTaskTags and passes null to d().a, matching the registration.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.tbs.FilePreviewActivity;

/**
 * 文件下载列表
 */

public class DownloadListActivity extends BaseActivity implements d.g.b.b.f_2.a_2, DownloadAdapter.OnFileClickListener {

    @BindView(R.id.pause_or_start)
    TextView pauseOrStart;
    @BindView(R.id.download_list_recycler)
    RecyclerView downloadListRecycler;
    private DownloadAdapter adapter;
    private d.g.b.c_2 downloadManager;
    /**
     * Starts true, so the first tap calls e() and sets the label to start-all. Each tap flips the
     * flag.
     */
    private boolean running = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_list;
    }

    @Override
    public void onFileSelected(String filePath) {
        FilePreviewActivity.start(this, filePath, "", false);
    }

    @Override
    public void ha() {
        // Callback from the d.g.b.b.f_2.a_2 interface that this activity registers through
        // d().a(this). It shows a fixed message.
        showMessage("所有下载任务已结束");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter and downloadManager are set in initData, so this relies on initData having run.
        adapter.refreshTaskTags();
        downloadManager.d().a(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row from the current task records whenever the screen resumes.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.pause_or_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.pause_or_start:
                if(running) {
                    downloadManager.e();
                    pauseOrStart.setText("全部开始");
                }else {
                    downloadManager.g();
                    pauseOrStart.setText("全部暂停");
                }
                running = !running;
                break;
        }
    }

    @Override
    protected void initData() {
        downloadManager = d.g.b.c_2.b();
        // This registration is cleared in onDestroy by passing null.
        downloadManager.d().a(this);
        adapter = new DownloadAdapter(this);
        downloadListRecycler.setLayoutManager(new LinearLayoutManager(this));
        downloadListRecycler.setAdapter(adapter);
        adapter.loadData();
        adapter.setOnItemClickListener(this);
    }
}
