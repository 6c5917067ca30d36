/*
 * Search screen for product orders. It hosts a ProductOrderFragment in its container and feeds it
 * the keyword typed into the search field. Both the search button and Enter in the field lead to
 * search().
 */
package com.pribero.boqueen.ui.order.product.search;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.order.product.ProductOrderFragment;

public class ProductOrderSearchActivity extends BaseActivity {
    @BindView(R.id.search_input)
    EditText searchInput;

    /**
     * Set in initViews. search() relies on it being non-null.
     */
    private ProductOrderFragment orderFragment;

    @OnClick({R.id.iv_back, R.id.enter_search_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_search_result:
                search();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_search;
    }

    @Override
    protected void initViews() {
        super.initViews();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses a fragment already in the container, as happens after the activity is recreated,
        // so a second copy is not added.
        orderFragment = (ProductOrderFragment) fragmentManager.findFragmentById(R.id.service_order_container);
        if (orderFragment == null) {
            // Created with 0 and true. search() later passes it the keyword.
            orderFragment = ProductOrderFragment.newInstance(0, true);
            fragmentManager
                    .beginTransaction()
                    .add(R.id.service_order_container, orderFragment)
                    .commit();
        }

        searchInput.setOnKeyListener(new EnterKeyListener(this));
    }

    final void search() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软键盘
        // Hides the soft keyboard using the window token of whichever view currently has focus.
        manager.hideSoftInputFromWindow(ProductOrderSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String key = searchInput.getText().toString().trim();
        // After trimming, input of only spaces counts as empty. It shows a prompt asking for a
        // customer name or phone number instead of searching.
        if (!TextUtils.isEmpty(key)) {
            orderFragment.searchByKeyword(key);
        } else {
            showMessage("请输入顾客姓名或手机号搜索");
        }
    }
}
