/*
 * Binds AddBankCardActivity to its layout. The constructor finds the six card fields, the
 * agreement text and the agreement checkbox by id and assigns them to the activity. It attaches a
 * debounced listener to the bank field, agreement text, checkbox, back and next views, and each
 * listener forwards to onViewClicked. Those five views are stored so that unbind can detach their
 * listeners after clearing the activity fields. unbind works once, and a repeat call throws
 * IllegalStateException.
 */
package com.pribero.boqueen.ui.user.withdraw.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View bankInputView;

  private View agreementView;

  private View selectAgreementView;

  private View backView;

  private View nextView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches from the window's decor view, so the layout must already be set or a required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.bandCardName = Utils.findRequiredViewAsType(source, R.id.bankcard_name_input, "field 'bandCardName'", EditText.class);
    target.bandCardIdCard = Utils.findRequiredViewAsType(source, R.id.bankcard_idcard_input, "field 'bandCardIdCard'", EditText.class);
    // Views that are both fields and click targets are found once with findRequiredView, then
    // castView checks the type; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.bankcard_bank_input, "field 'bandCardBank' and method 'onViewClicked'");
    target.bandCardBank = Utils.castView(view, R.id.bankcard_bank_input, "field 'bandCardBank'", TextView.class);
    bankInputView = view;
    view.setOnClickListener(new BankInputClickListener(this, target));
    target.bandCardSubbranch = Utils.findRequiredViewAsType(source, R.id.bankcard_subbranch_input, "field 'bandCardSubbranch'", EditText.class);
    target.bandCardNumber = Utils.findRequiredViewAsType(source, R.id.bankcard_number_input, "field 'bandCardNumber'", EditText.class);
    target.bandCardPhone = Utils.findRequiredViewAsType(source, R.id.bankcard_phone_input, "field 'bandCardPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new AgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_user_agreement, "field 'selectUserAgreement' and method 'onViewClicked'");
    target.selectUserAgreement = Utils.castView(view, R.id.select_user_agreement, "field 'selectUserAgreement'", ImageView.class);
    selectAgreementView = view;
    view.setOnClickListener(new SelectAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bandCardName = null;
    target.bandCardIdCard = null;
    target.bandCardBank = null;
    target.bandCardSubbranch = null;
    target.bandCardNumber = null;
    target.bandCardPhone = null;
    target.userAgreement = null;
    target.selectUserAgreement = null;

    // Listeners are removed through the stored views rather than the activity fields, because back
    // and next have no activity field.
    bankInputView.setOnClickListener(null);
    bankInputView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    selectAgreementView.setOnClickListener(null);
    selectAgreementView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
