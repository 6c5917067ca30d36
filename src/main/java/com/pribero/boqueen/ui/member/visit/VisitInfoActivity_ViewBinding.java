/*
 * Wires VisitInfoActivity to its layout. The input and the complete view are found in the root and
 * stored in the activity's fields, and the complete view gets a listener that calls onViewClicked.
 * unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.pribero.boqueen.ui.member.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class VisitInfoActivity_ViewBinding implements Unbinder {
  private VisitInfoActivity target;

  private View visitInfoCompleteView;

  @UiThread
  public VisitInfoActivity_ViewBinding(VisitInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitInfoActivity_ViewBinding(final VisitInfoActivity target, View source) {
    this.target = target;

    View view;
    target.visitInfoInput = Utils.findRequiredViewAsType(source, R.id.visit_info_input, "field 'visitInfoInput'", EditText.class);
    // The complete view is both a field and a click target, so it is found once, then cast to
    // TextView for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.visit_info_complete, "field 'visitInfoComplete' and method 'onViewClicked'");
    target.visitInfoComplete = Utils.castView(view, R.id.visit_info_complete, "field 'visitInfoComplete'", TextView.class);
    visitInfoCompleteView = view;
    view.setOnClickListener(new VisitInfoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitInfoInput = null;
    target.visitInfoComplete = null;

    visitInfoCompleteView.setOnClickListener(null);
    visitInfoCompleteView = null;
  }
}
