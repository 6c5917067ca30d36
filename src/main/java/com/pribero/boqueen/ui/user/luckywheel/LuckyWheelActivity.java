/*
 * Runs the lucky-wheel screen: a prize wheel, an auto-scrolling list of recent winners and a list
 * of rules. initData reads the cached user token, installs the wheel listener and asks the
 * presenter for the winners and rules, which arrive in showLuckyList. A wheel tap sends a draw
 * request, and showLuckyResult maps the returned prize grade to a wheel slot and spins the wheel.
 * When the spin ends, the award dialog shows the stored result. Sending an address from the dialog
 * submits the award info, and onSubmitSuccess closes the dialog and reloads the lists.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.LuckyWheelInfo;
import com.pribero.boqueen.bean.LuckyWheelResult;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.award.UserAwardActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.LuckyWheelDialog;
import com.pribero.boqueen.view.recycler.AutoPollRecyclerView;
import com.pribero.boqueen.view.wheel.WheelSurfView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 幸运大抽奖Activity
 * </pre>
 */
public class LuckyWheelActivity extends IBaseActivity<LuckyWheelContract.LuckyWheelPresenter>
        implements LuckyWheelContract.LuckyWheelView, LuckyWheelDialog.OnAwardSendListener {

    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.lucky_guy_recycler)
    AutoPollRecyclerView luckyGuyRecycler;
    @BindView(R.id.rule_recycler)
    RecyclerView ruleRecycler;

    private String userToken;
    private AutoPollAdapter pollAdapter;
    private WheelRuleAdapter ruleAdapter;
    private LuckyWheelDialog awardDialog;

    /**
     * True from the moment a draw is requested until a result or an error callback arrives; the
     * wheel listener refuses taps while it is set, so only one draw is in flight.
     */
    boolean isSubmitting;
    /**
     * Set by showLuckyResult before the spin starts and read by showAwardDialog when the spin
     * ends, so the dialog shows the result of the draw just made.
     */
    private LuckyWheelResult lotteryResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_wheel;
    }

    @Override
    protected void initViews() {
        super.initViews();

        luckyGuyRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so the lists scroll along with the page instead of on their own.
        luckyGuyRecycler.setNestedScrollingEnabled(false);
        pollAdapter = new AutoPollAdapter(this);
        luckyGuyRecycler.setAdapter(pollAdapter);

        ruleRecycler.setLayoutManager(new LinearLayoutManager(this));
        ruleRecycler.setNestedScrollingEnabled(false);
        ruleAdapter = new WheelRuleAdapter(this);
        ruleRecycler.setAdapter(ruleAdapter);
    }

    @Override
    public void handleResult(String s, boolean b) {
        super.handleResult(s, b);
        // Each of these three callbacks clears the draw flag after the base handling, so a failed
        // or finished request unlocks the wheel again.
        isSubmitting = false;
    }

    @Override
    public void handleError(String message, boolean showToast) {
        super.handleError(message, showToast);
        isSubmitting = false;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        isSubmitting = false;
    }

    @Override
    public void attachPresenter(LuckyWheelContract.LuckyWheelPresenter presenter) {
        // Creates the presenter only when null is passed; a non-null argument is not stored by
        // this method.
        if (presenter == null) {
            super.presenter = new LuckyWheelPresenterImpl(this);
        }
    }

    /**
     * Sends only the user token; on a JSONException the trace is printed and no request goes out.
     */
    final void requestLottery() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_token", userToken);
            presenter.drawLottery(NetUtils.toRequestBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void showAwardDialog() {
        // The dialog is built once, on the first award, and reused for every later draw with this
        // activity as its listener.
        if (awardDialog == null) {
            awardDialog = new LuckyWheelDialog(this);
            awardDialog.setOnAwardSendListener(this);
        }
        awardDialog.show();
        // Shown first and then given the result, so the same dialog instance displays each new
        // draw.
        awardDialog.showResult(lotteryResult);
    }

    @OnClick(R.id.enter_user_award)
    public void onViewClicked() {
        startActivity(new Intent(this, UserAwardActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Stops the auto-scroll before the activity is torn down.
        luckyGuyRecycler.stop();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        userToken = getCachedUserToken();
        wheelSurfView.setRotateListener(new LuckyWheelRotateListener(this));

        reloadLuckyData();
    }

    private void reloadLuckyData() {
        // Auto-scroll is halted before the new list is requested; showLuckyList restarts it only
        // if the new list is long enough.
        luckyGuyRecycler.stop();
        presenter.fetchLuckyList();
    }

    @Override
    public void sendAddress(String name, String phone, String address, String id) {
        JSONObject json = new JSONObject();
        try {
            // The loading message stays up until onSubmitSuccess dismisses it.
            showLoading("提交中...");
            json.put("user_token", userToken);
            json.put("realname", name);
            json.put("phone", phone);
            json.put("address", address);
            json.put("goodluck_id", id);
            presenter.submitAwardInfo(NetUtils.toRequestBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose() {
        reloadLuckyData();
    }

    @Override
    public void onContinueDraw() {
        awardDialog.dismiss();
        reloadLuckyData();
        // As for a tap on the wheel, so that taps during this draw's request are ignored.
        isSubmitting = true;
        requestLottery();
    }

    @Override
    public void showLuckyList(LuckyWheelInfo luckyInfo) {
        if (luckyInfo == null) return;
        // getLucky_list() must not return null here; an empty list hides the recycler instead of
        // showing it.
        if (luckyInfo.getLucky_list().size() != 0) {
            luckyGuyRecycler.setVisibility(View.VISIBLE);
            pollAdapter.setLuckyGuys(luckyInfo.getLucky_list());
            // A count above 4 means the list has more than four entries, since the adapter then
            // reports Integer.MAX_VALUE; shorter lists stay still.
            if (pollAdapter.getItemCount() > 4) {
                luckyGuyRecycler.start();
            }
        } else {
            luckyGuyRecycler.setVisibility(View.GONE);
        }
        // Clearing before adding replaces the rules rather than appending a second copy on each
        // reload.
        ruleAdapter.clear();
        ruleAdapter.addAll(luckyInfo.getRule());
    }

    @Override
    public void showLuckyResult(LuckyWheelResult result) {
        // Cleared before the null check, so even a null result unlocks the wheel.
        isSubmitting = false;
        if (result == null) return;
        lotteryResult = result;
        // map the prize grade to its slot on the wheel
        int awardIndex = 2;
        // For example, grade 2 spins to slot 5 and grade 8 to slot 6; grade 7 or any grade not
        // listed keeps the default slot 2.
        switch (result.getPrize_grade()) {
            case 1:
                awardIndex = 1;
                break;
            case 2:
                awardIndex = 5;
                break;
            case 3:
                awardIndex = 4;
                break;
            case 4:
                awardIndex = 3;
                break;
            case 5:
                awardIndex = 8;
                break;
            case 6:
                awardIndex = 7;
                break;
            case 8:
                awardIndex = 6;
                break;
            default:
                break;
        }
        // When this rotation ends, LuckyWheelRotateListener.onRotateEnd calls showAwardDialog,
        // which reads the lotteryResult stored above.
        wheelSurfView.startRotate(awardIndex);
    }

    @Override
    public void onSubmitSuccess() {
        // awardDialog is non-null here because a submission can only start from that dialog's
        // sendAddress callback.
        awardDialog.dismiss();
        dismissLoading();
        showMessage("提交成功");
        reloadLuckyData();
    }
}
