/*
 * Pairs the lucky-wheel screen with its presenter. The presenter side issues three requests
 * (submit award info, fetch the winner list, draw), and the view side has one callback for each
 * result, which LuckyWheelPresenterImpl invokes through its observers.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import com.pribero.boqueen.bean.LuckyWheelInfo;
import com.pribero.boqueen.bean.LuckyWheelResult;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 幸运大转盘Contract
 * </pre>
 */
public interface LuckyWheelContract {

    interface LuckyWheelView extends BaseView<LuckyWheelPresenter> {

        void showLuckyList(LuckyWheelInfo info);

        void showLuckyResult(LuckyWheelResult result);

        void onSubmitSuccess();

    }

    interface LuckyWheelPresenter extends BaseModel {

        void submitAwardInfo(RequestBody body);

        void fetchLuckyList();

        void drawLottery(RequestBody body);

    }
}
