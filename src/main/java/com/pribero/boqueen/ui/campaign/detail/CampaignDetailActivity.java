/*
 * Loads one promotion by id and fills the screen: loadData posts campaignId, and showDetail keeps
 * the answer in detail and writes each field. campaignId is the only state loadData reads. The
 * previous/next links change it and reload within this screen, and a saved edit reloads the same
 * id. Clicks act on detail, so nothing happens until a detail has been shown.
 */
package com.pribero.boqueen.ui.campaign.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.CampaignDetail;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.campaign.apply.ApplyCampaignActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One promotion: banner, title, goods, time, price and content, links to the store's previous and
 * next promotion, and an edit entry. An edit saved with RESULT_OK reloads the detail.
 */
public class CampaignDetailActivity extends IBaseDetailActivity<CampaignDetailContract.CampaignDetailPresenter>
        implements CampaignDetailContract.CampaignDetailView {

    /**
     * Request code for the edit screen, matched in onActivityResult.
     */
    private static final int REQUEST_EDIT = 1;

    RoundedImageView campaignBanner;
    TextView campaignTitle;
    TextView campaignCreateInfo;
    TextView campaignTime;
    TextView campaignPrice;
    TextView campaignNumber;
    TextView campaignContent;
    TextView previousTitle;
    TextView nextTitle;
    TextView campaignEdit;

    /**
     * Set from the campaign_id extra and replaced by openCampaign when moving to a neighbour.
     */
    private String campaignId;
    /**
     * Null until the first detail arrives; the edit entry does nothing before that.
     */
    private CampaignDetail detail;

    public static void start(Context context, String campaignId) {
        Intent intent = new Intent(context, CampaignDetailActivity.class);
        // Only the id travels; the full detail is fetched by loadData.
        intent.putExtra("campaign_id", campaignId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campaign_detail;
    }

    @Override
    public void attachPresenter(CampaignDetailContract.CampaignDetailPresenter presenter) {
        if (presenter == null) {
            this.presenter = new CampaignDetailPresenterImpl(this);
        }
    }

    @Override
    protected void initData() {
        // Read before super.initData, which starts the first load.
        campaignId = getIntent().getStringExtra("campaign_id");
        super.initData();
    }

    /**
     * Sends {"promotion_id": campaignId}.
     */
    @Override
    public void loadData() {
        JSONObject json = new JSONObject();
        try {
            json.put("promotion_id", campaignId);
            presenter.submitCampaign(NetUtils.toRequestBody(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDetail(CampaignDetail detail) {
        // A null answer shows the error state and keeps the previous detail, so the links still
        // act on the last shown promotion.
        if (detail == null) {
            showLoadError("");
            return;
        }
        // Stored before the views are filled, so clicks use this answer from now on.
        this.detail = detail;
        multipleStatusView.a();
        // The banner is loaded from getImgurl with default_sale_active as placeholder.
        getRequestManager().load(detail.getImgurl())
                .apply(GlideOptions.withPlaceholder(R.mipmap.default_sale_active))
                .into(campaignBanner);
        campaignTitle.setText(detail.getTitle());
        // promotion_type "1" is a product, anything else a service, as in ApplyCampaignActivity.
        campaignCreateInfo.setText((TextUtils.equals(detail.getPromotion_type(), "1") ? "活动商品：" : "活动服务：")
                + detail.getGoods_name());
        campaignTime.setText("活动时间：" + detail.getStart_time() + "至" + detail.getEnd_time());
        // The price string is shown as sent, after the ¥ prefix, without parsing.
        campaignPrice.setText("活动价：¥" + detail.getPromotion_price());
        campaignNumber.setText("活动编号：" + detail.getId());
        campaignContent.setText(detail.getContent());
        // The label follows the id, not the title: an empty previous or next id shows 没有了,
        // matching the empty-id check in openCampaign.
        previousTitle.setText("上一个：" + (TextUtils.isEmpty(detail.getPrevious_id()) ? "没有了" : detail.getPrevious_title()));
        nextTitle.setText("下一个：" + (TextUtils.isEmpty(detail.getNext_id()) ? "没有了" : detail.getNext_title()));
    }

    public void onViewClicked(View view) {
        // Clicks before the first detail are dropped, because the neighbour ids and the edit
        // payload come from it.
        if (detail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.previous_title:
                openCampaign(detail.getPrevious_id());
                break;
            case R.id.next_title:
                openCampaign(detail.getNext_id());
                break;
            case R.id.campaign_edit:
                Intent intent = new Intent(this, ApplyCampaignActivity.class);
                // The shown detail object goes to the edit screen in the campaign_detail extra.
                intent.putExtra("campaign_detail", detail);
                startActivityForResult(intent, REQUEST_EDIT);
                break;
        }
    }

    /**
     * Shows another promotion in this screen; an empty id (no neighbour) is ignored.
     */
    private void openCampaign(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Changed before loading so loadData asks for the neighbour, and a later edit result
        // reloads this new id.
        campaignId = id;
        showLoading();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved edit reloads the current id; any other result leaves the screen as it is.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            showLoading();
            loadData();
        }
    }
}
