/*
 * Shows one training's details and a list of participants, then builds an order for them and hands
 * it to TrainingPayActivity. initViews reads the training from the intent and derives the
 * offline/online mode, and initData fills the header and asks the presenter for participants
 * already on the server. That load decides how the list behaves: with none on the server, adds and
 * deletes change only the local adapter; otherwise deletes go through the presenter and each
 * change is followed by a reload. Results from the add screen and the pay screen come back through
 * onActivityResult.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.AllinPayBean;
import com.pribero.boqueen.bean.TrainNotice;
import com.pribero.boqueen.bean.TrainOrder;
import com.pribero.boqueen.bean.TrainPhoneInfo;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.add.AddTrainingPeopleActivity;
import com.pribero.boqueen.util.FormatUtils;
import com.pribero.boqueen.util.GlideOptions;
import com.pribero.boqueen.util.NetUtils;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainingApplyActivity
        extends
        IBaseActivity<TrainingPayContract.TrainingPayPresenter>
        implements
        TrainingPayContract.TrainingPayView,
        TrainingMemberAdapter.OnPeopleDeleteListener {

    @BindView(R.id.training_banner)
    RoundedImageView trainingBanner;
    @BindView(R.id.training_title)
    TextView trainingTitle;
    @BindView(R.id.training_about)
    TextView trainingAbout;
    @BindView(R.id.training_price)
    TextView trainingPrice;
    @BindView(R.id.training_member_recycler)
    RecyclerView trainingMemberRecycler;
    @BindView(R.id.training_number)
    TextView trainingNumber;
    @BindView(R.id.member_name_container)
    TextView memberNameContainer;

    /**
     * Request codes told apart in onActivityResult; both are handled only for RESULT_OK results.
     */
    private static final int REQUEST_ADD_PEOPLE = 0x01;
    private static final int REQUEST_PAY = 2;


    /**
     * True when meeting_type is "2"; forwarded to the add screen and to the adapter.
     */
    private boolean isPcEnter;
    private String userToken;
    private SureCancelDialog confirmDialog;

    private TrainNotice.TrainInfo trainInfo;

    /**
     * Starts true so the list stays local until the first load reports that the server already
     * holds participants.
     */
    private boolean isAddMode = true;

    private TrainingMemberAdapter memberAdapter;
    /**
     * Confirmation text from the last load; until it arrives, the next button does nothing.
     */
    private String noticeText;


    public static void start(Context context) {
        Intent intent = new Intent(context, TrainingApplyActivity.class);
        context.startActivity(intent);
    }

    private int pageNumber = 1;

    /**
     * Both outcomes of onTrainPeopleLoaded come from this request; the key here is trainid, unlike
     * train_id in the order.
     */
    private void requestMembers() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("user_token", userToken);
            jsonObject.put("trainid", trainInfo.getTrain_id());
            presenter.loadTrainPeople(NetUtils.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void submitOrder() {
        // One dialog is reused across taps, but the sure listener is replaced each time, so it
        // reads the adapter at confirm time.
        if (confirmDialog == null) {
            confirmDialog = new SureCancelDialog(this);
        }

        confirmDialog.show();
        confirmDialog.setContentTitle(noticeText);

        confirmDialog.setOnSureListener(() -> {

            JSONObject jsonOrder = new JSONObject();
            JSONArray peopleArray = new JSONArray();
            try {
                jsonOrder.put("train_id", trainInfo.getTrain_id());
                jsonOrder.put("store_token", getCachedUserToken());
                jsonOrder.put("meeting_type", trainInfo.getMeeting_type());
                // order_from is a fixed "2" for every order from this screen.
                jsonOrder.put("order_from", "2");

                List<TrainPhoneInfo> trainPhoneInfos = memberAdapter.getAllData();

                for (TrainPhoneInfo phoneInfo : trainPhoneInfos) {
                    JSONObject jsonPeople = new JSONObject();
                    jsonPeople.put("join_name", phoneInfo.getJoin_name());
                    jsonPeople.put("join_phone", phoneInfo.getJoin_phone());
                    jsonPeople.put("store_phone", phoneInfo.getStore_phone());
                    jsonPeople.put("province", phoneInfo.getProvince());
                    peopleArray.put(jsonPeople);
                }

                jsonOrder.put("join_list", peopleArray);

                Intent intent = new Intent(this, TrainingPayActivity.class);
                intent.putExtra("order_json", jsonOrder.toString());
                intent.putExtra("train_people_number", memberAdapter.getCount());
                // The total is price times head count: a price of "199.5" with 3 participants
                // gives 598.5 before formatTwoDecimals.
                intent.putExtra("train_total_price", FormatUtils.formatTwoDecimals(Double.valueOf(trainInfo.getPrice()) * memberAdapter.getCount()));
                // A successful payment result reloads the participant list in onActivityResult.
                startActivityForResult(intent, REQUEST_PAY);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void onCodeResent() {
        dismissLoading();
        showMessage("删除成功");
        requestMembers();
    }

    @Override
    public void onPeopleDelete(int position) {


        // Local mode removes the row without a request; server mode sends the row's ext_id and
        // waits for onCodeResent.
        if (isAddMode) {
            memberAdapter.remove(memberAdapter.getItem(position));
            showMessage("删除成功");
            // The count label is refreshed by hand after each local change.
            trainingNumber.setText("报名数量：" + memberAdapter.getCount());
        } else {
            showLoading("删除中...");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_token", userToken);
                jsonObject.put("trainid", trainInfo.getTrain_id());
                jsonObject.put("ext_id", memberAdapter.getItem(position).getExt_id());
                presenter.resendCode(NetUtils.toRequestBody(jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // In local mode the returned participant is appended; in server mode the returned
            // extra is ignored and the list is reloaded instead.
            if (requestCode == REQUEST_ADD_PEOPLE && data.getExtras() != null) {
                if (isAddMode) {
                    TrainPhoneInfo peopleInfo = (TrainPhoneInfo) data.getSerializableExtra("train_people_info");
                    memberAdapter.add(peopleInfo);
                    trainingNumber.setText("报名数量：" + memberAdapter.getCount());
                } else {
                    requestMembers();
                }
            } else if (requestCode == REQUEST_PAY) {
                requestMembers();
            }
        }
    }

    @OnClick({R.id.training_apply_next, R.id.add_training_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.training_apply_next:
                // Checked before noticeText, so an empty list is reported even before the first
                // load finishes.
                if (memberAdapter.getCount() == 0) {
                    showMessage("请添加参会人员");
                    return;
                }
                if (!TextUtils.isEmpty(noticeText)) {
                    submitOrder();
                }
                break;
            case R.id.add_training_people:
                Intent intent = new Intent(this, AddTrainingPeopleActivity.class);
                // The add screen uses the mode, the training id and the current list for its own
                // validation and duplicate checks.
                intent.putExtra("is_pc_enter", isPcEnter);
                intent.putExtra("train_id", trainInfo.getTrain_id());
                // The cast requires the adapter's list to be Serializable at run time.
                intent.putExtra("train_phone_info", (Serializable) memberAdapter.getAllData());
                startActivityForResult(intent, REQUEST_ADD_PEOPLE);
                break;
        }
    }

    @Override
    protected void initData() {
        // trainInfo must already have been set by initViews.
        getRequestManager()
                .load(trainInfo.getDetail_img_url())
                .apply(GlideOptions.getBannerOptions())
                .into(trainingBanner);
        trainingTitle.setText(trainInfo.getTitle());
        trainingAbout.setText("主讲：" + trainInfo.getLecturer() + "  时长：" + trainInfo.getTime_length() + "天");
        // The price string is shown as-is, after a currency sign.
        trainingPrice.setText("￥" + trainInfo.getPrice());

        requestMembers();
    }

    @Override
    protected void initViews() {
        userToken = getCachedUserToken();
        // Required: the code below dereferences trainInfo, so the caller must put training_info in
        // the intent.
        trainInfo = (TrainNotice.TrainInfo) getIntent().getSerializableExtra("training_info");
        isPcEnter = TextUtils.equals(trainInfo.getMeeting_type(), "2");
        memberNameContainer.setVisibility(isPcEnter ? View.VISIBLE : View.GONE);
        trainingMemberRecycler.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new TrainingMemberAdapter(this, trainingNumber, isPcEnter);
        trainingMemberRecycler.setAdapter(memberAdapter);
        memberAdapter.setOnPeopleDeleteListener(this);
    }

    @Override
    public void attachPresenter(TrainingPayContract.TrainingPayPresenter presenter) {
        if (presenter == null) {
            super.presenter = new TrainingPayPresenterImpl(this);
        }
    }

    @Override
    public void onTrainPeopleLoaded(boolean isEmpty, List<TrainPhoneInfo> trainPhones, String noticeText) {

        // An empty server list keeps local mode and leaves the adapter untouched, so locally added
        // rows survive a reload; any participants on the server switch to server mode and replace
        // the adapter contents.
        this.isAddMode = isEmpty;

        this.noticeText = noticeText;
        if (!isAddMode) {
            memberAdapter.clear();
            memberAdapter.addAll(trainPhones);
            trainingNumber.setText("报名数量：" + memberAdapter.getCount());
        }
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onAllinPayReady(AllinPayBean payBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_apply;
    }

    @Override
    public void onOrderCreated(TrainOrder order) {

    }
}
