/*
 * Connects PaymentCodeActivity's two image views, code input and verify-code button fields to
 * views in a tree, and attaches a listener to each of the four clickable views, every one
 * forwarding to onViewClicked. unbind reverses this and may be called only once.
 */
package com.pribero.boqueen.ui.user.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class PaymentCodeActivity_ViewBinding implements Unbinder {
  private PaymentCodeActivity target;

  private View wxUploadView;
  private View aliUploadView;
  private View commitView;
  private View gainCodeView;

  @UiThread
  public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target) {
    // Binding against the activity's decor view covers its whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCodeActivity_ViewBinding(final PaymentCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the layout lacks the id or the view has another type, so the fields are
    // non-null once the constructor returns.
    target.wxCodePic = Utils.findRequiredViewAsType(source, R.id.wx_code, "field 'wxCodePic'", ImageView.class);
    target.aliCodePic = Utils.findRequiredViewAsType(source, R.id.ali_code, "field 'aliCodePic'", ImageView.class);
    target.verifyCodeInput = Utils.findRequiredViewAsType(source, R.id.verify_code_input, "field 'verifyCodeInput'", EditText.class);
    // The verify-code view is both a field and a click target, so it is looked up once, cast to
    // TextView and kept for both uses.
    view = Utils.findRequiredView(source, R.id.gain_verify_code, "field 'gainVerifyCode' and method 'onViewClicked'");
    target.gainVerifyCode = Utils.castView(view, R.id.gain_verify_code, "field 'gainVerifyCode'", TextView.class);
    gainCodeView = view;
    view.setOnClickListener(new GainCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.upload_wx_code, "method 'onViewClicked'");
    wxUploadView = view;
    view.setOnClickListener(new WxUploadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.upload_ali_code, "method 'onViewClicked'");
    aliUploadView = view;
    view.setOnClickListener(new AliUploadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.payment_code_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new CommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.wxCodePic = null;
    target.aliCodePic = null;
    target.verifyCodeInput = null;
    target.gainVerifyCode = null;

    // Listeners are removed so the views no longer reach the activity through them after
    // unbinding.
    gainCodeView.setOnClickListener(null);
    gainCodeView = null;
    wxUploadView.setOnClickListener(null);
    wxUploadView = null;
    aliUploadView.setOnClickListener(null);
    aliUploadView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
