/*
 * Base fragment that acts as a presenter's view and mirrors the activity base. Rx streams are tied
 * to ON_DESTROY, outcomes become loading dismissal plus a message or an error state, and an exact
 * login-error text clears the stored user and starts MainActivity with the action login_abnormal.
 * showLoadError is an empty hook for subclasses.
 */
package com.pribero.boqueen.ui.base.improve;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.base.BaseFragment;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.util.PrefsHelper;

/**
 * Base fragment that acts as the view of a presenter.
 */
public abstract class IBaseFragment<T extends BaseModel> extends BaseFragment implements BaseView<T> {

  protected T presenter;

  @Override
  public <X> com.uber.autodispose.AutoDisposeConverter<X> bindLifecycle() {
    // Streams converted with this are disposed when the fragment reaches ON_DESTROY.
    return com.uber.autodispose.AutoDispose.autoDisposable(
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // attachPresenter runs after super.onCreate here, the opposite order from IBaseActivity.
    attachPresenter(presenter);
  }

  /**
   * Empty by default. IBaseListFragment overrides it to show the error layout or a message.
   */
  protected void showLoadError(String msgResId) {
  }

  @Override
  public void onError(String msg) {
    // Shows the text, dismisses loading, then runs the login check. No error state is drawn.
    showMessage(msg);
    dismissLoading();
    handleLoginAbnormal(msg);
  }

  /**
   * The flag chooses between the error state and showing the text. Loading is dismissed first
   * either way.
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
    // The text is always shown, even when the error state is also drawn, and the login check runs
    // last.
    showMessage(msgResId);
    dismissLoading();
    if (error) {
      showLoadError(msgResId);
    }
    handleLoginAbnormal(msgResId);
  }

  protected void handleLoginAbnormal(String msgResId) {
    // getActivity() supplies the context for the prefs and the Intent, so this branch needs the
    // fragment to be attached to an activity.
    if (TextUtils.equals(msgResId, "登录异常")) {
      UserPrefs.clearUser(PrefsHelper.getInstance(getActivity()), false);
      Intent intent = new Intent(getActivity(), MainActivity.class);
      intent.setAction("login_abnormal");
      startActivity(intent);
    }
  }
}
