/*
 * Defines the bank card screen's five requests and the callbacks through which their results
 * return. The view is also a list view whose rows are MyBankCardListInfo.ListBean items.
 */
package com.pribero.boqueen.ui.user.withdraw.set;

import com.pribero.boqueen.bean.BindPhone;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface BankCardContract {

    /**
     * The caller builds each RequestBody. Each result returns through the matching View callback.
     */
    interface Presenter extends BaseModel {
        void loadBindPhone(RequestBody requestBody);//获取绑定手机号码
        void loadBankCards(RequestBody requestBody);//我的银行卡列表
        void unbindBankCard(RequestBody requestBody);//解绑银行卡
        void updatePayWord(RequestBody requestBody);//支付密码设置
        void verifyPayWord(RequestBody requestBody);//验证支付密码
    }

    interface View extends BaseListView<Presenter, MyBankCardListInfo.ListBean> {
        void showBindPhone(BindPhone data);
        /**
         * These two are fed from every card list response that carries data, not only from
         * successful ones.
         */
        void showAuthStatus(String auth_status);
        void showAllinpayAuth(String url, String phone);
        /**
         * The next three carry no data. Each signals that the matching request succeeded.
         */
        void onPayWordUpdated();
        void onPayWordVerified();
        void onBankCardUnbound();
    }
}
