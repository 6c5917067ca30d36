/*
 * Lets the user pick one store member from a paged, keyword-filtered list and returns that member
 * to the caller. loadData sends the cached user token, type 0, the keyword and the page to
 * fetchMembers, and the rows arrive in onDataLoaded. A result from the search screen replaces the
 * keyword and reloads. A row tap ends the activity with that row as its result.
 */
package com.pribero.boqueen.ui.user.tag.member;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 选择会员：the store's members, paged and searchable by keyword. Tapping a row answers RESULT_OK
 * with the row under "member_info" (MemberTagActivity reads it).
 */
public class MemberSelectActivity extends IBaseListActivity<MemberSelectContract.Presenter, MemberBasicInfo.BasicInfo>
        implements MemberSelectContract.View {

    private MemberInfoAdapter adapter;
    /**
     * Empty at start, so the first load is unfiltered. It is never null, because a null search
     * answer becomes empty.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_select;
    }

    @Override
    public void attachPresenter(MemberSelectContract.Presenter presenter) {
        if (presenter == null) {
            // Builds the presenter, with this activity as its view, when none is passed in.
            this.presenter = new MemberSelectPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        // The result carries the adapter's item at the tapped position. setResult comes before
        // finish so the caller receives RESULT_OK with it; leaving through iv_back finishes with
        // no result set.
        adapter.setOnItemClickListener(position -> {
            Intent data = new Intent();
            data.putExtra("member_info", adapter.getItem(position));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void loadData() {
        // Same query as the member list: type 0 is all members.
        JSONObject params = new JSONObject();
        try {
            // This screen sends user_token, taken from the cached user token, rather than a
            // store_token.
            params.put("user_token", getCachedUserToken());
            params.put("type", 0);
            params.put("keyword", keyword);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.fetchMembers(NetUtils.toRequestBody(params));
    }

    @Override
    public void onDataLoaded(List<MemberBasicInfo.BasicInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        // A null list adds nothing, so on page 1 the list ends empty after the clear.
        if (list != null) adapter.addAll(list);
    }

    @OnClick({R.id.iv_back, R.id.enter_member_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_member_search:
                // The typed keyword comes back in onActivityResult under
                // SimpleSearchActivity.REQUEST_CODE.
                SimpleSearchActivity.launchFromActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen answers with the typed keyword; an empty one lists all members again.
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Only RESULT_OK answers with data reach here; a cancelled search leaves the keyword
            // and the list unchanged.
            keyword = data.getStringExtra("search_info");
            if (keyword == null) keyword = "";
            showLoading();
            refreshData();
        }
    }
}
