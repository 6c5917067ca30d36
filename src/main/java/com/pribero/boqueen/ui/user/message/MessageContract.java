package com.pribero.boqueen.ui.user.message;

import com.pribero.boqueen.bean.MessageInfo;
import com.pribero.boqueen.bean.TipNumber;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface MessageContract {

    /**
     * 数据模型
     */
    interface Model extends BaseModel {

        void loadTipNumbers(RequestBody body);

        void loadBookingList(RequestBody body);
    }

    /**
     * 视图管理
     */
    interface View extends BaseView<Model> {

        void showTipNumber(TipNumber tipNumber);

        void showMessageInfo(MessageInfo messageInfo);

    }

}
