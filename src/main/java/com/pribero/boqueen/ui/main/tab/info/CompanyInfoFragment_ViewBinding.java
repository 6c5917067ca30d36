/*
 * Binds CompanyInfoFragment's views when constructed and clears them in unbind. The top container
 * is stored in the fragment's topContainer. The search_operate view gets a debounced listener that
 * calls onViewClicked. The base list binding runs first in the constructor and last in unbind.
 */
package com.pribero.boqueen.ui.main.tab.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment_ViewBinding;

public class CompanyInfoFragment_ViewBinding extends IBaseListFragment_ViewBinding {
  private CompanyInfoFragment target;

  private View searchOperate;

  @UiThread
  public CompanyInfoFragment_ViewBinding(CompanyInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks this id.
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.search_operate, "method 'onViewClicked'");
    searchOperate = view;
    view.setOnClickListener(new CompanyInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    CompanyInfoFragment target = this.target;
    // A second call to unbind throws here, before it can touch the already-cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.topContainer = null;
    searchOperate.setOnClickListener(null);
    searchOperate = null;

    super.unbind();
  }
}
