/*
 * Sends the password-change request built by the activity and reports success back to it through
 * ModifyPwdSubscriber.
 */
package com.pribero.boqueen.ui.user.modify.pwd;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.View>
    implements ModifyPwdContract.Presenter {

  public ModifyPwdPresenter(ModifyPwdContract.View view) {
    super(view);
  }

  @Override
  public void requestModify(RequestBody requestBody) {
    // The call runs on the IO scheduler and its result arrives on the main thread, passing through
    // the view's bindLifecycle() converter before subscription.
    createQuinaryApi().changePassword(requestBody)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(view.bindLifecycle())
        .subscribe(new ModifyPwdSubscriber(this, view));
  }
}
