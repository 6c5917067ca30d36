/*
 * Lists policy documents page by page and lets each row be downloaded. Both loadData and
 * reportDownload send the inherited title field as store_token, and search swaps the keyword and
 * refreshes. When a row's button is tapped, its holder looks up the file url. A non-null result
 * opens DownloadListActivity. Otherwise the shared SureCancelDialog is shown, and its
 * DownloadClickCallback leads to download, which starts the task, reports it and tells the user.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.main.tab.learn.data.DownloadListActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 政策资料-列表. Pages through the policy documents, searchable by keyword; a confirmed
 * download runs in the download manager (group 0, listed by DownloadListActivity) and is reported
 * to the server.
 */
public class PolicyDataFragment extends IBaseListFragment<PolicyDataContract.PolicyDataPresenter, DownloadData.DataInfo>
        implements PolicyDataContract.PolicyDataView {

    /**
     * Opens the download list directly, whatever the state of the rows.
     */
    TextView enterDownloadList;

    private DataDownloadAdapter adapter;
    /**
     * Never null: it starts empty and search maps null to "", so every request carries the keyword
     * key.
     */
    private String keyword = "";
    /** 下载确认Dialog */
    private SureCancelDialog downloadDialog;

    public static PolicyDataFragment newInstance() {
        // The bundle is empty, and nothing in this class reads the arguments.
        Bundle args = new Bundle();
        PolicyDataFragment fragment = new PolicyDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_data;
    }

    @Override
    public void attachPresenter(PolicyDataContract.PolicyDataPresenter presenter) {
        if (presenter == null) {
            this.presenter = new PolicyDataPresenterImpl(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DataDownloadAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Started without a result, so returning from the list does not reload the documents.
        enterDownloadList.setOnClickListener(v -> startActivity(new Intent(getActivity(), DownloadListActivity.class)));
    }

    @Override
    protected void initData() {
        super.initData();
        // Added straight into the activity's container, not through a pager, so it counts as
        // visible for the lazy load.
        isVisibleToUser = true;
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    /**
     * Sends {"store_token": token, "page": page, "keyword": keyword}.
     */
    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("page", page);
            object.put("keyword", keyword);
            presenter.loadDownloadList(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<DownloadData.DataInfo> list) {
        super.onDataLoaded(list);
        // The first page, a refresh or a search replaces the rows; a load-more appends.
        if (!isLoadMore) {
            adapter.clear();
        }
        if (list != null) {
            adapter.addAll(list);
        }
    }

    /**
     * Lists only the documents matching the keyword from the search screen; null or empty lists
     * all of them again.
     */
    public void search(String keyword) {
        // Example: search(null) and search("") both reset the keyword to "", so the next request
        // lists every document.
        this.keyword = keyword == null ? "" : keyword;
        showLoading();
        refreshData();
    }

    /**
     * Reports one download of the document, {"store_token": token, "id": document id}.
     */
    final void reportDownload(DownloadData.DataInfo info) {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("id", info.getId());
            // The row's downnum is not changed by this method.
            presenter.reportDownload(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class rather than a static one, so its holders can reach the fragment's dialog,
     * startActivity and reportDownload.
     */
    class DataDownloadAdapter extends RecyclerArrayAdapter<DownloadData.DataInfo> {

        DataDownloadAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new DownloadViewHolder(parent, R.layout.layout_data_download);
        }

        class DownloadViewHolder extends BaseViewHolder<DownloadData.DataInfo> {
            TextView titleText;
            TextView infoText;
            TextView downloadButton;

            private DownloadViewHolder(ViewGroup parent, int res) {
                super(parent, res);
                titleText = findView(R.id.data_title);
                infoText = findView(R.id.data_info);
                downloadButton = findView(R.id.data_download);
            }

            @Override
            public void bindData(DownloadData.DataInfo info) {
                titleText.setText(info.getTitle());
                // Example: file_size 2.5 and downnum 30 show "2.5MB    30人已下载". Both values are
                // shown as given, with no unit conversion.
                infoText.setText(info.getFile_size() + "MB    " + info.getDownnum() + "人已下载");
                // Set on every bind, so a recycled holder acts on the row it shows now.
                downloadButton.setOnClickListener(v -> confirmDownload(info));
            }

            /**
             * A document already in the download manager opens the download list; any other asks
             * first, and DownloadClickCallback starts it on confirm.
             */
            private void confirmDownload(DownloadData.DataInfo info) {
                // The lookup goes by file url, so two documents sharing one url take the same
                // branch.
                if (d.g.b.c_2.b().a(info.getFile_url()) != null) {
                    startActivity(new Intent(getActivity(), DownloadListActivity.class));
                    return;
                }
                // Created lazily and shared by all rows. Each tap shows it and then replaces its
                // sure listener, so confirming acts on the row tapped last.
                if (downloadDialog == null) {
                    downloadDialog = new SureCancelDialog(getActivity());
                }
                downloadDialog.show();
                downloadDialog.setContentTitle("确认下载该文件？");
                downloadDialog.setOnSureListener(new DownloadClickCallback(this, info));
            }

            /**
             * Starts the download, tagged by its address, and reports it.
             */
            void download(DownloadData.DataInfo info) {
                // The download is built from the same file url that confirmDownload looks up, and
                // it carries the DataInfo with it. reportDownload and the message follow as soon
                // as the chain returns.
                d.g.b.c_2.a(info.getFile_url(), d.g.a.c_2.b(info.getFile_url()))
                        .a(0)
                        .a(info)
                        .d()
                        .e();
                reportDownload(info);
                showMessage("已加入下载列表");
            }
        }
    }
}
