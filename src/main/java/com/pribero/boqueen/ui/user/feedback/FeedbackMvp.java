/*
 * Declares the view and presenter pair shared by the two feedback screens. FeedbackPresenterImpl
 * answers requestFeedbackList with showFeedbackList and submitFeedback with onFeedbackSubmitted.
 * Each activity leaves empty the callback it does not use.
 */
package com.pribero.boqueen.ui.user.feedback;

import com.pribero.boqueen.bean.FeedbackList;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface FeedbackMvp {

    interface FeedbackView extends BaseView<FeedbackPresenter> {

        void showFeedbackList(FeedbackList feedbackList);

        void onFeedbackSubmitted();
    }

    interface FeedbackPresenter extends BaseModel {

        void requestFeedbackList(RequestBody requestBody);

        void submitFeedback(RequestBody requestBody);
    }

}
