/*
 * Lets a member view and edit health conditions. initData reads the member token and loads the
 * health categories, and showHealthData turns each item's is_selected string into a selection flag
 * and fills the adapter. The complete button gathers those selections, plus a free-text
 * suggestion, into a submission. The adapter's rows are the state shared between loading and
 * submitting, so whatever the user toggles there is what gets sent. A successful submit dismisses
 * the progress dialog, shows a message and closes the screen; a load failure offers a retry that
 * repeats the same request.
 */
package com.pribero.boqueen.ui.member.center.health;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.HealthData;
import com.pribero.boqueen.bean.MemberHealthList;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.center.health.adapter.HealthAdapter;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DetailLoadingLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberHealthActivity extends IBaseActivity<MemberHealthContract.MemberHealthPresenter>
    implements MemberHealthContract.MemberHealthView {

  @BindView(R.id.health_scroll) NestedScrollView healthScroll;
  @BindView(R.id.health_recycler) RecyclerView healthRecycler;
  @BindView(R.id.suggest_input) EditText suggestInput;
  @BindView(R.id.load_layout) DetailLoadingLayout loadLayout;

  private String memberToken;
  private HealthAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.activity_member_health;
  }

  /**
   * Unlike the consumption screen, the request is sent even if putting the token throws, leaving a
   * body without cust_token.
   */
  private void loadHealthData() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("cust_token", memberToken);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    super.presenter.getHealthData(NetUtils.toRequestBody(jsonObject));
  }

  /**
   * Called after a successful submit; it closes the progress dialog opened in onViewClicked before
   * showing the message and finishing.
   */
  @Override public void onSubmitSuccess() {
    dismissLoading();
    showMessage("提交成功");
    finish();
  }

  @Override protected void showLoadError(String errorMsg) {
    // The retry click switches back to the loading layout and repeats the same token request.
    loadLayout.showErrorLayout(v -> {
      loadLayout.showLoadingLayout();
      loadHealthData();
    });
  }

  /**
   * 提交数据
   */
  @OnClick(R.id.health_complete)
  public void onViewClicked() {
    // The suggestion is trimmed, so text of only spaces is sent as an empty string.
    String suggest = suggestInput.getText().toString().trim();
    showLoading("提交中...");
    JSONObject jsonObject = new JSONObject();
    JSONArray jsonArray = new JSONArray();
    try {
      jsonObject.put("cust_token", memberToken);
      jsonObject.put("suggest", suggest);
      // For each category, one object is built whose key is the category id and whose value is the
      // array of selected item iids, plus its other text. For example, category c1 with item i1
      // selected, i2 not, and other text x becomes {c1:[i1], other:x} inside choose_item.
      List<MemberHealthList> healthLists = adapter.getAllData();
      for (MemberHealthList healthList : healthLists){
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        List<MemberHealthList.HealthItem> items = healthList.getItem_list();
        for (MemberHealthList.HealthItem item : items){
          if (item.isSelect()){
            array.put(item.getIid());
          }
        }
        // A category with no selected items still gets an entry, holding an empty array.
        object.put(healthList.getCategory_id(), array);
        object.put("other", healthList.getOther());
        jsonArray.put(object);
      }
      jsonObject.put("choose_item", jsonArray);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    super.presenter.submitHealth(NetUtils.toRequestBody(jsonObject));
  }

  @Override protected void initData() {
    super.initData();
    memberToken = getIntent().getStringExtra("member_token");
    loadHealthData();
  }

  @Override protected void initViews() {
    super.initViews();
    // Nested scrolling is turned off so the list does not handle nested scrolling itself.
    healthRecycler.setNestedScrollingEnabled(false);
    healthRecycler.setLayoutManager(new LinearLayoutManager(this));
    adapter = new HealthAdapter(this);
    healthRecycler.setAdapter(adapter);
    // The list is made focusable and asked for focus once the views are set up, so initial focus
    // goes to it.
    healthRecycler.setFocusable(true);
    healthRecycler.setFocusableInTouchMode(true);
    healthRecycler.requestFocus();
  }

  @Override public void attachPresenter(MemberHealthContract.MemberHealthPresenter presenter) {
    if (presenter == null) {
      super.presenter = new MemberHealthPresenterImpl(this);
    }
  }

  @Override public void showHealthData(HealthData data) {
    loadLayout.showContentLayout();
    suggestInput.setText(data.getSuggest());
    List<MemberHealthList> healthLists = data.getList();
    // Selection flags are set on the data before addAll, so rows bind with the server's choices
    // already applied.
    for (MemberHealthList list : healthLists){
      List<MemberHealthList.HealthItem> items = list.getItem_list();
      for (MemberHealthList.HealthItem item : items){
        // TextUtils.equals accepts null, so only the exact string 1 selects an item; 0, an empty
        // string or null leave it unselected.
        item.setSelect(TextUtils.equals(item.getIs_selected(), "1"));
      }
    }
    adapter.addAll(healthLists);
    // The empty message shows when the adapter still counts zero rows after adding.
    if (adapter.getCount() == 0){
      loadLayout.showEmptyMessageWithIcon("还没有什么健康情况咯！", R.mipmap.empty_order_icon);
    }
  }
}
