/*
 * Extends the base list-fragment binding with the enter_download_list TextView. The view is set on
 * bind and cleared on unbind before the parent's unbind runs.
 */
package com.pribero.boqueen.ui.main.tab.info.policy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment_ViewBinding;

public class PolicyDataFragment_ViewBinding extends IBaseListFragment_ViewBinding {
  private PolicyDataFragment target;

  @UiThread
  public PolicyDataFragment_ViewBinding(PolicyDataFragment target, View source) {
    super(target, source);

    this.target = target;

    target.enterDownloadList = Utils.findRequiredViewAsType(source, R.id.enter_download_list, "field 'enterDownloadList'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyDataFragment target = this.target;
    // A repeated unbind throws; the local copy lets the field be nulled first while the fragment's
    // view is still cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterDownloadList = null;

    super.unbind();
  }
}
