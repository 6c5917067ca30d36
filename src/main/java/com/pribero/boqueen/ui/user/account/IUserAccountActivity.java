/*
 * Account top-up screen. On start it requests the store info (avatar and coin balance) with the
 * cached user token, shows a three-column grid of amounts, and lets the user choose Alipay or
 * WeChat Pay. Pressing pay posts a JSON order through the presenter, and the returned PayInfo goes
 * to PayManager for whichever method is selected. The payment callbacks show a message and reload
 * the store info after success. Views and click handlers are wired by the ViewBinding class, and
 * the header is pushed down by the notch or cutout height.
 */
package com.pribero.boqueen.ui.user.account;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.PayInfo;
import com.pribero.boqueen.bean.StoreInfo;
import com.pribero.boqueen.payment.PayManager;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.account.detail.AccountDetailActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.NotchUtils;
import com.pribero.boqueen.util.StatusBarUtil;
import com.pribero.boqueen.util.UiUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IUserAccountActivity extends IBaseActivity<AccountContract.AccountPresenter>
        implements AccountContract.AccountView, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.top_container)
    LinearLayout topContainer;
    @BindView(R.id.header_container)
    FrameLayout headerContainer;
    @BindView(R.id.user_header)
    RoundedImageView userHeader;
    @BindView(R.id.account_balance)
    TextView accountBalance;
    @BindView(R.id.account_money_recycler)
    RecyclerView accountMoneyRecycler;
    @BindView(R.id.ali_select_icon)
    ImageView aliSelectIcon;
    @BindView(R.id.wx_select_icon)
    ImageView wxSelectIcon;

    /**
     * Created in initViews; onItemClick and submitPayOrder both call into it.
     */
    private AccountMoneyAdapter moneyAdapter;

    /**
     * Coin amounts, aligned by index with the adapter's price labels. The selected entry is sent
     * as bocoin_num.
     */
    private String[] amounts = new String[]{"600", "1200", "1800", "6800", "8800", "19800",};

    /**
     * False means Alipay. The flag picks both the pay_type sent with the order and which
     * PayManager call showPayInfo makes.
     */
    private boolean wechatSelected = false;

    /**
     * Set from the cached user token in initData and sent as store_token in both requests.
     */
    private String storeToken;

    @OnClick({R.id.iv_back, R.id.enter_account_detail, R.id.ali_select, R.id.wx_select,
            R.id.account_money_pay})
    public void onViewClicked(View view) {
        // All five bound views reach this method through their debounced listeners, so each case
        // is keyed by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the detail screen on top of this one without finishing it.
            case R.id.enter_account_detail:
                Intent i = new Intent(this, AccountDetailActivity.class);
                startActivity(i);
                break;
            case R.id.ali_select:
                // Acts only when switching away from WeChat, so repeated taps on the chosen method
                // change nothing.
                if (wechatSelected) {
                    wechatSelected = false;
                    wxSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                    aliSelectIcon.setImageResource(R.drawable.red_select_icon);
                }
                break;
            case R.id.wx_select:
                // Mirror of the Alipay case: it swaps the icons only when WeChat was not already
                // chosen.
                if (!wechatSelected) {
                    wechatSelected = true;
                    wxSelectIcon.setImageResource(R.drawable.red_select_icon);
                    aliSelectIcon.setImageResource(R.mipmap.normal_unselect_icon);
                }
                break;
            case R.id.account_money_pay:
                submitPayOrder();
                break;
            default:
                break;
        }
    }

    private void submitPayOrder() {
        // The loading indicator stays up until showPayInfo dismisses it.
        showLoading("生成支付订单中...");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_token", this.storeToken);
            jsonObject.put("login_token", getCachedLoginToken());
            // Sends the amount string of the selected cell, for example "600" when
            // selectedPosition is 0.
            jsonObject.put("bocoin_num",
                    moneyAdapter.getItem(moneyAdapter.getSelectedPosition()));
            // The pay method is read again in showPayInfo, so the SDK call used follows the flag
            // at response time, not at request time.
            jsonObject.put("pay_type", (wechatSelected ? "tenpay" : "alipay"));
            presenter.createPayOrder(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private so the payment callbacks can refresh the balance after a successful payment.
     * Only the store token is sent, and the response reaches showStoreInfo.
     */
    final void loadStoreInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_token", this.storeToken);
            presenter.requestStoreInfo(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Must be assigned before loadStoreInfo, which puts it in the request body.
        this.storeToken = getCachedUserToken();

        loadStoreInfo();

    }

    @Override
    protected void initViews() {
        super.initViews();

        adjustTopInset();

        // Three columns, so the six amounts fill two rows.
        accountMoneyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        moneyAdapter = new AccountMoneyAdapter(this);
        accountMoneyRecycler.setAdapter(moneyAdapter);

        // Added after the adapter is attached; with selectedPosition starting at 0, the first
        // amount is preselected.
        moneyAdapter.addAll(amounts);

        moneyAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarMode(this, false, true);
    }

    // Pushes the header below the notch or display cutout
    private void adjustTopInset() {
        // On API 28 and later the real cutout insets are read; on older versions NotchUtils
        // supplies the notch height.
        if (NotchUtils.isAtLeastP()) {
            applyCutoutTopInset();
        } else if (NotchUtils.hasNotchScreen(this)) {
            applyTopInset(NotchUtils.getNotchHeight(this));
        }
    }

    /**
     * Grows the top container to 136dp plus the inset and pushes the header down by the same
     * amount. For example, at density 3 with an 80px inset, the height becomes 408 + 80 = 488px.
     */
    private void applyTopInset(int topPadding) {
        LinearLayout.LayoutParams containerLayoutParams =
                (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        containerLayoutParams.height = (int) (UiUtils.dpToPx(this, 136.0F) + topPadding);
        topContainer.setLayoutParams(containerLayoutParams);

        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams)
                headerContainer.getLayoutParams();
        headerLayoutParams.topMargin = topPadding;
        headerContainer.setLayoutParams(headerLayoutParams);
    }

    @TargetApi(28)
    public void applyCutoutTopInset() {
        // Root window insets are available only once the view is attached, so the read is posted
        // to the decor view's message queue.
        final View decorView = getWindow().getDecorView();
        decorView.post(() -> {
            WindowInsets windowInsets = decorView.getRootWindowInsets();

            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            // A null cutout means no cutout, and the layout keeps its default heights.
            if (displayCutout == null) {
                return;
            }

            List<Rect> rects = displayCutout.getBoundingRects();
            if (rects == null || rects.size() == 0) {
                Log.e("TAG", "");
            } else {
                // The safe top inset sets the padding; the bounding rects only decide whether any
                // cutout is present.
                int topPadding = displayCutout.getSafeInsetTop();
                applyTopInset(topPadding);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_account;
    }

    @Override
    public void onItemClick(int position) {
        // The adapter stores the position and redraws, so the highlight moves to the tapped cell.
        moneyAdapter.setSelectedPosition(position);
    }

    /**
     * Static launcher, so callers need only a Context.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, IUserAccountActivity.class);
        context.startActivity(i);
    }

    @Override
    public void attachPresenter(AccountContract.AccountPresenter accountPresenter) {
        // Builds the presenter only when the argument is null, giving it this activity as its
        // view.
        if (accountPresenter == null) {
            super.presenter = new AccountPresenterImpl(this);
        }
    }

    @Override
    public void showPayInfo(PayInfo info) {
        dismissLoading();

        // A null response returns after the loading indicator has already been dismissed.
        if (info == null) {
            return;
        }

        // WeChat takes the separate signed fields, while Alipay takes the single signed order
        // string.
        if (wechatSelected) {
            PayManager.getInstance(this).wechatPay(
                    info.getAppid(),
                    info.getPartnerid(),
                    info.getPrepayid(),
                    info.getNoncestr(),
                    info.getTimestamp(),
                    info.getSign(),
                    new WeChatPayCallback(this));
        } else {
            PayManager.getInstance(this).aliPay(
                    info.getSign_str(),
                    new AliPayCallback(this)
            );
        }
    }

    @Override
    public void showStoreInfo(StoreInfo info) {
        if (info == null) {
            return;
        }

        // Loads the avatar through the activity's Glide request manager, showing the default
        // header image until it arrives.
        getRequestManager().load(info.getAvatar())
                .apply(GlideOptions.withPlaceholder(R.mipmap.default_header_icon))
                .into(userHeader);

        accountBalance.setText(info.getBocoin_num());
    }
}
