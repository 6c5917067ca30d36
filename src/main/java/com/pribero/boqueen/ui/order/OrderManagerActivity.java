/*
 * Shows an order hub screen whose three entries open the sales, replenish and mall order screens.
 * The static start method launches it from any Context, and onViewClicked picks the target screen
 * by switching on the clicked view's id.
 */
package com.pribero.boqueen.ui.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.mall.order.status.tree.MallOrderActivity;
import com.pribero.boqueen.ui.order.sales.SalesOrderActivity;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderActivity;

public class OrderManagerActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @OnClick({R.id.enter_mall_order, R.id.enter_replenish_order, R.id.enter_sales_order})
    public void onViewClicked(View view) {
        // Any id other than the three entry ids falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.enter_sales_order: // 消费订单
                // Sales orders open through a direct Intent, while the replenish and mall screens
                // are opened through their own start methods.
                startActivity(new Intent(this, SalesOrderActivity.class));
                break;

            case R.id.enter_replenish_order: // 补货订单
                ReplenishOrderActivity.start((Context) this);
                break;

            case R.id.enter_mall_order: // 商城订单
                MallOrderActivity.start((Context) this);
                break;

            default:
                break;
        }
    }
}
