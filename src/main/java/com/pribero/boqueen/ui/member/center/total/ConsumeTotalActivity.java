/*
 * Shows a member's consume total and a paged list of score log entries. initData reads the member
 * token from the intent and requests page 1; the load-more listener then increments page and
 * requests again. Each response arrives through showConsumeTotal, which updates the total, appends
 * rows and works out whether more pages remain. The presenter is created in attachPresenter and
 * makes the network call.
 */
package com.pribero.boqueen.ui.member.center.total;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ConsumeTotal;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumeTotalActivity extends IBaseActivity<ConsumeTotalContract.ConsumeTotalPresenter> implements ConsumeTotalContract.ConsumeTotalView {
    @BindView(R.id.consume_total_number)
    TextView consumeTotalNumber;
    @BindView(R.id.consume_total_recycler)
    RecyclerView consumeTotalRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ConsumeTotalAdapter adapter;
    private String memberToken;
    /**
     * Current page number, starting at 1; the load-more listener increments it before each further
     * request.
     */
    int page = 1;
    private boolean refreshing;

    @Override
    protected void applyStatusBarColor() {
        com.jaeger.library.StatusBarUtil.d(this, ContextCompat.getColor(this, R.color.color_1d));
    }

    /**
     * Builds a JSON body with cust_token and page and sends it through the presenter; if building
     * the JSON throws, the stack trace is printed and no request is sent.
     */
    final void requestConsumeList() {
        JSONObject localJSONObject = new JSONObject();
        try {
            localJSONObject.put("cust_token", this.memberToken);
            localJSONObject.put("page", this.page);
            super.presenter.requestConsumeList(NetUtils.toRequestBody(localJSONObject));
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    /**
     * Goes back to page 1 and scrolls to the top before requesting again.
     */
    private void reload() {
        this.refreshing = true;
        this.page = 1;
        this.consumeTotalRecycler.scrollToPosition(0);
        requestConsumeList();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initData() {
        // Read before the first request, which puts this token into its body.
        this.memberToken = getIntent().getStringExtra("member_token");
        requestConsumeList();
        // The load-more listener is registered only after the first page has been requested.
        this.refreshLayout.a(new ConsumeTotalLoadMoreListener(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.consumeTotalRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ConsumeTotalAdapter(this);
        this.consumeTotalRecycler.setAdapter(this.adapter);
    }

    @Override
    public void attachPresenter(ConsumeTotalContract.ConsumeTotalPresenter paramConsumeTotalPresenter) {
        // A presenter is created only when the argument is null; a non-null argument leaves the
        // presenter field as it is.
        if (paramConsumeTotalPresenter == null) {
            super.presenter = new ConsumeTotalPresenterImpl(this);
        }
    }

    @Override
    public void showConsumeTotal(ConsumeTotal paramConsumeTotal) {
        // The layout's d call comes before the null check, so it runs even when no data arrives.
        this.refreshLayout.d();
        if (paramConsumeTotal == null) {
            return;
        }
        // The total text is replaced on every page while log entries are appended, so rows from
        // earlier pages stay in the list.
        this.consumeTotalNumber.setText(paramConsumeTotal.getConsume_score());
        this.adapter.addAll(paramConsumeTotal.getScore_log());
        boolean bool;
        // No more pages remain when page_count is at most the current page: with page_count 3,
        // pages 1 and 2 give false and page 3 gives true, and that flag goes to the layout's a
        // method.
        if (paramConsumeTotal.getPage_count() <= this.page) {
            bool = true;
        } else {
            bool = false;
        }
        this.refreshLayout.a(bool);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_total;
    }

    @Override
    protected int getStatusBarMode() {
        return 0;
    }
}
