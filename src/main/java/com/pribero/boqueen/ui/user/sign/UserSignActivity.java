/*
 * Sign-in screen: on opening it sends a sign-in request and loads the current month's signed days,
 * then marks those days on a calendar and shows the count. The month fields year and month are
 * shared by the header text, the request's year_and_month value and the Calendar objects built for
 * marks. They change when the calendar reports a month change, which also refetches. A successful
 * sign-in sets signed, so leaving by cancel or back returns RESULT_OK to the caller.
 */
package com.pribero.boqueen.ui.user.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.SignInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class UserSignActivity extends IBaseActivity<SignContract.SignPresenter> implements SignContract.SignView {
    @BindView(R.id.select_month)
    TextView selectMonth;
    @BindView(R.id.sign_view)
    CalendarView signView;
    @BindView(R.id.sign_days)
    TextView signDays;
    /**
     * Marked days keyed by each Calendar's toString, passed whole to setSchemeDate; rebuilt from
     * scratch on every showSignInfo.
     */
    Map<String, Calendar> schemeDates = new HashMap<>();
    private String storeToken;
    /**
     * Set only by onSignSuccess; decides whether leaving reports RESULT_OK.
     */
    private boolean signed;
    /**
     * The month the calendar shows: the current one until the month-change listener reports
     * another.
     */
    private int year;
    private int month;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_sign;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserSignActivity.class));
    }

    /**
     * Loads the opening month's marked days and sends the sign-in request every time the screen
     * opens. onSignSuccess then reloads the marked days.
     */
    @Override
    protected void initData() {
        // The token must be stored before refreshSignInfo, because requestSignInfoForMonth reads
        // the field. refreshSignInfo also reads year and month, which initViews sets.
        storeToken = getCachedUserToken();
        refreshSignInfo();
        JSONObject root = new JSONObject();
        try {
            root.put("store_token", storeToken);
            root.put("login_token", getCachedLoginToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.presenter.signIn(NetUtils.toRequestBody(root));
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Every reported month change updates the shared fields first, so the refetch and later
        // marks use the new month.
        signView.setOnMonthChangeListener((year, month) -> {
            Log.d("YearMonth", year + "-------" + month);
            UserSignActivity.this.year = year;
            UserSignActivity.this.month = month;
            selectMonth.setText(year + "年" + month + "月");
            refreshSignInfo();
        });
        // The calendar opens on the current month without reporting it.
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        // java.util.Calendar months count from 0, so adding 1 makes January read as 1 in the
        // header and request.
        month = today.get(java.util.Calendar.MONTH) + 1;
        selectMonth.setText(year + "年" + month + "月");
    }

    private void refreshSignInfo() {
        // Zero-pads the month to two digits: month 3 gives the suffix -03, while month 11 gives
        // -11.
        requestSignInfoForMonth(year + "-" + (month <= 9 ? "0" + month : month));
    }

    @OnClick({R.id.previous_month, R.id.next_month, R.id.cancel_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previous_month:
                signView.g();
                break;
            case R.id.next_month:
                signView.f();
                break;
            case R.id.cancel_action:
                // RESULT_OK is set only if a sign-in succeeded during this visit; otherwise the
                // result is left untouched.
                if (signed)
                    setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, R.anim.anim_activity_exit_alpha);
                break;
        }
    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarMode(this, false, true);
    }

    @Override
    public void onSignSuccess() {
        showMessage("签到成功");
        // Reloading after success lets the new day appear among the marks.
        signed = true;
        refreshSignInfo();
    }

    @Override
    public void onBackPressed() {
        // Mirrors the cancel button; the exit animation is applied on both branches.
        if (signed) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(0, R.anim.anim_activity_exit_alpha);
    }

    @Override
    public void attachPresenter(SignContract.SignPresenter presenter) {
        // Builds a SignPresenterImpl bound to this view only when called with null.
        if (presenter == null)
            super.presenter = new SignPresenterImpl(this);
    }

    @Override
    public void showSignInfo(SignInfo info) {
        signDays.setText("本月您已签到" + info.getContinue_number_days() + "天啦");

        // Emptying the map keeps marks from a previously shown month from being sent again with
        // the new ones.
        schemeDates.clear();
        signView.a();

        for (SignInfo.SignDate signDate : info.getList()) {
            // Each day string is parsed as an int, so a non-numeric day throws
            // NumberFormatException. Days with equal toString keys collapse into one entry.
            schemeDates.put(buildSchemeDay(Integer.parseInt(signDate.getDay()), "签").toString(), buildSchemeDay(Integer.parseInt(signDate.getDay()), "签"));
        }
        signView.setSchemeDate(schemeDates);
    }

    /**
     * Year and month come from the shared fields at the time the reply arrives, not from the
     * request.
     */
    private Calendar buildSchemeDay(int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);

        return calendar;
    }

    /**
     * Builds the body from the store token and a year-month string such as one ending in -03, then
     * asks the presenter for that month's info.
     */
    private void requestSignInfoForMonth(String date) {
        JSONObject root = new JSONObject();
        try {
            root.put("store_token", storeToken);
            root.put("year_and_month", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.presenter.fetchSignInfo(NetUtils.toRequestBody(root));
    }
}
