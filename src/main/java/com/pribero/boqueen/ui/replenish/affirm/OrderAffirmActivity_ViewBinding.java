/*
 * Connects the order-confirmation activity to its layout. The constructor finds each required view
 * by id under a root view, stores it in the matching activity field, and gives the express icon,
 * logistics icon and submit control debounced listeners that all call onViewClicked. unbind undoes
 * this by nulling those fields and removing the three listeners. Each binding can be unbound only
 * once, because the first call clears target and a second call throws. The submit control is never
 * stored on the activity, so this class keeps its own reference to it in order to remove its
 * listener later.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class OrderAffirmActivity_ViewBinding implements Unbinder {
  private OrderAffirmActivity target;

  private View expressSelectView;

  private View logisticsSelectView;

  private View submitView;

  @UiThread
  public OrderAffirmActivity_ViewBinding(OrderAffirmActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAffirmActivity_ViewBinding(final OrderAffirmActivity target, View source) {
    this.target = target;

    // Holds each clickable view untyped, so the same instance can be cast into an activity field
    // and also be given a listener.
    View view;
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    target.qualityProductTitle = Utils.findRequiredViewAsType(source, R.id.quality_product_title, "field 'qualityProductTitle'", TextView.class);
    target.qualityProductRecycler = Utils.findRequiredViewAsType(source, R.id.quality_product_recycler, "field 'qualityProductRecycler'", RecyclerView.class);
    target.expProductTitle = Utils.findRequiredViewAsType(source, R.id.exp_product_title, "field 'expProductTitle'", TextView.class);
    target.expProductRecycler = Utils.findRequiredViewAsType(source, R.id.exp_product_recycler, "field 'expProductRecycler'", RecyclerView.class);
    target.salonProductTitle = Utils.findRequiredViewAsType(source, R.id.salon_product_title, "field 'salonProductTitle'", TextView.class);
    target.salonProductRecycler = Utils.findRequiredViewAsType(source, R.id.salon_product_recycler, "field 'salonProductRecycler'", RecyclerView.class);
    target.businessProductTitle = Utils.findRequiredViewAsType(source, R.id.business_product_title, "field 'businessProductTitle'", TextView.class);
    target.businessProductRecycler = Utils.findRequiredViewAsType(source, R.id.business_product_recycler, "field 'businessProductRecycler'", RecyclerView.class);
    target.giftProductTitle = Utils.findRequiredViewAsType(source, R.id.gift_product_title, "field 'giftProductTitle'", TextView.class);
    target.giftProductRecycler = Utils.findRequiredViewAsType(source, R.id.gift_product_recycler, "field 'giftProductRecycler'", RecyclerView.class);
    target.remarkInfo = Utils.findRequiredViewAsType(source, R.id.remark_info, "field 'remarkInfo'", TextView.class);
    target.warmPrompt = Utils.findRequiredViewAsType(source, R.id.warm_prompt, "field 'warmPrompt'", TextView.class);
    target.warmPromptOne = Utils.findRequiredViewAsType(source, R.id.warm_prompt_one, "field 'warmPromptOne'", TextView.class);
    target.warmPromptTwo = Utils.findRequiredViewAsType(source, R.id.warm_prompt_two, "field 'warmPromptTwo'", TextView.class);
    target.warmPromptThree = Utils.findRequiredViewAsType(source, R.id.warm_prompt_three, "field 'warmPromptThree'", TextView.class);
    target.shippingStyle = Utils.findRequiredViewAsType(source, R.id.shipping_style, "field 'shippingStyle'", TextView.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.expressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'expressContainer'", LinearLayout.class);
    // Found untyped first because this view both fills an activity field and gets a listener.
    // castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.express_select_icon, "field 'expressSelectIcon' and method 'onViewClicked'");
    target.expressSelectIcon = Utils.castView(view, R.id.express_select_icon, "field 'expressSelectIcon'", ImageView.class);
    // Kept in this binding because unbind nulls the activity field before it removes the listener,
    // and it still needs a reference at that point.
    expressSelectView = view;
    // The listener holds both this binding and the activity, so the view keeps both reachable
    // until unbind removes the listener.
    view.setOnClickListener(new ExpressSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logistics_select_icon, "field 'logisticsSelectIcon' and method 'onViewClicked'");
    target.logisticsSelectIcon = Utils.castView(view, R.id.logistics_select_icon, "field 'logisticsSelectIcon'", ImageView.class);
    logisticsSelectView = view;
    view.setOnClickListener(new LogisticsSelectClickListener(this, target));
    // The submit control only gets a listener. No activity field is set for it, so submitView is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.submit_operate, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAffirmActivity target = this.target;
    // A repeated unbind reaches this throw, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as used even if a later step in this method fails.
    this.target = null;

    // Nulling these fields lets the activity drop its references to the detached views.
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.qualityProductTitle = null;
    target.qualityProductRecycler = null;
    target.expProductTitle = null;
    target.expProductRecycler = null;
    target.salonProductTitle = null;
    target.salonProductRecycler = null;
    target.businessProductTitle = null;
    target.businessProductRecycler = null;
    target.giftProductTitle = null;
    target.giftProductRecycler = null;
    target.remarkInfo = null;
    target.warmPrompt = null;
    target.warmPromptOne = null;
    target.warmPromptTwo = null;
    target.warmPromptThree = null;
    target.shippingStyle = null;
    target.totalNumber = null;
    target.totalPrice = null;
    target.expressContainer = null;
    target.expressSelectIcon = null;
    target.logisticsSelectIcon = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // listener's reference to it.
    expressSelectView.setOnClickListener(null);
    expressSelectView = null;
    logisticsSelectView.setOnClickListener(null);
    logisticsSelectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
