/*
 * Hosts the offline payment screen: start copies the caller's Bundle into the intent, and
 * initViews hands those extras to a new OfflinePaymentFragment placed in the container.
 */
package com.pribero.boqueen.ui.gathering.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

/**
 * <pre>
 *     desc   : 线下支付界面
 * </pre>
 */

public class OfflinePaymentActivity extends BaseActivity {

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OfflinePaymentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        // Adding only when the container is empty keeps a second fragment from being stacked after
        // recreation, when the fragment manager has already restored the first.
        if (getSupportFragmentManager().findFragmentById(R.id.offline_payment_container) == null) {
            OfflinePaymentFragment paymentFragment = OfflinePaymentFragment.newInstance(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.offline_payment_container, paymentFragment)
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_payment;
    }
}
