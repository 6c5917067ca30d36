/*
 * Connects UserSignActivity to its layout. The constructor looks up three required views into the
 * activity's fields and attaches debounced click listeners to the previous-month, next-month and
 * cancel views, keeping each view so unbind can detach it. unbind clears those fields and
 * listeners; target is nulled on the first call, so a second call throws.
 */
package com.pribero.boqueen.ui.user.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.pribero.boqueen.R;

public class UserSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the bound flag.
   */
  private UserSignActivity target;

  private View nextMonthView;

  private View previousMonthView;

  private View cancelActionView;

  @UiThread
  public UserSignActivity_ViewBinding(UserSignActivity target) {
    // Uses the window's decor view as the root so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignActivity_ViewBinding(final UserSignActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's Utils throws if a required view is missing or has the wrong type; the
    // description string names the field in that error.
    target.selectMonth = Utils.findRequiredViewAsType(source, R.id.select_month, "field 'selectMonth'", TextView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", CalendarView.class);
    target.signDays = Utils.findRequiredViewAsType(source, R.id.sign_days, "field 'signDays'", TextView.class);
    // The three click views reuse one local, but each is also kept in its own field so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.previous_month, "method 'onViewClicked'");
    previousMonthView = view;
    view.setOnClickListener(new PreviousMonthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.next_month, "method 'onViewClicked'");
    nextMonthView = view;
    view.setOnClickListener(new NextMonthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onViewClicked'");
    cancelActionView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectMonth = null;
    target.signView = null;
    target.signDays = null;

    // Removing listeners stops taps from reaching the activity after unbinding.
    previousMonthView.setOnClickListener(null);
    previousMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
  }
}
