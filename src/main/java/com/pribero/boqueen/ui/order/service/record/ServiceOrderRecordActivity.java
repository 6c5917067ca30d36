/*
 * Lists the service records of one order and lets the store reply to a customer's appraisal.
 * initViews reads the order token, gives the list a ServiceRecordAdapter that shares the
 * presenter, and hides the reply bar. loadData posts the store token, order token and page, and
 * onDataLoaded fills the adapter. The presenter calls showReplyEditor, which remembers which
 * appraisal and row the bar answers. onViewClicked then sends the typed text for that appraisal,
 * and onReplySent writes the text into that row and closes the bar. replyEvaluateId and
 * replyPosition carry state across these three steps, so a send only makes sense after the bar has
 * been opened.
 */
package com.pribero.boqueen.ui.order.service.record;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ServiceRecord;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.UiUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务记录: the uses of the order given by the "order_token" extra, as a timeline. Tapping a
 * customer's appraisal opens the reply bar at the bottom.
 */
public class ServiceOrderRecordActivity extends IBaseListActivity<ServiceRecordContract.Presenter, ServiceRecord.ServiceRecordInfo>
        implements ServiceRecordContract.View {

    /**
     * The reply text field and the bar that holds it; the bar starts hidden and only
     * showReplyEditor makes it visible.
     */
    EditText commandInput;
    LinearLayout commandContainer;

    private String orderToken;
    private ServiceRecordAdapter adapter;
    /**
     * The appraisal the reply bar answers, and its row; set when the bar opens.
     */
    private String replyEvaluateId;
    private int replyPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_record;
    }

    @Override
    public void attachPresenter(ServiceRecordContract.Presenter presenter) {
        // A presenter is created for this view only when the argument is null; a non-null argument
        // is not stored here.
        if (presenter == null) this.presenter = new ServiceRecordPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing extra leaves orderToken null, and JSONObject.put with a null value removes the
        // key, so ordertoken is then left out of the request.
        orderToken = getIntent().getStringExtra("order_token");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The cast requires the presenter field to hold a ServiceRecordPresenter at this point, or
        // it throws ClassCastException.
        adapter = new ServiceRecordAdapter(this, (ServiceRecordPresenter) presenter);
        recyclerView.setAdapter(adapter);
        // Touching the list or pressing back closes the reply bar.
        recyclerView.setOnTouchListener(new CommandHideTouchListener(this));
        commandInput.setOnKeyListener(new CommandBackKeyListener(this));
        commandContainer.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("ordertoken", orderToken);
            // page belongs to the list base class, so the same request serves the first load, a
            // refresh and loading more.
            object.put("page", page);
            presenter.loadRecords(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<ServiceRecord.ServiceRecordInfo> data) {
        super.onDataLoaded(data);
        // A first page or a refresh replaces the rows; a further page, with isLoadMore set, is
        // appended after them.
        if (!isLoadMore) adapter.clear();
        adapter.addAll(data);
    }

    @Override
    public void showReplyEditor(String evaluateId, int position) {
        // Both values are kept until the bar is next opened, and they are read again when the
        // reply is sent.
        replyEvaluateId = evaluateId;
        replyPosition = position;
        commandContainer.setVisibility(View.VISIBLE);
        commandInput.requestFocus();
        // Focus is requested first so the soft keyboard has a field to attach to; getSystemService
        // can return null, hence the check.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(commandInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Sends the reply typed in the bar.
     */
    public void onViewClicked() {
        // The text is trimmed, so spaces alone count as empty and nothing is sent.
        String content = commandInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入回复内容");
            return;
        }
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("service_evaluate_id", replyEvaluateId);
            object.put("reply_content", content);
            // The id and row go along with the request and come back in onReplySent, so the answer
            // updates the row the bar was opened for.
            presenter.sendReply(NetUtils.toRequestBody(object), replyEvaluateId, replyPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReplySent(String evaluateId, int position) {
        dismissLoading();
        showMessage("回复成功");
        // The sent text is shown in the row the reply was made for.
        if (position >= 0 && position < adapter.getCount()) {
            adapter.getItem(position).setReply_content(commandInput.getText().toString().trim());
            adapter.notifyItemChanged(position);
        }
        // The field is cleared only after the row update, because that update reads the field.
        commandInput.setText("");
        commandContainer.setVisibility(View.GONE);
        UiUtils.hideSoftInput(this, commandInput);
    }
}
