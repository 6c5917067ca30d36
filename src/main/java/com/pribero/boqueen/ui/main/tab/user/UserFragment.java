/*
 * Shows the user tab: store header, message badge, earnings figures, a four-column grid of store
 * functions and a list of account menu items. Each onResume sends the store token through the
 * presenter, and showUserInfo fills the header and figures; on its first call it also decides from
 * agentlevel whether the list gets the agent or the normal titles. Item taps are routed by
 * position, so each title array, the icon array in UserCategoryAdapter and the switch statements
 * that read positions must stay in the same order.
 */
package com.pribero.boqueen.ui.main.tab.user;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.bean.TabUserInfo;
import com.pribero.boqueen.bean.TrainCategory;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.analysis.DataAnalysisActivity;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseFragment;
import com.pribero.boqueen.ui.earn.detail.EarnDetailActivity;
import com.pribero.boqueen.ui.event.EventManageActivity;
import com.pribero.boqueen.ui.main.tab.community.CommunityActivity;
import com.pribero.boqueen.ui.mall.address.MallAddressActivity;
import com.pribero.boqueen.ui.order.OrderManagerActivity;
import com.pribero.boqueen.ui.stock.ProductStockActivity;
import com.pribero.boqueen.ui.user.apply.UserApplyActivity;
import com.pribero.boqueen.ui.user.contact.OnlineContactActivity;
import com.pribero.boqueen.ui.user.contract.UserContractActivity;
import com.pribero.boqueen.ui.user.fund.FundManageActivity;
import com.pribero.boqueen.ui.user.info.StoreInfoActivity;
import com.pribero.boqueen.ui.user.message.MessageRemindActivity;
import com.pribero.boqueen.ui.user.modify.pwd.ModifyPwdActivity;
import com.pribero.boqueen.ui.user.payment.PaymentCodeActivity;
import com.pribero.boqueen.ui.user.rebate.UserRebateActivity;
import com.pribero.boqueen.ui.user.setting.UserSettingActivity;
import com.pribero.boqueen.ui.user.storemanage.StoreManageActivity;
import com.pribero.boqueen.ui.user.total.UserTotalActivity;
import com.pribero.boqueen.ui.user.withdraw.rebate.WithdrawRebateActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.PrefsHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息
 */
public class UserFragment extends IBaseFragment<UserContract.UserContractPresenter>
    implements UserContract.UserContractView, RecyclerArrayAdapter.OnItemClickListener {
  /**
   * Request code for the store info screen; onActivityResult only calls super, so fresh data comes
   * from the onResume reload instead.
   */
  private static final int REQUEST_STORE_INFO = 1;
  @BindView(R.id.user_header)
  RoundedImageView userHeader;
  @BindView(R.id.store_name)
  TextView storeName;
  @BindView(R.id.store_number)
  TextView storeNumber;
  @BindView(R.id.notify_number)
  TextView notifyNumber;
  @BindView(R.id.user_all_earn)
  TextView userAllEarn;
  @BindView(R.id.month_earn)
  TextView monthEarn;
  @BindView(R.id.day_earn)
  TextView dayEarn;
  @BindView(R.id.contrast_earn)
  TextView contrastEarn;
  @BindView(R.id.user_category_recycler)
  RecyclerView userCategoryRecycler;
  @BindView(R.id.user_item_recycler)
  RecyclerView userItemRecycler;

  /**
   * Ten agent titles; the normal list below lacks 我的业绩, so each title after 数据分析 sits one index
   * lower there, which onItemClick mirrors.
   */
  private String[] agentMenuTitles = {
    "订单管理", "资金管理", "数据分析", "我的业绩", "我的差价", "我的支付码", "我的合同", "我的银行卡", "地址管理", "设置"
  };
  private String[] normalMenuTitles = {
    "订单管理", "资金管理", "数据分析", "我的差价", "我的支付码", "我的合同", "我的银行卡", "地址管理", "设置"
  };
  /**
   * Order must match the icons in UserCategoryAdapter and the cases in the grid click handler.
   */
  private String[] storeMenuTitles = {
    "门店管理", "活动管理", "门店库存", "积分签到", "在线客服", "社区", "我的报名", "修改密码"
  };

  private UserItemAdapter userItemAdapter;
  /**
   * Kept from the latest response; the 我的报名 cell opens only when this is non-empty.
   */
  private List<TrainCategory> trainCategories;
  private boolean isAgent;
  /**
   * Guards the menu fill: onResume reloads every time, and without this flag each reload would
   * append the titles again.
   */
  private boolean firstLoad = true;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refetching on every resume updates the header and figures after returning from any screen
    // opened here.
    requestUserInfo();
  }

  private void requestUserInfo() {
    JSONObject jsonObject = new JSONObject();
    try {
      // Request body is {"store_token": token}; a JSONException is only printed and no request is
      // sent.
      jsonObject.put("store_token", getCachedUserToken());
      presenter.requestUserInfo(NetUtils.toRequestBody(jsonObject));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showUserInfo(TabUserInfo userInfo) {
    if (userInfo == null) {
      return;
    }
    trainCategories = userInfo.getTrain_category();
    // Assumes the response carries store info; a null getStore_info would throw here.
    getRequestManager()
        .load(userInfo.getStore_info().getAvatar())
        .apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon))
        .into(userHeader);
    storeName.setText(userInfo.getStore_info().getStore_name());
    storeNumber.setText(userInfo.getStore_info().getStore_no());
    // The count arrives as a string and is shown as is.
    notifyNumber.setText(userInfo.getMsg_count());
    // Badge hides only for the exact string "0": "3" shows it, and a null count also shows it
    // since TextUtils.equals(null, "0") is false.
    notifyNumber.setVisibility(TextUtils.equals(userInfo.getMsg_count(), "0") ? View.GONE : View.VISIBLE);
    userAllEarn.setText(userInfo.getTotal_income());
    monthEarn.setText(userInfo.getMonth_total_income());
    dayEarn.setText(userInfo.getAverage_per_day());
    contrastEarn.setText(userInfo.getContrast_last_month());

    if (firstLoad) {
      firstLoad = false;
      // Only agentlevel "1" counts as agent; later responses cannot change isAgent because
      // firstLoad is already false.
      isAgent = TextUtils.equals(userInfo.getAgentlevel(), "1");

      if (isAgent) {
        // Agent and normal lists also differ in setUseDefaultIcons, set before the titles are
        // added.
        userItemAdapter.setUseDefaultIcons(true);
        userItemAdapter.addAll(agentMenuTitles);
      } else {
        userItemAdapter.setUseDefaultIcons(false);
        userItemAdapter.addAll(normalMenuTitles);
      }
    }
  }

  @Override
  public void showStoreInfo(StoreInfo storeInfo) {
  }

  @Override
  public void attachPresenter(UserContract.UserContractPresenter presenter) {
    if (presenter == null) {
      super.presenter = new UserPresenter(this);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_user;
  }

  @Override
  protected void initViews(View rootView) {
    super.initViews(rootView);
    // Both recyclers disable nested scrolling and are set up once here; only the item list waits
    // for showUserInfo to get its titles.
    userCategoryRecycler.setNestedScrollingEnabled(false);
    // Four columns turn the eight store titles into two rows.
    userCategoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    RecyclerArrayAdapter<String> categoryAdapter = new UserCategoryAdapter(getActivity());
    userCategoryRecycler.setAdapter(categoryAdapter);
    // Titles are added right after the adapter is set, so the grid is full before any data loads.
    categoryAdapter.addAll(storeMenuTitles);

    userItemRecycler.setNestedScrollingEnabled(false);
    userItemRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    userItemAdapter = new UserItemAdapter(getActivity());
    userItemRecycler.setAdapter(userItemAdapter);
    // This fragment handles list taps in onItemClick.
    userItemAdapter.setOnItemClickListener(this);

    // Positions index storeMenuTitles: 0 is 门店管理, 7 is 修改密码; positions with no case do nothing.
    categoryAdapter.setOnItemClickListener(
        position -> {
          switch (position) {
            case 0:
              StoreManageActivity.start((Context) getActivity());
              break;
            case 1:
              EventManageActivity.start((Context) getActivity());
              break;
            case 2:
              ProductStockActivity.start((Context) getActivity());
              break;
            case 3:
              UserTotalActivity.start((Context) getActivity());
              break;
            case 4:
              OnlineContactActivity.start((Context) getActivity());
              break;
            case 5:
              CommunityActivity.start((Context) getActivity());
              break;
            case 6:
              // Before the first response or when no categories came back, the tap is ignored.
              if (trainCategories == null || trainCategories.size() == 0) {
                return;
              }
              UserApplyActivity.start(getActivity(), trainCategories);
              break;
            case 7:
              ModifyPwdActivity.start((Context) getActivity());
              break;
          }
        });
  }

  @OnClick({
    R.id.enter_user_earn,
    R.id.user_header,
    R.id.store_name,
    R.id.store_number,
    R.id.enter_user_message
  })
  public void onViewClicked(View view) {
    // Ids not listed in @OnClick never arrive here, so the switch needs no default.
    switch (view.getId()) {
      case R.id.enter_user_earn:
        EarnDetailActivity.start((Context) getActivity());
        break;
      case R.id.user_header:
      // Avatar, store name and store number all open store info with REQUEST_STORE_INFO.
      case R.id.store_name:
      case R.id.store_number:
        startActivityForResult(new Intent(getActivity(), StoreInfoActivity.class), REQUEST_STORE_INFO);
        break;
      case R.id.enter_user_message:
        MessageRemindActivity.start((Context) getActivity());
        break;
    }
  }

  @Override
  public void onItemClick(int position) {
    // Positions follow agentMenuTitles: 3 opens UserRebateActivity for 我的业绩 and 9 opens settings.
    if (isAgent) {
      switch (position) {
        case 0:
          OrderManagerActivity.start((Context) getActivity());
          break;
        case 1:
          FundManageActivity.start((Context) getActivity());
          break;
        case 2:
          DataAnalysisActivity.start((Context) getActivity());
          break;
        case 3:
          UserRebateActivity.start((Context) getActivity());
          break;
        case 4:
          WithdrawRebateActivity.start((Context) getActivity());
          break;
        case 5:
          PaymentCodeActivity.start((Context) getActivity());
          break;
        case 6:
          UserContractActivity.start((Context) getActivity());
          break;
        case 7:
          BankCardActivity.start((Context) getActivity());
          break;
        case 8:
          MallAddressActivity.start(getActivity(), "0");
          break;
        case 9:
          UserSettingActivity.start((Context) getActivity());
          break;
      }
    } else {
      // Positions follow normalMenuTitles, so the same targets sit one lower from index 3: 3 opens
      // WithdrawRebateActivity for 我的差价 and 8 opens settings.
      switch (position) {
        case 0:
          OrderManagerActivity.start((Context) getActivity());
          break;
        case 1:
          FundManageActivity.start((Context) getActivity());
          break;
        case 2:
          DataAnalysisActivity.start((Context) getActivity());
          break;
        case 3:
          WithdrawRebateActivity.start((Context) getActivity());
          break;
        case 4:
          PaymentCodeActivity.start((Context) getActivity());
          break;
        case 5:
          UserContractActivity.start((Context) getActivity());
          break;
        case 6:
          BankCardActivity.start((Context) getActivity());
          break;
        case 7:
          MallAddressActivity.start(getActivity(), "0");
          break;
        case 8:
          UserSettingActivity.start((Context) getActivity());
          break;
      }
    }
  }

  @Override
  protected void initData() {
    super.initData();
  }

  /**
   * Only the exact message 登录异常 acts: the saved logged-in flag is cleared and a "login_action"
   * broadcast is sent; any other message is ignored here.
   */
  @Override
  protected void handleLoginAbnormal(String message) {
    if (TextUtils.equals(message, "登录异常")) {
      UserPrefs.setLoggedIn(PrefsHelper.getInstance(getActivity()), false);
      Intent broadIntent = new Intent("login_action");
      getActivity().sendBroadcast(broadIntent);
    }
  }
}
