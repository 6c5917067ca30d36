/*
 * Shows the store's bank cards and the pay-password entry, both filled from one card-list request.
 * loadData posts the inherited title as store_token. The presenter answers with onDataLoaded for
 * the cards, showAuthStatus for the button label, and showAllinpayAuth for the page address and
 * phone that later taps use, so those taps only work after an answer has arrived. Unbinding runs
 * from the tap to the confirm dialog, then unbindCard, then onBankCardUnbound, which reloads; the
 * add-card tap sends the stored phone and waits for showBindPhone. Every return to the screen
 * through onRestart reloads everything.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BindPhone;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity;
import com.pribero.boqueen.ui.user.withdraw.add.AddBankCardActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 我的银行卡：the store's bound cards. In select mode (type "1", started for result with request
 * code 1) a tapped card is answered with result code 2 under "address_detail"; otherwise a tapped
 * card can be unbound. Adding a card first checks the Allinpay contract (bindPhone): unsigned, the
 * contract page opens, and signing it leads to AddBankCardActivity. The pay password is set or
 * changed on Allinpay's page, whose address comes with the card list.
 */
public class BankCardActivity extends IBaseListActivity<BankCardContract.Presenter, MyBankCardListInfo.ListBean>
        implements BankCardContract.View {
    /**
     * Callers compare these against requestCode and resultCode in onActivityResult.
     */
    public static final int REQUEST_SELECT_CARD = 1;
    public static final int RESULT_CARD_SELECTED = 2;

    @BindView(R.id.set_payword)
    TextView setPayWord;

    private BankCardAdapter adapter;
    /**
     * "1" when a caller picks a card from this list.
     */
    private String type;
    /**
     * Null until showAllinpayAuth runs; the set_payword tap checks it first.
     */
    private String payWordUrl;
    /**
     * Sent with the add-card request. If no answer has arrived yet it is null, and JSONObject.put
     * with a null value leaves the "phone" key out.
     */
    private String allinpayPhone;
    private SureCancelDialog unbindDialog;
    /**
     * Set on each card tap and read by unbindCard when the dialog is confirmed, so the last card
     * tapped is the one unbound.
     */
    private MyBankCardListInfo.ListBean pendingUnbind;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BankCardActivity.class));
    }

    /**
     * With type "1" and an activity as context, the picked card comes back to its
     * onActivityResult (request code 1, result code 2, extra "address_detail").
     */
    public static void start(Context context, String type) {
        // Only an Activity can receive a result; from any other context the screen still opens,
        // but no card comes back.
        Intent intent = new Intent(context, BankCardActivity.class);
        intent.putExtra("type", type);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_SELECT_CARD);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void attachPresenter(BankCardContract.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new BankCardPresenter(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Null when the screen is opened through start(Context); TextUtils.equals treats that as
        // not "1", so the screen is in unbind mode.
        type = getIntent().getStringExtra("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankCardAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCardClicked);
    }

    private void onCardClicked(int position) {
        MyBankCardListInfo.ListBean card = adapter.getItem(position);
        if (TextUtils.equals(type, "1")) {
            Intent data = new Intent();
            // The card object itself is the extra, so the caller reads it back under the same key.
            data.putExtra("address_detail", card);
            setResult(RESULT_CARD_SELECTED, data);
            finish();
            return;
        }
        pendingUnbind = card;
        if (unbindDialog == null) {
            unbindDialog = new SureCancelDialog(this);
            // The sure listener is set only once; it always reads pendingUnbind rather than a
            // captured card.
            unbindDialog.setOnSureListener(this::unbindCard);
        }
        unbindDialog.show();
        // The title is set after show and names the bank and account of the card to unbind.
        unbindDialog.setContentTitle("确认解绑" + card.getBank_name() + "(" + card.getBank_account() + ")?");
    }

    private void unbindCard() {
        // The loading shown here is dismissed in onBankCardUnbound.
        showLoading("解绑中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("bank_info_id", pendingUnbind.getBank_info_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.unbindBankCard(NetUtils.toRequestBody(object));
    }

    @Override
    public void loadData() {
        // Only store_token is sent; no page number goes with the request.
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadBankCards(NetUtils.toRequestBody(object));
    }

    @Override
    public void onDataLoaded(List<MyBankCardListInfo.ListBean> list) {
        super.onDataLoaded(list);
        // Every answer replaces the whole list, whatever the page.
        adapter.clear();
        if (list != null) adapter.addAll(list);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from adding a card or from the pay-password page: the list and the status may have
        // changed.
        refreshData();
    }

    @OnClick({R.id.set_payword, R.id.iv_back, R.id.add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.set_payword:
                // Empty before the first card-list answer, or when that answer gave no address.
                if (TextUtils.isEmpty(payWordUrl)) {
                    showMessage("暂时无法设置支付密码，请稍后重试");
                    return;
                }
                // The button's current text, for setting or changing, becomes the page title.
                openWebPage(setPayWord.getText().toString(), payWordUrl);
                break;
            case R.id.add_card:
                // The loading shown here is dismissed at the start of showBindPhone.
                showLoading("加载中...");
                JSONObject object = new JSONObject();
                try {
                    object.put("store_token", title);
                    object.put("phone", allinpayPhone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadBindPhone(NetUtils.toRequestBody(object));
                break;
            default:
                break;
        }
    }

    /**
     * Opens an Allinpay page; its script calls close the page when the step is done.
     */
    private void openWebPage(String pageTitle, String url) {
        Intent intent = new Intent(this, DetailWebActivity.class);
        intent.putExtra("detail_type", "233");
        intent.putExtra("detail_title", pageTitle);
        intent.putExtra("web_url", url);
        startActivity(intent);
    }

    /**
     * With the contract signed ("1") the card form opens at once; otherwise the contract page,
     * which opens the card form when signed.
     */
    @Override
    public void showBindPhone(BindPhone data) {
        // Dismissed before the null check, so a null answer still clears the loading.
        dismissLoading();
        if (data == null) return;
        if (TextUtils.equals(data.getIs_sign_contract(), "1")) {
            AddBankCardActivity.start(this);
        } else if (!TextUtils.isEmpty(data.getSign_contract_url())) {
            openWebPage("签约", data.getSign_contract_url());
        } else {
            showMessage("暂时无法签约，请稍后重试");
        }
    }

    /**
     * "1" means a pay password is set, so the entry offers to change it.
     */
    @Override
    public void showAuthStatus(String auth_status) {
        // Any other value, null included, gives the set label.
        setPayWord.setText(TextUtils.equals(auth_status, "1") ? "修改支付密码" : "设置支付密码");
    }

    @Override
    public void showAllinpayAuth(String url, String phone) {
        payWordUrl = url;
        allinpayPhone = phone;
    }

    @Override
    public void onPayWordUpdated() {
        // Reloads so that showAuthStatus can switch the label to the change form.
        dismissLoading();
        showMessage("支付密码设置成功");
        refreshData();
    }

    @Override
    public void onPayWordVerified() {
        dismissLoading();
    }

    @Override
    public void onBankCardUnbound() {
        // Dismisses the unbind loading, then shows a fresh one for the reload.
        dismissLoading();
        showMessage("解绑成功");
        showLoading();
        refreshData();
    }
}
