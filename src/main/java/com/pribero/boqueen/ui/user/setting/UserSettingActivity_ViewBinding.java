/*
 * Connects UserSettingActivity to its layout. It stores the version name text in the activity and
 * gives each of five clickable views its own listener, all of which call onViewClicked. The views
 * are kept only so unbind can detach their listeners, and unbind may run only once.
 */
package com.pribero.boqueen.ui.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  private View viewCheckVersion;

  private View viewClearCache;

  private View viewContactService;

  private View viewExitSystem;

  private View viewPrivateAgreement;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that message.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_version, "method 'onViewClicked'");
    viewCheckVersion = view;
    view.setOnClickListener(new CheckVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onViewClicked'");
    viewClearCache = view;
    view.setOnClickListener(new ClearCacheClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.contact_customer_service, "method 'onViewClicked'");
    viewContactService = view;
    view.setOnClickListener(new ContactClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exit_system, "method 'onViewClicked'");
    viewExitSystem = view;
    view.setOnClickListener(new ExitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.check_private_agreement, "method 'onViewClicked'");
    viewPrivateAgreement = view;
    view.setOnClickListener(new AgreementClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    // target is cleared first, so a second unbind fails here rather than calling
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;

    // Removing the listeners drops their references to this binding and the activity before the
    // view fields are cleared.
    viewCheckVersion.setOnClickListener(null);
    viewCheckVersion = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
    viewExitSystem.setOnClickListener(null);
    viewExitSystem = null;
    viewPrivateAgreement.setOnClickListener(null);
    viewPrivateAgreement = null;
  }
}
