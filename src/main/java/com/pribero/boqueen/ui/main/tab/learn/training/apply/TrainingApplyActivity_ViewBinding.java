/*
 * Binds the TrainingApplyActivity layout to the activity's fields and click handlers, and undoes
 * the binding on unbind. The constructor looks up seven typed views by id and two click targets,
 * add_training_people and training_apply_next. Each target is wired to a debouncing listener that
 * calls onViewClicked. The binding keeps its own references to those two targets so that unbind
 * can detach their listeners, and unbind may run only once.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;

public class TrainingApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private TrainingApplyActivity target;

  private View addTrainingPeopleView;

  private View trainingApplyNextView;

  @UiThread
  public TrainingApplyActivity_ViewBinding(TrainingApplyActivity target) {
    // Uses the window's decor view as the search root, so the content view must be in place before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingApplyActivity_ViewBinding(final TrainingApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view is of
    // another class, and the message names the field.
    target.trainingBanner = Utils.findRequiredViewAsType(source, R.id.training_banner, "field 'trainingBanner'", RoundedImageView.class);
    target.trainingTitle = Utils.findRequiredViewAsType(source, R.id.training_title, "field 'trainingTitle'", TextView.class);
    target.trainingAbout = Utils.findRequiredViewAsType(source, R.id.training_about, "field 'trainingAbout'", TextView.class);
    target.trainingNumber = Utils.findRequiredViewAsType(source, R.id.training_number, "field 'trainingNumber'", TextView.class);
    target.trainingPrice = Utils.findRequiredViewAsType(source, R.id.training_price, "field 'trainingPrice'", TextView.class);
    target.memberNameContainer = Utils.findRequiredViewAsType(source, R.id.member_name_container, "field 'memberNameContainer'", TextView.class);
    target.trainingMemberRecycler = Utils.findRequiredViewAsType(source, R.id.training_member_recycler, "field 'trainingMemberRecycler'", RecyclerView.class);
    // The local view variable is reused for each click target; the field copy is what unbind needs
    // later.
    view = Utils.findRequiredView(source, R.id.add_training_people, "method 'onViewClicked'");
    addTrainingPeopleView = view;
    view.setOnClickListener(new TrainingApplyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.training_apply_next, "method 'onViewClicked'");
    trainingApplyNextView = view;
    view.setOnClickListener(new TrainingApplyNextListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingApplyActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingBanner = null;
    target.trainingTitle = null;
    target.trainingAbout = null;
    target.trainingNumber = null;
    target.trainingPrice = null;
    target.memberNameContainer = null;
    target.trainingMemberRecycler = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners that point back at the activity.
    addTrainingPeopleView.setOnClickListener(null);
    addTrainingPeopleView = null;
    trainingApplyNextView.setOnClickListener(null);
    trainingApplyNextView = null;
  }
}
