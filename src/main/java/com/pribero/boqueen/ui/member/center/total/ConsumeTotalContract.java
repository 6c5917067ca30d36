/*
 * Pairs a view that displays a consume total with a presenter that requests one page of it from a
 * prepared request body.
 */
package com.pribero.boqueen.ui.member.center.total;

import com.pribero.boqueen.bean.ConsumeTotal;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import okhttp3.RequestBody;

public interface ConsumeTotalContract {
    interface ConsumeTotalView extends BaseView<ConsumeTotalPresenter> {
        void showConsumeTotal(ConsumeTotal total);
    }

    interface ConsumeTotalPresenter extends BaseModel {
        void requestConsumeList(RequestBody body);
    }
}
