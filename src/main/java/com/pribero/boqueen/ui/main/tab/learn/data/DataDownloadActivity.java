/*
 * Lists downloadable documents a page at a time. initData asks for categories, which showDataTypes
 * puts behind a leading 全部 entry; picking one sets typeId and refreshes. loadData sends typeId,
 * keyword and page. onDataLoaded collects the pages in loadedData, and showFiltered copies into
 * the row adapter only those whose title holds the keyword box's text. A row's button can start a
 * download through startDownload, which then calls reportDownload; a long press offers deletion
 * through the shared deleteDialog.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.DataType;
import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资料下载：按分类浏览学习资料（分页），按关键字检索，下载到下载管理（第 0 组，见 DownloadListActivity）。
 * The keyword box filters the loaded rows while typing and asks the server on the search button; the
 * advanced search panel asks the server across all categories.
 */
public class DataDownloadActivity extends IBaseListActivity<DataContract.Presenter, DownloadData.DataInfo>
        implements DataContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.classify_select)
    TextView classifySelect;
    @BindView(R.id.search_info)
    EditText searchInfoInput;
    @BindView(R.id.filter_line)
    View filterLine;
    @BindView(R.id.data_classify_recycler)
    RecyclerView dataClassifyRecycler;
    @BindView(R.id.data_search_info)
    EditText dataSearchInfo;
    @BindView(R.id.search_container)
    LinearLayout searchContainer;
    @BindView(R.id.search_cancel)
    TextView searchCancel;

    /**
     * Holds only the rows now shown. showFiltered clears and refills it from loadedData, so rows
     * added here directly are lost on the next filter.
     */
    private DataDownloadAdapter adapter;
    /**
     * Position 0 is always the 全部 entry built in showDataTypes, so server categories start at
     * position 1.
     */
    private DataClassifyAdapter classifyAdapter;
    /** Every row loaded for the current category and keyword; the list shows those matching the box. */
    private final List<DownloadData.DataInfo> loadedData = new ArrayList<>();
    /**
     * An empty value asks for every category; both the 全部 entry and advancedSearch set it back to
     * empty.
     */
    private String typeId = "";
    /**
     * Only applySearchFilter with fromServer changes this. Typing alone filters locally, while
     * paging and category changes keep sending the last searched keyword.
     */
    private String keyword = "";
    /** 删除确认Dialog */
    private SureCancelDialog deleteDialog;

    /**
     * Applies the keyword box: with fromServer the list is asked again from page 1 with it,
     * otherwise the loaded rows are filtered by title.
     */
    static void applySearchFilter(DataDownloadActivity activity, boolean fromServer) {
        // The text is trimmed, so a box holding "  report " searches for "report", and a box of
        // spaces counts as empty.
        String text = activity.searchInfoInput.getText().toString().trim();
        if (fromServer) {
            // Stored before refreshing, so the next loadData sends the new value.
            activity.keyword = text;
            activity.showLoading();
            activity.refreshData();
        } else {
            // The local path leaves keyword and loadedData untouched and only changes which loaded
            // rows are visible.
            activity.showFiltered(text);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_download;
    }

    @Override
    public void attachPresenter(DataContract.Presenter presenter) {
        // A presenter is built here only when null is passed in.
        if (presenter == null) {
            this.presenter = new DataDownloadPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText("资料下载");
        classifySelect.setText("全部");
        d.g.b.c_2.b().d(AppConstants.FILES_DIR);

        dataClassifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        classifyAdapter = new DataClassifyAdapter(this);
        dataClassifyRecycler.setAdapter(classifyAdapter);
        // A category tap keeps the current keyword, so a search for "plan" followed by choosing a
        // category lists that category's matches for "plan".
        classifyAdapter.setOnItemClickListener(position -> {
            DataType.DataTypeInfo typeInfo = classifyAdapter.getItem(position);
            classifyAdapter.setSelectedPosition(position);
            classifySelect.setText(typeInfo.getType_name());
            typeId = typeInfo.getType_id();
            showClassify(false);
            showLoading();
            refreshData();
        });
        showClassify(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DataDownloadAdapter(this);
        recyclerView.setAdapter(adapter);

        searchInfoInput.addTextChangedListener(new DataSearchWatcher(this));
        searchContainer.setVisibility(View.GONE);
        // Only the search and done keyboard actions run the advanced search; returning false for
        // any other action leaves it to the default handling.
        dataSearchInfo.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                advancedSearch();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadDataTypes();
    }

    /**
     * Sends {"store_token", "type_id", "keyword", "page"}; an empty type_id means every category.
     */
    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            // typeId and keyword are read at send time, so changing them and then refreshing is
            // enough to change what is asked for.
            object.put("type_id", typeId);
            object.put("keyword", keyword);
            object.put("page", page);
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
            // For example, a first page of 10 rows and a load-more of 10 leave 20 in loadedData; a
            // box holding "plan" then shows only those whose titles contain it.
            loadedData.clear();
        }
        if (list != null) {
            loadedData.addAll(list);
        }
        // The filter is applied again to every arriving page, so rows loaded while text is in the
        // box appear already filtered.
        showFiltered(searchInfoInput.getText().toString().trim());
    }

    @Override
    public void showDataTypes(DataType dataType) {
        // Clearing first keeps repeated calls from adding the categories twice.
        classifyAdapter.clear();
        // The first entry lists every category.
        DataType.DataTypeInfo all = new DataType.DataTypeInfo();
        all.setType_id("");
        all.setType_name("全部");
        classifyAdapter.add(all);
        if (dataType != null && dataType.getType_list() != null) {
            classifyAdapter.addAll(dataType.getType_list());
        }
        // Selecting position 0 matches the empty starting typeId.
        classifyAdapter.setSelectedPosition(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.classify_select:
                showClassify(dataClassifyRecycler.getVisibility() != View.VISIBLE);
                break;
            case R.id.download_list:
                startActivity(new Intent(this, DownloadListActivity.class));
                break;
            case R.id.data_search:
                applySearchFilter(this, true);
                break;
            case R.id.advance_data_search:
                // The category list is closed, so it and the advanced panel are not open at the
                // same time.
                showClassify(false);
                searchContainer.setVisibility(View.VISIBLE);
                dataSearchInfo.requestFocus();
                break;
            case R.id.search_cancel:
                // Clearing the text means the panel reopens empty; the last search itself stays in
                // effect.
                dataSearchInfo.setText("");
                searchContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 高级检索：在全部分类中按关键字检索
     */
    private void advancedSearch() {
        String text = dataSearchInfo.getText().toString().trim();
        // On empty input only the message shows: the panel stays open and nothing is requested.
        if (TextUtils.isEmpty(text)) {
            showMessage("请输入关键字");
            return;
        }
        searchContainer.setVisibility(View.GONE);
        // Advanced search always covers every category, so the selection and the label are reset
        // to 全部 to match.
        typeId = "";
        classifyAdapter.setSelectedPosition(0);
        classifySelect.setText("全部");
        // The text is copied into the main box first, because applySearchFilter reads the keyword
        // from that box, not from dataSearchInfo.
        searchInfoInput.setText(text);
        applySearchFilter(this, true);
    }

    private void showClassify(boolean show) {
        dataClassifyRecycler.setVisibility(show ? View.VISIBLE : View.GONE);
        filterLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the loaded rows whose title contains the text; all of them for an empty text.
     */
    private void showFiltered(String text) {
        adapter.clear();
        List<DownloadData.DataInfo> shown = new ArrayList<>();
        for (DownloadData.DataInfo info : loadedData) {
            // String.contains is case-sensitive, so "Plan" does not match a title "plan.pdf". Rows
            // with a null title show only when the text is empty.
            if (TextUtils.isEmpty(text) || (info.getTitle() != null && info.getTitle().contains(text))) {
                shown.add(info);
            }
        }
        adapter.addAll(shown);
    }

    /**
     * Reports one download of the document, {"store_token": token, "id": document id}.
     */
    private void reportDownload(DownloadData.DataInfo info) {
        // startDownload calls this right after its download call, so each button press that starts
        // a download sends one report.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("id", info.getId());
            presenter.submitRecord(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class DataDownloadAdapter extends RecyclerArrayAdapter<DownloadData.DataInfo> {

        DataDownloadAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Every row gets a DataViewHolder, the subclass that adds the download button.
            return new DataViewHolder(parent, R.layout.layout_data_download);
        }

        /**
         * A document row; a long press on a downloaded document offers to delete its download.
         */
        class DataDownloadViewHolder extends BaseViewHolder<DownloadData.DataInfo> {
            final Activity adapterActivity = DataDownloadActivity.this;
            TextView titleText;
            TextView infoText;

            DataDownloadViewHolder(ViewGroup parent, int res) {
                super(parent, res);
                titleText = findView(R.id.data_title);
                infoText = findView(R.id.data_info);
            }

            @Override
            public void bindData(DownloadData.DataInfo info) {
                titleText.setText(info.getTitle());
                // For a file size of 2.5 and 30 downloads the line reads "2.5MB    30人已下载".
                infoText.setText(info.getFile_size() + "MB    " + info.getDownnum() + "人已下载");
                itemView.setOnLongClickListener(v -> {
                    // When the lookup by file url gives null, the long press is not consumed and
                    // no dialog appears; otherwise it returns true after showing the dialog.
                    if (d.g.b.c_2.b().a(info.getFile_url()) == null) {
                        return false;
                    }
                    if (deleteDialog == null) {
                        deleteDialog = new SureCancelDialog(adapterActivity);
                    }
                    deleteDialog.show();
                    deleteDialog.setContentTitle("是否删除该文件？");
                    // The listener is set after show and replaced on every long press, so a
                    // confirm acts on the row pressed last.
                    deleteDialog.setOnSureListener(new DeleteConfirmCallback(this, info));
                    return true;
                });
            }

            /**
             * Removes the document's download and its file.
             */
            void deleteData(DownloadData.DataInfo info) {
                // A null lookup skips the call on the task, yet the success message and the
                // refresh still run.
                d.g.b.a.j task = d.g.b.c_2.b().a(info.getFile_url());
                if (task != null) {
                    task.a(true);
                }
                showMessage("删除成功");
                // Rebinding every row refreshes the button labels, which depend on the same
                // lookup.
                notifyDataSetChanged();
            }
        }

        /**
         * Adds the download button: a document not yet downloaded is downloaded, any other opens the
         * download list (see DataInfoClickListener).
         */
        class DataViewHolder extends DataDownloadViewHolder {
            TextView downloadButton;

            private DataViewHolder(ViewGroup parent, int res) {
                super(parent, res);
                downloadButton = findView(R.id.data_download);
            }

            @Override
            public void bindData(DownloadData.DataInfo info) {
                super.bindData(info);
                // The label comes from the same lookup the long press uses: 下载 when it gives null,
                // 查看 otherwise.
                downloadButton.setText(d.g.b.c_2.b().a(info.getFile_url()) == null ? "下载" : "查看");
                // Set on every bind, so a recycled holder acts on the row it shows now.
                downloadButton.setOnClickListener(new DataInfoClickListener(this, info));
            }

            /**
             * Starts the download, tagged by its address, and reports it.
             */
            void startDownload(DownloadData.DataInfo info) {
                String url = info.getFile_url();
                // The file url goes in as the first argument, the same value the row's lookups
                // use.
                d.g.b.c_2.a(url, d.g.a.c_2.b(url))
                        .a(0)
                        .a(info)
                        .d()
                        .a(new DownloadListener())
                        .e();
                reportDownload(info);
                // The label is changed directly, so the row shows 查看 without waiting for a rebind.
                downloadButton.setText("查看");
                showMessage("已加入下载列表");
            }
        }
    }
}
