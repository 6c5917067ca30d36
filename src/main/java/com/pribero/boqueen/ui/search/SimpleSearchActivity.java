/*
 * Lets the user type a search term or pick a past one, and hands it back to the launching screen
 * as an activity result. initViews loads stored SearchHistory rows into a tag flow; the key
 * listener, the tag click listener and the enter button all end in returnResult, which sets
 * RESULT_OK with the text under "search_info" and finishes. The database field is opened in
 * initViews and is also used by submitSearch and DeleteConfirmListener, so it must be set before
 * those run.
 */
package com.pribero.boqueen.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.db.SearchHistory;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.view.dialog.SureCancelDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SimpleSearchActivity extends BaseActivity {

    /**
     * Request code that both launchers pass to startActivityForResult; callers match it when the
     * result comes back.
     */
    public static final int REQUEST_CODE = 511;

    @BindView(R.id.search_input) EditText searchInput;
    @BindView(R.id.history_delete) ImageView historyDelete;
    @BindView(R.id.history_flow) TagFlowLayout historyFlow;

    d.f.a.e_2 database;
    private SureCancelDialog clearDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_search;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Opened only once per instance, on the file named boqueen.db.
        if (database == null) {
            database = d.f.a.e_2.b(this, "boqueen.db");
        }

        searchInput.setOnKeyListener(new SearchKeyListener(this));

        d.f.a.a.b.e_2 query = d.f.a.a.b.e_2.a(SearchHistory.class);
        query.f("id DESC");
        List<SearchHistory> histories = database.a(query);

        // With no stored entries no adapter is set and the delete icon is hidden; the tag click
        // listener is still installed with the same list, but it only gets clicks once tags exist.
        if (histories == null || histories.size() == 0) {
            historyDelete.setVisibility(View.GONE);
        } else {
            historyDelete.setVisibility(View.VISIBLE);
            HistoryAdapter adapter = new HistoryAdapter(this, histories);
            historyFlow.setAdapter(adapter);
        }

        historyFlow.setOnTagClickListener(new TagClickListener(this, histories));
    }

    final void submitSearch() {
        // The text is trimmed, so input of only spaces counts as empty: it is not stored, but an
        // empty string is still returned to the caller.
        String info = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(info)) {
            SearchHistory history = new SearchHistory(info);
            database.e(history);
        }
        returnResult(info);
    }

    final void returnResult(String info) {
        Intent intent = new Intent();
        intent.putExtra("search_info", info);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void confirmClearHistory() {
        // There is nothing to clear when the flow holds no tags, so no dialog is shown.
        if (historyFlow.getChildCount() == 0) {
            return;
        }

        if (clearDialog == null)
            clearDialog = new SureCancelDialog(this);

        clearDialog.show();
        clearDialog.setContentTitle("确认删除历史记录?");
        clearDialog.setOnSureListener(new DeleteConfirmListener(this));
    }

    public static void launchFromFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), SimpleSearchActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void launchFromActivity(Activity activity) {
        Intent intent = new Intent(activity, SimpleSearchActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick({R.id.enter_search_result, R.id.iv_back, R.id.history_delete})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_search_result:
                submitSearch();
                break;
            case R.id.history_delete:
                confirmClearHistory();
                break;
        }
    }

}
