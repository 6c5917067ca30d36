/*
 * Manages the store's member list. One of four filter tabs, a keyword search and pagination feed
 * loadData, and the presenter answers through onDataLoaded. selectFilter keeps filterType and the
 * tab highlight together, while changeFilter and the search button reload from the first page
 * behind a loading view. Members open MemberCenterActivity for a result. A RESULT_OK return from
 * it or from the visit screen, or an "ACTION_REFRESH" broadcast after a member is added, refreshes
 * the list.
 */
package com.pribero.boqueen.ui.member;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.member.center.MemberCenterActivity;
import com.pribero.boqueen.ui.member.create.CreateMemberActivity;
import com.pribero.boqueen.ui.member.register.plan.VisitPlanActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 说明：会员管理。Members of the store, paged, filtered by one of four tabs (all, birthday, to visit,
 * consumed) and searched by a keyword.
 */
public class MemberManagerActivity extends IBaseListActivity<MemberListContract.Presenter, MemberBasicInfo.BasicInfo>
        implements MemberListContract.View {
    /**
     * The row's edit button opens VisitInfoActivity with this code (MemberVisitClickListener).
     */
    private static final int REQUEST_VISIT_INFO = 2;
    /**
     * Used when a row is tapped, so a RESULT_OK return from the member centre refreshes the list.
     */
    private static final int REQUEST_MEMBER_CENTER = 3;

    @BindView(R.id.search_input) EditText searchInput;
    @BindView(R.id.filter_line) View memberFilter;
    @BindView(R.id.all_member_text) TextView allMemberText;
    @BindView(R.id.all_member_line) View allMemberLine;
    @BindView(R.id.birthday_member_text) TextView birthdayMemberText;
    @BindView(R.id.birthday_member_line) View birthdayMemberLine;
    @BindView(R.id.visit_member_text) TextView visitMemberText;
    @BindView(R.id.visit_member_line) View visitMemberLine;
    @BindView(R.id.consume_member_text) TextView consumeMemberText;
    @BindView(R.id.consume_member_line) View consumeMemberLine;

    private MemberAdapter adapter;
    /**
     * Filter sent as "type": 0 all, 1 birthday, 2 to visit, 3 consumed.
     */
    private int filterType;
    /**
     * Only the search button changes it, so switching tabs keeps the last searched keyword.
     */
    private String keyword = "";

    /**
     * CreateMemberActivity broadcasts "ACTION_REFRESH" after a member is added.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshData();
        }
    };

    /**
     * Started without extras; loadData relies on the cached user token instead.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_manager;
    }

    @Override
    public void attachPresenter(MemberListContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new MemberManagerPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberAdapter(this, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, MemberCenterActivity.class);
            // The member's user token travels as "member_token", read from the adapter row at the
            // tapped position.
            intent.putExtra("member_token", adapter.getItem(position).getUser_token());
            startActivityForResult(intent, REQUEST_MEMBER_CENTER);
        });
        // Sets the starting tab to all members and paints the tabs before any load, because
        // loadData reads filterType.
        selectFilter(0);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because a
        // receiver that is never registered makes unregisterReceiver throw, and one never
        // unregistered outlives the activity.
        registerReceiver(refreshReceiver, new IntentFilter("ACTION_REFRESH"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_token", getCachedUserToken());
            params.put("type", filterType);
            params.put("keyword", keyword);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitMemberQuery(NetUtils.toRequestBody(params));
    }

    @Override
    public void onDataLoaded(List<MemberBasicInfo.BasicInfo> list) {
        super.onDataLoaded(list);
        // page is still the page just loaded; setPageCount advances it afterwards.
        if (page == 1) adapter.clear();
        if (list != null) adapter.addAll(list);
    }

    @OnClick({R.id.iv_back, R.id.all_member_select, R.id.birthday_member_select, R.id.visit_member_select,
            R.id.consume_member_select, R.id.new_member, R.id.search_result, R.id.enter_visit_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.all_member_select:
                changeFilter(0);
                break;
            case R.id.birthday_member_select:
                changeFilter(1);
                break;
            case R.id.visit_member_select:
                changeFilter(2);
                break;
            case R.id.consume_member_select:
                changeFilter(3);
                break;
            case R.id.new_member:
                // Not started for a result; a new member reaches the list through the
                // "ACTION_REFRESH" broadcast instead.
                startActivity(new Intent(this, CreateMemberActivity.class));
                break;
            case R.id.search_result:
                // Whitespace is trimmed, so an input of only spaces searches with an empty
                // keyword.
                keyword = searchInput.getText().toString().trim();
                showLoading();
                refreshData();
                break;
            case R.id.enter_visit_plan:
                startActivity(new Intent(this, VisitPlanActivity.class));
                break;
            default:
                break;
        }
    }

    private void changeFilter(int type) {
        // Pressing the tab that is already active does nothing and avoids a reload.
        if (type == filterType) return;
        selectFilter(type);
        showLoading();
        refreshData();
    }

    /**
     * The selected tab shows its text in the theme colour and its underline.
     */
    private void selectFilter(int type) {
        filterType = type;
        TextView[] texts = {allMemberText, birthdayMemberText, visitMemberText, consumeMemberText};
        View[] lines = {allMemberLine, birthdayMemberLine, visitMemberLine, consumeMemberLine};
        // texts and lines are indexed by filter type, so both arrays must keep the order 0 all, 1
        // birthday, 2 to visit, 3 consumed; for example, type 2 colours visitMemberText and shows
        // only visitMemberLine.
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(ContextCompat.getColor(this, i == type ? R.color.theme_text : R.color.dark_text));
            lines[i].setVisibility(i == type ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved visit or an edited member changes the dates and names shown in the rows.
        if ((requestCode == REQUEST_VISIT_INFO || requestCode == REQUEST_MEMBER_CENTER) && resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
