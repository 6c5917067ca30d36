/*
 * Lets the user type a complaint or suggestion and submit it with their token.
 * FeedbackPresenterImpl.submitFeedback sends it, and EmptyDataSubscriber then calls
 * onFeedbackSubmitted. That closes the screen with RESULT_OK so UserFeedbackActivity reloads its
 * list. showFeedbackList is required by FeedbackView but has nothing to show here.
 */
package com.pribero.boqueen.ui.user.feedback;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.FeedbackList;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EditFeedbackActivity extends IBaseActivity<FeedbackMvp.FeedbackPresenter> implements FeedbackMvp.FeedbackView {

    @BindView(R.id.feedback_content) EditText feedbackInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_feedback;
    }

    @Override
    public void attachPresenter(FeedbackMvp.FeedbackPresenter feedbackPresenter) {
        if (feedbackPresenter == null)
            super.presenter = new FeedbackPresenterImpl(this);
    }

    @Override
    public void showFeedbackList(FeedbackList feedbackList) {

    }

    @OnClick(R.id.feedback_submit)
    public void onViewClicked() {
        // The input is trimmed before the check, so text made only of spaces counts as empty and
        // nothing is sent.
        String content = feedbackInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入投诉建议");
            return;
        }
        // The loading indicator stays until onFeedbackSubmitted dismisses it.
        showLoading("投诉中...");
        JSONObject object = new JSONObject();
        try {
            object.put("store_token", getCachedUserToken());
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitFeedback(NetUtils.toRequestBody(object));
    }

    @Override
    public void onFeedbackSubmitted() {
        dismissLoading();
        showMessage("投诉成功");
        // RESULT_OK is what makes UserFeedbackActivity.onActivityResult reload the list.
        setResult(RESULT_OK);
        finish();
    }

}
