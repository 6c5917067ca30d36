/*
 * Lists the user's prize records page by page. loadData sends the inherited title as user token,
 * with the current page, to presenter.requestAward. onDataLoaded passes the answer to the base
 * class first, then clears the adapter on a refresh before adding the page, so later pages are
 * appended below the earlier ones.
 */
package com.pribero.boqueen.ui.user.award;

import android.support.v7.widget.LinearLayoutManager;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.WheelAward;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.util.NetUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的奖品：大转盘抽中的奖品记录，分页加载
 */
public class UserAwardActivity extends IBaseListActivity<AwardContract.AwardPresenter, WheelAward.AwardInfo>
        implements AwardContract.AwardView {

    private UserAwardAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_award;
    }

    @Override
    public void attachPresenter(AwardContract.AwardPresenter presenter) {
        if (presenter == null) {
            // Only a null argument creates an AwardPresenterImpl bound to this activity.
            this.presenter = new AwardPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserAwardAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_token", title);
            object.put("page", page);
            // The request is made inside the try, so it is sent only after both fields have been
            // put.
            presenter.requestAward(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(List<WheelAward.AwardInfo> list) {
        super.onDataLoaded(list);
        // When isRefresh is set, the old rows go first; otherwise the page is added below the
        // existing ones.
        if (isRefresh) adapter.clear();
        adapter.addAll(list);
    }
}
