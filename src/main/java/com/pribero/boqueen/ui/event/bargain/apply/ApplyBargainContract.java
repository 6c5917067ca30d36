/*
 * Pairs the view and presenter of the bargain form: submitBargain takes the encoded request, and
 * onSubmitSuccess reports that it succeeded.
 */
package com.pribero.boqueen.ui.event.bargain.apply;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ApplyBargainContract {
    interface View extends BaseView<Presenter> {
        void onSubmitSuccess();
    }

    interface Presenter extends BaseModel {
        void submitBargain(RequestBody body);
    }
}
