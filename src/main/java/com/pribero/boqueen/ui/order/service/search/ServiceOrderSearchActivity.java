/*
 * Search screen for service orders. It hosts a service-order fragment built with newInstance(0,
 * true), reads keywords from an input field and hands them to that fragment. Back and submit
 * clicks arrive through the generated binding's listeners, and Enter arrives through
 * SearchKeyListener. performSearch depends on the fragment reference that initViews sets.
 */
package com.pribero.boqueen.ui.order.service.search;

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
import com.pribero.boqueen.ui.order.service.IServiceOrderFragment;

public class ServiceOrderSearchActivity extends BaseActivity {

    @BindView(R.id.search_input)
    EditText searchInput;

    private IServiceOrderFragment fragment;

    @OnClick({R.id.iv_back, R.id.enter_search_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_search_result:
                performSearch();
                break;
        }
    }

    final void performSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        // Trimming makes whitespace-only input count as empty, so it shows the prompt asking for a
        // customer name or phone number instead of searching.
        String keywords = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(keywords))
            fragment.search(keywords);
        else showMessage("请输入顾客姓名或手机号搜索");
    }

    @Override
    protected void initViews() {
        super.initViews();
        FragmentManager manager = getSupportFragmentManager();
        // Reuses a fragment already in the container, such as one restored after recreation, and
        // adds a new one only when none exists, so the container never gets a duplicate.
        fragment = (IServiceOrderFragment) manager.findFragmentById(R.id.service_order_container);
        if (fragment == null) {
            fragment = IServiceOrderFragment.newInstance(0, true);
            manager.beginTransaction().add(R.id.service_order_container, fragment).commit();
        }
        searchInput.setOnKeyListener(new SearchKeyListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_search;
    }
}
