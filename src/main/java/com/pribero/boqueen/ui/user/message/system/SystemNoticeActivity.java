/*
 * Shows the store's system notices as a paged list. initData stores the ID and requests page 1,
 * then hands refresh and load-more gestures to RefreshListener; each request posts the store ID, a
 * fixed type and the page number to the presenter. Responses come back through showMessageInfo,
 * which clears the adapter first when a reload is in progress, and failures come back through
 * showLoadError, which offers a retry.
 */
package com.pribero.boqueen.ui.user.message.system;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MessageInfo;
import com.pribero.boqueen.bean.TipNumber;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.message.MessageContract;
import com.pribero.boqueen.ui.user.message.MessageRemindPresenter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemNoticeActivity extends IBaseActivity<MessageContract.Model> implements
    MessageContract.View{

    @BindView(R.id.system_notice_recycler)
    RecyclerView systemNoticeRecycler;
    @BindView(R.id.load_layout)
    DetailLoadingLayout loadLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private SystemNoticeAdapter adapter;
    private String storeId;
    /**
     * Page to request next; starts at 1, is reset to 1 by reload and is advanced by load-more.
     */
    int page = 1;
    /**
     * True from a reload until the next load-more; while true, each response replaces the list
     * instead of extending it.
     */
    boolean reloading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notice;
    }

    void requestPage(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", storeId);
            jsonObject.put("type","1");
            jsonObject.put("page",page);
            presenter.loadBookingList(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void reload(){
        page = 1;
        reloading = true;
        requestPage();
    }

    @Override protected void showLoadError(String msg) {
        refreshLayout.a();
        refreshLayout.d();
        loadLayout.showErrorLayout(new RetryClickListener(this));
    }

    @Override
    protected void initData() {
        storeId = getCachedUserId();

        requestPage();

        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));
    }

    @Override protected void initViews() {
        super.initViews();
        systemNoticeRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemNoticeAdapter(this);
        systemNoticeRecycler.setAdapter(adapter);
    }

    @Override public void attachPresenter(MessageContract.Model mPresenter) {
        if (mPresenter == null) {
            this.presenter = new MessageRemindPresenter(this);
        }
    }

    @Override public void showTipNumber(TipNumber number) {

    }

    @Override public void showMessageInfo(MessageInfo info) {
        refreshLayout.a();
        refreshLayout.d();
        loadLayout.showContentLayout();

        // For example, a pull-to-refresh sets page to 1 and reloading to true, so the old items
        // are dropped before page 1 is added.
        if(reloading){
            adapter.clear();
        }
        adapter.addAll(info.getMessage_list());
        // Passes true once the current page reaches the page count: page 3 of 3 gives true, page 2
        // of 3 gives false.
        refreshLayout.a(!(info.getPage_count() > page));

        // Checked after adding, so the empty message appears only when the whole list is empty,
        // not just this page.
        if(adapter.getCount() == 0){
            loadLayout.showEmptyMessageWithIcon("还没有什么系统通知呢！",R.mipmap.empty_record_icon);
        }
    }

}
