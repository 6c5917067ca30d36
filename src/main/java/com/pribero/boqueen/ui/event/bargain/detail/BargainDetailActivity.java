/*
 * Shows one bargain event and lets the user edit it. start puts the event id in the Intent,
 * initData reads it before the base class begins loading, and loadData posts the store id and cut
 * id. showDetail fills the banner and fields and keeps the answer in detail. onViewClicked hands
 * that kept object to ApplyBargainActivity, and a RESULT_OK from there starts a fresh load so the
 * screen shows the saved values.
 */
package com.pribero.boqueen.ui.event.bargain.detail;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.BargainDetailInfo;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.event.bargain.apply.ApplyBargainActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.DifferentSizeImage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bargain event, looked up by the "cut_id" extra. Edit opens ApplyBargainActivity filled with
 * this event.
 */
public class BargainDetailActivity extends IBaseDetailActivity<BargainDetailContract.BargainDetailPresenter>
        implements BargainDetailContract.BargainDetailView {

    DifferentSizeImage bargainBanner;
    TextView bargainTitle;
    TextView bargainCreateTime;
    TextView bargainEdit;
    TextView bargainStartTime;
    TextView bargainEndTime;
    TextView bargainPrice;
    TextView bargainDuration;
    TextView bargainRange;

    private String cutId;
    /**
     * Holds the last non-null answer and stays null until one arrives; onViewClicked depends on
     * it.
     */
    private BargainDetailInfo detail;

    /**
     * Opening the screen through here guarantees the "cut_id" extra is set.
     */
    public static void start(Context context, String cutId) {
        Intent intent = new Intent(context, BargainDetailActivity.class);
        intent.putExtra("cut_id", cutId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_detail;
    }

    @Override
    public void attachPresenter(BargainDetailContract.BargainDetailPresenter presenter) {
        if (presenter == null) {
            this.presenter = new BargainDetailPresenterImpl(this);
        }
    }

    @Override
    protected void initData() {
        // Read before super.initData, which starts the first load.
        cutId = getIntent().getStringExtra("cut_id");
        super.initData();
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_id", getCachedUserId());
            // If the extra was missing, cutId is null and org.json's put leaves the key out of the
            // request.
            object.put("cut_id", cutId);
            presenter.requestDetail(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDetail(BargainDetailInfo info) {
        multipleStatusView.a();
        // A null answer keeps any earlier detail, so editing can still start from the last loaded
        // values.
        if (info == null) {
            return;
        }
        detail = info;
        // The banner is loaded asynchronously from imgurl with the shared banner options.
        getRequestManager().load(info.getImgurl()).apply(GlideOptions.getBannerOptions()).into(bargainBanner);
        bargainTitle.setText(info.getTitle());
        bargainCreateTime.setText(info.getCreate_time());
        bargainStartTime.setText(info.getStart_time());
        bargainEndTime.setText(info.getEnd_time());
        bargainPrice.setText("￥" + info.getPromotion_price());
        bargainDuration.setText(info.getCut_time());
        // String.valueOf turns promotion_rate into text whatever its type; an int given straight
        // to setText would be read as a resource id.
        bargainRange.setText(String.valueOf(info.getPromotion_rate()));
    }

    public void onViewClicked() {
        // Nothing to edit before the detail has loaded.
        if (detail == null) {
            return;
        }
        Intent intent = new Intent(this, ApplyBargainActivity.class);
        // The whole event object is passed, so the edit screen opens filled with what this screen
        // last loaded.
        intent.putExtra("bargain_detail_info", detail);
        // The shared request code lets onActivityResult recognise this screen's result.
        startActivityForResult(intent, ApplyBargainActivity.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved edit changes the event, so it is loaded again.
        if (requestCode == ApplyBargainActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // The loading state is shown first, and showDetail replaces it when the new answer
            // arrives.
            showLoading();
            loadData();
        }
    }
}
