/*
 * Each presenter request takes a request body that the caller builds. Express verification answers
 * through showVerifyResult, and both order requests answer through showOrderResult.
 */
package com.pribero.boqueen.ui.replenish.affirm;

import com.pribero.boqueen.bean.ReplenishOrderResult;
import com.pribero.boqueen.bean.VerifyExpressInfo;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * Pairs the order-confirmation screen with its presenter; each presenter call reports back through
 * View.
 */
public interface OrderAffirmContract {

  interface View extends BaseView<Presenter> {

    void showVerifyResult(VerifyExpressInfo result);

    void showOrderResult(ReplenishOrderResult orderResult);
  }

  interface Presenter extends BaseModel {

    /**
     * The presenter passes the body on unchanged, so its content is the caller's responsibility.
     */
    void verifyExpress(RequestBody body);

    void submitOrder(RequestBody body);

    /**
     * Its result type matches submitOrder's, so the view receives both through one method.
     */
    void confirmOrder(RequestBody body);
  }
}
