/*
 * Binds MemberManagerActivity's search box, filter labels, underlines and eight clickable views on
 * top of the bindings made by IBaseListActivity_ViewBinding. Each clickable view gets its own
 * debouncing listener class, and every one calls onViewClicked, which tells the views apart by id.
 * unbind clears this class's fields and listeners, then calls the base unbind.
 */
package com.pribero.boqueen.ui.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class MemberManagerActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MemberManagerActivity target;

  private View backView;
  private View allMemberSelectView;
  private View birthdayMemberSelectView;
  private View visitMemberSelectView;
  private View consumeMemberSelectView;
  private View newMemberView;
  private View searchResultView;
  private View enterVisitPlanView;

  @UiThread
  public MemberManagerActivity_ViewBinding(MemberManagerActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManagerActivity_ViewBinding(MemberManagerActivity target, View source) {
    // The base class binds the list views it declares before the fields below are set.
    super(target, source);

    // Kept separately from the base class's target so this class's unbind can check and clear its
    // own bindings.
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has another type, so a layout change
    // fails here rather than on first use.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    // The filter line is bound as a field only and gets no click listener.
    target.memberFilter = Utils.findRequiredView(source, R.id.filter_line, "field 'memberFilter'");
    target.allMemberText = Utils.findRequiredViewAsType(source, R.id.all_member_text, "field 'allMemberText'", TextView.class);
    // Each filter has a text and an underline pair, letting the activity show which filter is
    // active.
    target.allMemberLine = Utils.findRequiredView(source, R.id.all_member_line, "field 'allMemberLine'");
    target.birthdayMemberText = Utils.findRequiredViewAsType(source, R.id.birthday_member_text, "field 'birthdayMemberText'", TextView.class);
    target.birthdayMemberLine = Utils.findRequiredView(source, R.id.birthday_member_line, "field 'birthdayMemberLine'");
    target.visitMemberText = Utils.findRequiredViewAsType(source, R.id.visit_member_text, "field 'visitMemberText'", TextView.class);
    target.visitMemberLine = Utils.findRequiredView(source, R.id.visit_member_line, "field 'visitMemberLine'");
    target.consumeMemberText = Utils.findRequiredViewAsType(source, R.id.consume_member_text, "field 'consumeMemberText'", TextView.class);
    target.consumeMemberLine = Utils.findRequiredView(source, R.id.consume_member_line, "field 'consumeMemberLine'");
    // Views with listeners are also kept in fields, so unbind can later detach exactly these
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.all_member_select, "method 'onViewClicked'");
    allMemberSelectView = view;
    view.setOnClickListener(new AllMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.birthday_member_select, "method 'onViewClicked'");
    birthdayMemberSelectView = view;
    view.setOnClickListener(new BirthdayMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.visit_member_select, "method 'onViewClicked'");
    visitMemberSelectView = view;
    view.setOnClickListener(new VisitMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.consume_member_select, "method 'onViewClicked'");
    consumeMemberSelectView = view;
    view.setOnClickListener(new ConsumeMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.new_member, "method 'onViewClicked'");
    newMemberView = view;
    view.setOnClickListener(new NewMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_result, "method 'onViewClicked'");
    searchResultView = view;
    view.setOnClickListener(new SearchResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_visit_plan, "method 'onViewClicked'");
    enterVisitPlanView = view;
    // The visit-plan entry is the last of the eight clickable views and uses its own listener
    // class like the rest.
    view.setOnClickListener(new VisitPlanClickListener(this, target));
  }

  @Override
  public void unbind() {
    MemberManagerActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity's view references go once unbinding is done.
    target.searchInput = null;
    target.memberFilter = null;
    target.allMemberText = null;
    target.allMemberLine = null;
    target.birthdayMemberText = null;
    target.birthdayMemberLine = null;
    target.visitMemberText = null;
    target.visitMemberLine = null;
    target.consumeMemberText = null;
    target.consumeMemberLine = null;

    // Each listener holds this binding and the activity, so detaching it breaks those references
    // from the view tree.
    backView.setOnClickListener(null);
    backView = null;
    allMemberSelectView.setOnClickListener(null);
    allMemberSelectView = null;
    birthdayMemberSelectView.setOnClickListener(null);
    birthdayMemberSelectView = null;
    visitMemberSelectView.setOnClickListener(null);
    visitMemberSelectView = null;
    consumeMemberSelectView.setOnClickListener(null);
    consumeMemberSelectView = null;
    newMemberView.setOnClickListener(null);
    newMemberView = null;
    searchResultView.setOnClickListener(null);
    searchResultView = null;
    enterVisitPlanView.setOnClickListener(null);
    enterVisitPlanView = null;

    // The base unbind runs last, after this class's own views are released.
    super.unbind();
  }
}
