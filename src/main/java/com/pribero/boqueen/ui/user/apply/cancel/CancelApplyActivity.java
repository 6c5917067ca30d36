/*
 * Loads one sign-up by order number and lets the store cancel some or all of its attendees.
 * loadData asks the presenter for the detail, and showDetail fills the header and attendee rows.
 * Tick changes end in onSelectionChanged, which keeps the select-all icon in step. showPeopleList
 * receives the attendees to cancel, keeps them in pendingCancel and opens the confirmation, whose
 * sure button runs submitCancel. onCancelSuccess then marks the result OK and reloads, so the rows
 * reflect the server after every cancel.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.UserApplyDetail;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消报名：a sign-up (by its order number) with its attendees. Attendees are cancelled one at a
 * time from their row, or all ticked ones together; either way a confirmation comes first.
 */
public class CancelApplyActivity extends IBaseDetailActivity<CancelApplyContract.CancelApplyPresenter>
        implements CancelApplyContract.CancelApplyView {

    @BindView(R.id.training_banner)
    RoundedImageView trainingBanner;
    @BindView(R.id.training_title)
    TextView trainingTitle;
    @BindView(R.id.training_about)
    TextView trainingAbout;
    @BindView(R.id.training_number)
    TextView trainingNumber;
    @BindView(R.id.training_price)
    TextView trainingPrice;
    @BindView(R.id.member_name_container)
    TextView memberNameContainer;
    @BindView(R.id.training_member_recycler)
    RecyclerView trainingMemberRecycler;
    @BindView(R.id.all_select_icon)
    ImageView allSelectIcon;

    private String orderNo;
    private CancelApplyAdapter adapter;
    /**
     * Built by showPeopleList on the first confirmation and kept for later ones.
     */
    private SureCancelDialog confirmDialog;
    /**
     * The attendees the open confirmation is about.
     */
    private List<UserApplyDetail.ApplyPeople> pendingCancel;

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, CancelApplyActivity.class);
        intent.putExtra("orderno", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_apply;
    }

    @Override
    public void attachPresenter(CancelApplyContract.CancelApplyPresenter presenter) {
        if (presenter == null) {
            this.presenter = new CancelApplyPresenterImpl(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The order number from start() both loads the detail and names the sign-up in the cancel
        // request.
        orderNo = getIntent().getStringExtra("orderno");
        trainingMemberRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the presenter cast to CancelApplyPresenterImpl, which is the class
        // attachPresenter creates.
        adapter = new CancelApplyAdapter(this, (CancelApplyPresenterImpl) presenter);
        trainingMemberRecycler.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            object.put("orderno", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadApplyDetail(NetUtils.toRequestBody(object));
    }

    @Override
    public void showDetail(UserApplyDetail detail) {
        multipleStatusView.a();
        // A null detail leaves whatever was shown before in place.
        if (detail == null) return;
        Glide.with(this).load(detail.getDetail_img_url()).apply(GlideOptions.getBannerOptions()).into(trainingBanner);
        trainingTitle.setText(detail.getTitle());
        trainingAbout.setText("讲师：" + detail.getLecturer() + "   时长：" + detail.getTime_length());
        // With number 5 and price 99, the header reads 共5人报名 and ￥99; a null join list counts as 0
        // attendees.
        trainingNumber.setText("共" + detail.getNumber() + "人报名");
        trainingPrice.setText("￥" + detail.getPrice());
        List<UserApplyDetail.ApplyPeople> people = detail.getJoin_list();
        memberNameContainer.setText("报名人员（" + (people == null ? 0 : people.size()) + "）");
        // Old rows are cleared before the new ones are added, since this runs again after every
        // successful cancel.
        adapter.clear();
        if (people != null) adapter.addAll(people);
        // The select-all icon is recomputed for the fresh rows, which matters after a reload that
        // removed attendees.
        onSelectionChanged();
    }

    /**
     * The select-all icon is ticked only while every attendee is ticked.
     */
    @Override
    public void onSelectionChanged() {
        allSelectIcon.setImageResource(isAllSelected() ? R.mipmap.normal_select_icon : R.mipmap.normal_unselect_icon);
    }

    private boolean isAllSelected() {
        List<UserApplyDetail.ApplyPeople> people = adapter.getAllData();
        // An empty list counts as not all selected, so the icon is unticked when there are no
        // attendees.
        if (people.isEmpty()) return false;
        for (UserApplyDetail.ApplyPeople person : people) {
            if (!person.isSelect()) return false;
        }
        return true;
    }

    /**
     * Asks before cancelling the given attendees.
     */
    @Override
    public void showPeopleList(List<UserApplyDetail.ApplyPeople> list) {
        pendingCancel = list;
        if (confirmDialog == null) {
            confirmDialog = new SureCancelDialog(this);
            // The listener is set only when the dialog is built; submitCancel reads pendingCancel
            // when pressed, so a reused dialog acts on the latest list.
            confirmDialog.setOnSureListener(this::submitCancel);
        }
        confirmDialog.show();
        // The title counts the attendees passed in: two of them give 确认取消2人的报名?
        confirmDialog.setContentTitle("确认取消" + list.size() + "人的报名?");
    }

    private void submitCancel() {
        // The loading dialog stays up until onCancelSuccess dismisses it.
        showLoading("取消中...");
        JSONObject object = new JSONObject();
        JSONArray ids = new JSONArray();
        try {
            object.put("store_token", title);
            object.put("orderno", orderNo);
            // For attendees with join ids 7 and 9, the body is {"store_token": title, "orderno":
            // orderNo, "join_id_arr": [7, 9]}.
            for (UserApplyDetail.ApplyPeople person : pendingCancel) {
                ids.put(person.getJoin_id());
            }
            object.put("join_id_arr", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitCancel(NetUtils.toRequestBody(object));
    }

    @Override
    public void onCancelSuccess() {
        dismissLoading();
        showMessage("取消成功");
        // RESULT_OK tells a caller that started this screen for a result that attendees were
        // cancelled.
        setResult(RESULT_OK);
        // The attendee list is loaded again so the cancelled ones leave it.
        loadData();
    }

    @OnClick({R.id.all_select_icon, R.id.training_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_select_icon:
                // The icon toggles all rows together: if every row is ticked they are all
                // unticked, otherwise all are ticked; with 2 of 3 ticked, all 3 become ticked.
                boolean select = !isAllSelected();
                for (UserApplyDetail.ApplyPeople person : adapter.getAllData()) {
                    person.setSelect(select);
                }
                // The flags were changed on the data directly, so the rows are redrawn and the
                // icon updated by hand.
                adapter.notifyDataSetChanged();
                onSelectionChanged();
                break;
            case R.id.training_cancel:
                // Ticked rows are copied into a new list for the presenter; an empty choice stops
                // with a message and no request.
                List<UserApplyDetail.ApplyPeople> selected = new ArrayList<>();
                for (UserApplyDetail.ApplyPeople person : adapter.getAllData()) {
                    if (person.isSelect()) selected.add(person);
                }
                if (selected.isEmpty()) {
                    showMessage("请选择要取消的人员");
                    return;
                }
                presenter.updatePeopleList(selected);
                break;
            default:
                break;
        }
    }
}
