/*
 * Connects OrderInfoActivity's annotated fields to views in its layout and wires six clickable
 * views to its onViewClicked. The constructor looks up every view as required, casts it to the
 * field's type and installs a debouncing listener, keeping each clickable view. unbind clears the
 * activity's fields and those listeners, and may run only once per binding.
 */
package com.pribero.boqueen.ui.mall.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check there is what makes a second call fail.
     */
    private OrderInfoActivity target;

    /**
     * Each clickable view is held only so unbind can remove its listener.
     */
    private View collectSelectView;
    private View cashSelectView;
    private View addressGoView;
    private View addressAddView;
    private View agencySearchView;
    private View enterNextView;

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        // With only the activity given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the descriptive string if the id is missing from the layout,
        // and castView fails if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.collect_select_icon, "field 'collectSelectIcon' and method 'onViewClicked'");
        target.collectSelectIcon = Utils.castView(view, R.id.collect_select_icon, "field 'collectSelectIcon'", ImageView.class);
        collectSelectView = view;
        // Five clicks go through named listener classes and enter_next through an anonymous one;
        // all call the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new CollectSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cash_select_icon, "field 'cashSelectIcon' and method 'onViewClicked'");
        target.cashSelectIcon = Utils.castView(view, R.id.cash_select_icon, "field 'cashSelectIcon'", ImageView.class);
        cashSelectView = view;
        view.setOnClickListener(new CashSelectClickListener(this, target));
        // Fields without a click method are found and cast in one step.
        target.remarkInput = Utils.findRequiredViewAsType(source, R.id.remark_input, "field 'remarkInput'", EditText.class);
        target.agencyContainer = Utils.findRequiredViewAsType(source, R.id.agency_container, "field 'agencyContainer'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.fl_address_goto, "field 'flAddressGo' and method 'onViewClicked'");
        target.flAddressGo = Utils.castView(view, R.id.fl_address_goto, "field 'flAddressGo'", FrameLayout.class);
        addressGoView = view;
        view.setOnClickListener(new AddressGoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_address_add, "field 'flAddressAdd' and method 'onViewClicked'");
        target.flAddressAdd = Utils.castView(view, R.id.fl_address_add, "field 'flAddressAdd'", FrameLayout.class);
        addressAddView = view;
        view.setOnClickListener(new AddressAddClickListener(this, target));
        target.agencyNamePhone = Utils.findRequiredViewAsType(source, R.id.agency_phone_input, "field 'agencyNamePhone'", TextView.class);
        target.agencyAdddress = Utils.findRequiredViewAsType(source, R.id.agency_address, "field 'agencyAdddress'", TextView.class);
        target.orderProductRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'orderProductRecycler'", RecyclerView.class);
        target.tvProductMoney = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'tvProductMoney'", TextView.class);
        target.tvProductPostage = Utils.findRequiredViewAsType(source, R.id.tv_product_postage, "field 'tvProductPostage'", TextView.class);
        target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
        // agency_search and enter_next have no field, so only their views are kept for unbinding.
        view = Utils.findRequiredView(source, R.id.agency_search, "method 'onViewClicked'");
        agencySearchView = view;
        view.setOnClickListener(new AgencySearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.enter_next, "method 'onViewClicked'");
        enterNextView = view;
        // The submit button gets the same debouncing as the other clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then nulled before the clearing, so a repeat call throws instead of
        // clearing twice.
        OrderInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every bound field so the activity no longer references its views after unbinding.
        target.collectSelectIcon = null;
        target.cashSelectIcon = null;
        target.remarkInput = null;
        target.agencyContainer = null;
        target.flAddressGo = null;
        target.flAddressAdd = null;
        target.agencyNamePhone = null;
        target.agencyAdddress = null;
        target.orderProductRecycler = null;
        target.tvProductMoney = null;
        target.tvProductPostage = null;
        target.tvPriceTotal = null;

        // Each listener is removed before the saved view reference is dropped.
        collectSelectView.setOnClickListener(null);
        collectSelectView = null;
        cashSelectView.setOnClickListener(null);
        cashSelectView = null;
        addressGoView.setOnClickListener(null);
        addressGoView = null;
        addressAddView.setOnClickListener(null);
        addressAddView = null;
        agencySearchView.setOnClickListener(null);
        agencySearchView = null;
        enterNextView.setOnClickListener(null);
        enterNextView = null;
    }
}
