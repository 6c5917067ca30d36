/*
 * Attaches debounced click listeners that call onViewClicked to the address list activity's
 * iv_back and add_card views. This sits on top of the bindings its IBaseListActivity parent sets
 * up, and unbind undoes both layers.
 */
package com.pribero.boqueen.ui.mall.address;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class MallAddressActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MallAddressActivity target;

  private View backView;

  private View addCardView;

  @UiThread
  public MallAddressActivity_ViewBinding(MallAddressActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAddressActivity_ViewBinding(final MallAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_card, "method 'onViewClicked'");
    addCardView = view;
    view.setOnClickListener(new AddCardClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;

    // The parent's bindings are released only after this class has detached its own listeners.
    super.unbind();
  }
}
