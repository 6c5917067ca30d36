/*
 * Binds BankCardActivity's views after the parent list binding. set_payword becomes the setPayWord
 * field and a click target, while iv_back and add_card get listeners only. All three listeners
 * call onViewClicked, so the activity tells them apart by view id. unbind clears the field and the
 * listeners, and it throws if run twice.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class BankCardActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private BankCardActivity target;

  private View viewSetPayWord;

  private View viewBack;

  private View viewAddCard;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing set_payword id, or a view that isn't a TextView, makes construction throw with
    // this description.
    view = Utils.findRequiredView(source, R.id.set_payword, "field 'setPayWord' and method 'onViewClicked'");
    target.setPayWord = Utils.castView(view, R.id.set_payword, "field 'setPayWord'", TextView.class);
    viewSetPayWord = view;
    view.setOnClickListener(new SetPayWordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new BankCardBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_card, "method 'onViewClicked'");
    viewAddCard = view;
    view.setOnClickListener(new BankCardAddCardClickListener(this, target));
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setPayWord = null;

    // Each listener is detached before its reference is dropped. super.unbind then clears the
    // parent's bindings.
    viewSetPayWord.setOnClickListener(null);
    viewSetPayWord = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddCard.setOnClickListener(null);
    viewAddCard = null;

    super.unbind();
  }
}
