/*
 * Shows one member's profile and statistics, loaded by the member token the caller passes in.
 * initData reads the token and asks the presenter for details. The presenter calls back
 * showMemberInfo, which caches the MemberInfo and fills the bound views. Every bound click goes
 * through onViewClicked: the edit entries start MemberModifyActivity for a result, and the record
 * entries start their screens with the token. A successful edit refetches and sets infoChanged, so
 * leaving by either back path reports RESULT_OK. initViews grows the header by the cutout or notch
 * height.
 */
package com.pribero.boqueen.ui.member.center;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.member.center.consume.ConsumeRecordActivity;
import com.pribero.boqueen.ui.member.center.health.MemberHealthActivity;
import com.pribero.boqueen.ui.member.center.modify.MemberModifyActivity;
import com.pribero.boqueen.ui.member.center.recharge.RechargeRecordActivity;
import com.pribero.boqueen.ui.member.center.total.ConsumeTotalActivity;
import com.pribero.boqueen.ui.member.center.visit.VisitRecordActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.util.NotchUtils;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.StatusBarUtil;
import com.pribero.boqueen.util.UiUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：会员中心
 */
public class MemberCenterActivity extends IBaseActivity<MemberCenterContract.MemberCenterPresenter>
        implements MemberCenterContract.MemberCenterView {
    /**
     * Request code shared by both edit entry points; onActivityResult checks it to know the edit
     * screen has returned.
     */
    private static final int REQUEST_EDIT_MEMBER = 11;

    @BindView(R.id.top_container) FrameLayout topContainer;
    @BindView(R.id.header_container) LinearLayout headerContainer;
    @BindView(R.id.iv_back) ImageView ivBack;

    @BindView(R.id.member_name) TextView memberName;
    @BindView(R.id.member_number) TextView memberNumber;
    @BindView(R.id.member_header) RoundedImageView memberHeader;
    @BindView(R.id.member_balance) TextView memberBalance;
    @BindView(R.id.member_consume_count) TextView memberConsumeCount;

    @BindView(R.id.member_consume_total_money) TextView memberConsumeTotalMoney;

    @BindView(R.id.card_number) TextView cardNumber;
    @BindView(R.id.member_age) TextView memberAge;
    @BindView(R.id.member_address) TextView memberAddress;
    @BindView(R.id.member_birthday) TextView memberBirthday;
    @BindView(R.id.member_wedding) TextView memberWedding;

    /**
     * Token read from the launching intent; it goes into the detail request and is forwarded to
     * each record screen.
     */
    private String memberToken;
    /**
     * Last non-null MemberInfo that was shown; until the first load arrives it is null, and that
     * null is what an edit click passes on.
     */
    private MemberInfo memberInfo;
    /**
     * Set once an edit returns RESULT_OK and never cleared, so every later exit reports RESULT_OK.
     */
    private boolean infoChanged;

    /**
     * Single dispatcher for all eight bound click targets; each listener in the binding forwards
     * here and the view id picks the action. Ids that no case matches do nothing.
     */
    @OnClick({R.id.member_info_edit, R.id.enter_consume_record, R.id.enter_visit_record,
            R.id.enter_recharge_record, R.id.enter_consume_total, R.id.enter_healthy_state,
            R.id.iv_back, R.id.member_header})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finishWithResult();
                break;
            // The avatar acts the same as the edit button: it opens MemberModifyActivity for a
            // result with the cached MemberInfo.
            case R.id.member_header:
                intent = new Intent(this, MemberModifyActivity.class);
                intent.putExtra("member_info", memberInfo);
                startActivityForResult(intent, REQUEST_EDIT_MEMBER);
                break;
            case R.id.member_info_edit:
                intent = new Intent(this, MemberModifyActivity.class);
                intent.putExtra("member_info", memberInfo);
                startActivityForResult(intent, REQUEST_EDIT_MEMBER);
                break;
            // Record and statistics screens get only the token and are started without a result,
            // so nothing done there sets infoChanged.
            case R.id.enter_consume_record:
                intent = new Intent(this, ConsumeRecordActivity.class);
                intent.putExtra("member_token", memberToken);
                startActivity(intent);
                break;
            case R.id.enter_visit_record:
                intent = new Intent(this, VisitRecordActivity.class);
                intent.putExtra("member_token", memberToken);
                startActivity(intent);
                break;
            case R.id.enter_recharge_record:
                intent = new Intent(this, RechargeRecordActivity.class);
                intent.putExtra("member_token", memberToken);
                startActivity(intent);
                break;
            case R.id.enter_consume_total:
                intent = new Intent(this, ConsumeTotalActivity.class);
                intent.putExtra("member_token", memberToken);
                startActivity(intent);
                break;
            case R.id.enter_healthy_state:
                intent = new Intent(this, MemberHealthActivity.class);
                intent.putExtra("member_token", memberToken);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initData() {
        super.initData();
        // The token must be stored before requestMemberInfo, which puts it into the request body.
        memberToken = getIntent().getStringExtra("member_token");
        requestMemberInfo();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // On Android P and later the real cutout insets are used. Earlier versions use NotchUtils'
        // height only when it reports a notch screen; otherwise the layout keeps its XML sizes.
        if (NotchUtils.isAtLeastP()){
            adjustForDisplayCutout();
        } else
        if (NotchUtils.hasNotchScreen(this)){
            adjustHeaderHeight(NotchUtils.getNotchHeight(this));
        }
    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarMode(this, false,true);
    }

    /**
     * Builds a JSON body from the store id held in UserPrefs and the member token, then hands it
     * to the presenter. A JSONException is only printed, so the request is still sent with
     * whichever fields were added.
     */
    private void requestMemberInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", UserPrefs.getUserId(PrefsHelper.getInstance(this)));
            jsonObject.put("user_token", memberToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.fetchMemberInfo(NetUtils.toRequestBody(jsonObject));
    }

    /**
     * Creates a MemberCenterPresenterImpl bound to this view when called with null.
     */
    @Override
    public void attachPresenter(MemberCenterContract.MemberCenterPresenter presenter) {
        if (presenter == null)
            this.presenter = new MemberCenterPresenterImpl(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showMemberInfo(MemberInfo memberInfo) {
        // A null result leaves the current views and the cached memberInfo as they were.
        if (memberInfo == null)
            return;

        this.memberInfo = memberInfo;

        // Loads the avatar into the header image with the request options that
        // GlideOptions.withPlaceholder builds from big_user_header.
        getRequestManager()
                .load(memberInfo.getAvatar())
                .apply(GlideOptions.withPlaceholder(R.mipmap.big_user_header))
                .into(memberHeader);
        // An empty or null user name shows the default new-member label instead.
        memberName.setText(TextUtils.isEmpty(memberInfo.getUser_name())?"新会员":memberInfo.getUser_name());
        memberNumber.setText(memberInfo.getMobile());
        // Balance and total spent get the ￥ prefix and are shown exactly as returned, with no
        // number formatting.
        memberBalance.setText("￥" + memberInfo.getBalance());
        memberConsumeCount.setText(memberInfo.getPay_count());

        memberConsumeTotalMoney.setText("￥" + memberInfo.getPay_amount());

        memberAge.setText(memberInfo.getAge());
        // The address is province, city, area and street joined with no separator between them.
        memberAddress.setText(memberInfo.getProvince() + memberInfo.getCity()
                + memberInfo.getAreas() + memberInfo.getAddress());
        memberBirthday.setText(memberInfo.getBirthday());
        memberWedding.setText(memberInfo.getWedday());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an edit that returned RESULT_OK refetches; the new data refreshes the views through
        // showMemberInfo again.
        if (requestCode == REQUEST_EDIT_MEMBER && resultCode ==RESULT_OK){
            requestMemberInfo();
            infoChanged = true;
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    private void finishWithResult() {
        if (infoChanged)
            setResult(RESULT_OK);
        finish();
    }

    /**
     * Adds height pixels to the top container (193dp base) and the header container (163dp base),
     * and sets the back icon's top margin to height minus 15dp. Example: if dpToPx returns 386,
     * 326 and 30 and height is 30, the heights become 416 and 356 and the margin becomes 0. The
     * casts expect LinearLayout, FrameLayout and LinearLayout parents.
     */
    private void adjustHeaderHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        params.height = (int) (UiUtils.dpToPx(this, 193) + height);
        topContainer.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) headerContainer.getLayoutParams();
        params2.height = (int) (UiUtils.dpToPx(this, 163) + height);
        headerContainer.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ivBack.getLayoutParams();
        params3.topMargin = (int) (height - UiUtils.dpToPx(this, 15));
        ivBack.setLayoutParams(params3);
    }

    /**
     * The insets are read inside a runnable posted to the decor view, so they are taken after the
     * view is attached, not during initViews.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public void adjustForDisplayCutout() {
        final View decorView = getWindow().getDecorView();
        decorView.post(() -> {
            final DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();

            // With no cutout the layout keeps its default sizes.
            if (displayCutout == null)
                return;

            List<Rect> boundingRects = displayCutout.getBoundingRects();

            // An empty bounding list only logs. Otherwise the safe top inset becomes the extra
            // header height.
            if (boundingRects == null || boundingRects.size() == 0) {
                Log.e("TAG", "");
            } else {
                int topMargin = displayCutout.getSafeInsetTop();
                adjustHeaderHeight(topMargin);
            }
        });
    }

}
