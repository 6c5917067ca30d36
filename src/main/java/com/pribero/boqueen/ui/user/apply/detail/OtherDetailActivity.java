/*
 * Shows a sign-up and its attendees read only, using the same CancelApplyContract presenter and
 * view as the cancel screen but only its loading path. The TrainInfo extra is read in initViews,
 * loadData sends its order number to presenter.loadApplyDetail, and showDetail fills the header
 * and rows from the answer. The contract's selection and cancel callbacks are left empty. The
 * continue button forwards the same TrainInfo to TrainingApplyActivity under the same extra name.
 */
package com.pribero.boqueen.ui.user.apply.detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.bean.UserApplyDetail;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.apply.TrainingApplyActivity;
import com.pribero.boqueen.ui.user.apply.cancel.CancelApplyContract;
import com.pribero.boqueen.ui.user.apply.cancel.CancelApplyPresenterImpl;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 报名详情 (read only): a sign-up, given as the "training_info" extra, with its attendees and their
 * sign-up dates. "继续报名" opens the training's sign-up form to add more attendees.
 */
public class OtherDetailActivity extends IBaseDetailActivity<CancelApplyContract.CancelApplyPresenter>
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
    @BindView(R.id.continue_apply_train)
    TextView continueApplyTrain;

    private TrainNotice.TrainInfo trainInfo;
    private OtherDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_detail;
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
        // A caller must put the TrainInfo under "training_info"; without it the screen still opens
        // and loads, and the continue button does nothing.
        trainInfo = (TrainNotice.TrainInfo) getIntent().getSerializableExtra("training_info");
        trainingMemberRecycler.setLayoutManager(new LinearLayoutManager(this));
        // OtherDetailAdapter takes the presenter cast to CancelApplyPresenterImpl, the class
        // attachPresenter creates.
        adapter = new OtherDetailAdapter(this, (CancelApplyPresenterImpl) presenter);
        trainingMemberRecycler.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", title);
            // With no trainInfo the value is null, and org.json drops a key put with null, so the
            // request then carries no orderno.
            object.put("orderno", trainInfo == null ? null : trainInfo.getOrderno());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadApplyDetail(NetUtils.toRequestBody(object));
    }

    @Override
    public void showDetail(UserApplyDetail detail) {
        multipleStatusView.a();
        // A null detail leaves the previous content on screen.
        if (detail == null) return;
        Glide.with(this).load(detail.getDetail_img_url()).apply(GlideOptions.getBannerOptions()).into(trainingBanner);
        trainingTitle.setText(detail.getTitle());
        trainingAbout.setText("讲师：" + detail.getLecturer() + "   时长：" + detail.getTime_length());
        trainingNumber.setText("共" + detail.getNumber() + "人报名");
        trainingPrice.setText("￥" + detail.getPrice());
        List<UserApplyDetail.ApplyPeople> people = detail.getJoin_list();
        memberNameContainer.setText("报名人员（" + (people == null ? 0 : people.size()) + "）");
        // Each answer replaces the rows rather than appending, so a reload never duplicates
        // attendees.
        adapter.clear();
        if (people != null) adapter.addAll(people);
    }

    /**
     * Rows here cannot be ticked or cancelled, so the selection callbacks have nothing to show.
     */
    @Override
    public void onSelectionChanged() {
    }

    @Override
    public void showPeopleList(List<UserApplyDetail.ApplyPeople> list) {
    }

    @Override
    public void onCancelSuccess() {
    }

    @OnClick(R.id.continue_apply_train)
    public void onViewClicked(View view) {
        // Without a training there is nothing to continue signing up for, so the tap is ignored.
        if (trainInfo == null) return;
        Intent apply = new Intent(this, TrainingApplyActivity.class);
        // The extra name matches the one this screen read, so TrainingApplyActivity receives the
        // same TrainInfo that was passed in here.
        apply.putExtra("training_info", trainInfo);
        startActivity(apply);
    }
}
