/*
 * Base activity that acts as a presenter's view. It ties Rx streams to the activity's lifetime and
 * turns presenter outcomes into dismissing the loading indicator, showing a message or showing an
 * error state. handleError and onError also run a shared check: when the text equals the fixed
 * login-error message, the stored user is cleared and MainActivity is started with the action
 * login_abnormal. showLoadError is an empty hook here, and subclasses override it to draw their
 * own error layout.
 */
package com.pribero.boqueen.ui.base.improve;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.util.PrefsHelper;

/**
 * Base activity that acts as the view of a presenter.
 */
public abstract class IBaseActivity<T extends BaseModel> extends BaseActivity implements BaseView<T> {
  public T presenter;

  @Override
  public <X> com.uber.autodispose.AutoDisposeConverter<X> bindLifecycle() {
    // Streams converted with this are disposed when the activity reaches ON_DESTROY.
    return com.uber.autodispose.AutoDispose.autoDisposable(
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // attachPresenter runs before super.onCreate, so an implementation must not depend on anything
    // the base onCreate sets up.
    attachPresenter(presenter);
    super.onCreate(savedInstanceState);
  }

  /**
   * Empty by default. IBaseDetailActivity and IBaseListActivity override it to show their error
   * layout.
   */
  protected void showLoadError(String msgResId) {
  }

  /**
   * Loading is dismissed first in both branches. The flag chooses between the error state and
   * showing the text as a normal message.
   */
  @Override
  public void handleResult(String msgResId, boolean error) {
    dismissLoading();
    if (error) {
      showLoadError(msgResId);
    } else {
      showMessage(msgResId);
    }
  }

  @Override
  public void handleError(String msgResId, boolean error) {
    // Unlike handleResult, the text is always shown. The error state is added only when flagged,
    // and the login check runs last.
    showMessage(msgResId);
    dismissLoading();
    if (error) {
      showLoadError(msgResId);
    }
    handleLoginAbnormal(msgResId);
  }

  protected void handleLoginAbnormal(String msgResId) {
    // Only an exact match of the login-error text acts here, so any other message leaves the
    // stored user untouched.
    if (TextUtils.equals(msgResId, "登录异常")) {
      UserPrefs.clearUser(PrefsHelper.getInstance(this), false);
      Intent intent = new Intent(this, MainActivity.class);
      intent.setAction("login_abnormal");
      startActivity(intent);
    }
  }

  @Override
  public void onError(String msg) {
    showMessage(msg);
    dismissLoading();
    handleLoginAbnormal(msg);
  }

}
