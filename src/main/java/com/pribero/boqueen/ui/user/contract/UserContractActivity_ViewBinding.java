/*
 * Binds the views of UserContractActivity by id and wires the download view's clicks to
 * onViewClicked through ContractClickListener; unbind clears all of it again. Each lookup is
 * required, so a missing id or a wrong view type makes Utils throw with the quoted field
 * description.
 */
package com.pribero.boqueen.ui.user.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class UserContractActivity_ViewBinding implements Unbinder {
  private UserContractActivity target;

  /**
   * Kept so unbind can still detach the click listener after target's fields have been nulled.
   */
  private View contractDownloadView;

  @UiThread
  public UserContractActivity_ViewBinding(UserContractActivity target) {
    // This constructor binds against the window's decor view, so ids are searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContractActivity_ViewBinding(final UserContractActivity target, View source) {
    this.target = target;

    target.numberTitle = Utils.findRequiredViewAsType(source, R.id.number_title, "field 'numberTitle'", TextView.class);
    target.contractNumber = Utils.findRequiredViewAsType(source, R.id.contract_number, "field 'contractNumber'", TextView.class);
    View view;
    // contract_download is both a field and a click target, so it is found once as a View, cast
    // for the field, and kept in contractDownloadView.
    view = Utils.findRequiredView(source, R.id.contract_download, "field 'contractDownload' and method 'onViewClicked'");
    target.contractDownload = Utils.castView(view, R.id.contract_download, "field 'contractDownload'", TextView.class);
    contractDownloadView = view;
    view.setOnClickListener(new ContractClickListener(this, target));
    target.contractName = Utils.findRequiredViewAsType(source, R.id.contract_name, "field 'contractName'", TextView.class);
    target.contractPhone = Utils.findRequiredViewAsType(source, R.id.contract_phone, "field 'contractPhone'", TextView.class);
    target.contractDate = Utils.findRequiredViewAsType(source, R.id.contract_date, "field 'contractDate'", TextView.class);
    target.contractContainer = Utils.findRequiredViewAsType(source, R.id.contract_container, "field 'contractContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContractActivity target = this.target;
    // unbind may run only once; a second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTitle = null;
    target.contractNumber = null;
    target.contractDownload = null;
    target.contractName = null;
    target.contractPhone = null;
    target.contractDate = null;
    target.contractContainer = null;

    // The listener is cleared through the saved view, since target.contractDownload was already
    // nulled above.
    contractDownloadView.setOnClickListener(null);
    contractDownloadView = null;
  }
}
