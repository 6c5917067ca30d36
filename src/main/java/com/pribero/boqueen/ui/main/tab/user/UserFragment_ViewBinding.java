/*
 * Connects UserFragment's layout views to its fields and click handlers. The constructor looks up
 * each view by id in source and casts it into the matching fragment field. Each clickable view
 * also gets a debounced listener that calls UserFragment.onViewClicked. Views that carry listeners
 * are also kept here so that unbind can detach them. unbind clears both the fragment's fields and
 * those listeners, and it may run only once for each binding.
 */
package com.pribero.boqueen.ui.main.tab.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;

public class UserFragment_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; unbind relies on null here to detect a second call.
    */
   private UserFragment target;

   /**
    * Kept only so that unbind can remove the click listener set on it.
    */
   private View userHeaderView;

   private View storeNumberView;

   private View storeNameView;

   /**
    * This view and the next carry listeners only; the fragment has no field for either of them.
    */
   private View enterUserMessageView;

   private View enterUserEarnView;

   @UiThread
   public UserFragment_ViewBinding(final UserFragment target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from source; the string names the field and
      // method for that error message.
      view = Utils.findRequiredView(source, R.id.user_header, "field 'userHeader' and method 'onViewClicked'");
      // castView checks the found view against RoundedImageView and fails with a similar message
      // if the layout uses a different type.
      target.userHeader = Utils.castView(view, R.id.user_header, "field 'userHeader'", RoundedImageView.class);
      this.userHeaderView = view;
      // The listener holds this binding and the fragment, and a click on the header ends up in
      // onViewClicked.
      view.setOnClickListener(new UserHeaderClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.store_name, "field 'storeName' and method 'onViewClicked'");
      target.storeName = Utils.castView(view, R.id.store_name, "field 'storeName'", TextView.class);
      this.storeNameView = view;
      view.setOnClickListener(new StoreNameClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.store_number, "field 'storeNumber' and method 'onViewClicked'");
      target.storeNumber = Utils.castView(view, R.id.store_number, "field 'storeNumber'", TextView.class);
      this.storeNumberView = view;
      view.setOnClickListener(new StoreNumberClickListener(this, target));
      // These are display-only views, found and cast in one step. They get no listener and so are
      // not kept for unbind.
      target.notifyNumber = Utils.findRequiredViewAsType(source, R.id.notify_number, "field 'notifyNumber'", TextView.class);
      target.userAllEarn = Utils.findRequiredViewAsType(source, R.id.user_all_earn, "field 'userAllEarn'", TextView.class);
      target.monthEarn = Utils.findRequiredViewAsType(source, R.id.month_earn, "field 'monthEarn'", TextView.class);
      target.dayEarn = Utils.findRequiredViewAsType(source, R.id.day_earn, "field 'dayEarn'", TextView.class);
      target.contrastEarn = Utils.findRequiredViewAsType(source, R.id.contrast_earn, "field 'contrastEarn'", TextView.class);
      target.userCategoryRecycler = Utils.findRequiredViewAsType(source, R.id.user_category_recycler, "field 'userCategoryRecycler'", RecyclerView.class);
      target.userItemRecycler = Utils.findRequiredViewAsType(source, R.id.user_item_recycler, "field 'userItemRecycler'", RecyclerView.class);
      // These two views are bound for clicks only, so only the listener is set and the view is
      // stored.
      view = Utils.findRequiredView(source, R.id.enter_user_message, "method 'onViewClicked'");
      this.enterUserMessageView = view;
      view.setOnClickListener(new EnterMessageClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.enter_user_earn, "method 'onViewClicked'");
      this.enterUserEarnView = view;
      view.setOnClickListener(new EnterEarnClickListener(this, target));
   }

   @Override
   @CallSuper
   public void unbind() {
      UserFragment target = this.target;
      // A second unbind throws, because the first one already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before any other step so that the guard above catches every later call.
      this.target = null;

      // Nulling the fragment's fields drops its references to the view tree once the binding is
      // released.
      target.userHeader = null;
      target.storeName = null;
      target.storeNumber = null;
      target.notifyNumber = null;
      target.userAllEarn = null;
      target.monthEarn = null;
      target.dayEarn = null;
      target.contrastEarn = null;
      target.userCategoryRecycler = null;
      target.userItemRecycler = null;

      // The listeners hold the fragment, so removing them cuts the views' links back to it.
      this.userHeaderView.setOnClickListener(null);
      this.userHeaderView = null;
      this.storeNameView.setOnClickListener(null);
      this.storeNameView = null;
      this.storeNumberView.setOnClickListener(null);
      this.storeNumberView = null;
      this.enterUserMessageView.setOnClickListener(null);
      this.enterUserMessageView = null;
      this.enterUserEarnView.setOnClickListener(null);
      this.enterUserEarnView = null;
   }
}
