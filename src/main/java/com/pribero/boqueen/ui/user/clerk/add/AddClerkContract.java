/*
 * Declares the add-clerk screen's pair: a view that is told when adding succeeded, and a presenter
 * that submits a new clerk request body.
 */
package com.pribero.boqueen.ui.user.clerk.add;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface AddClerkContract {

    interface AddClerkView extends BaseView<AddClerkPresenter> {

        void onAddSucceeded();
    }

    interface AddClerkPresenter extends BaseModel {

        void submitNewClerk(RequestBody body);
    }
}
