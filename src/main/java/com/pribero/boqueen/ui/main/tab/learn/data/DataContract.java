/*
 * Couples a list view of DownloadData.DataInfo items with a presenter that loads download pages
 * and data types and submits records, each request carrying an okhttp RequestBody.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import com.pribero.boqueen.bean.DataType;
import com.pribero.boqueen.bean.DownloadData;
import com.pribero.boqueen.ui.base.improve.BaseListView;
import com.pribero.boqueen.ui.base.improve.BaseModel;

import okhttp3.RequestBody;

public interface DataContract {

    interface View extends BaseListView<Presenter, DownloadData.DataInfo> {
        /**
         * DataTypeObserver calls this with the parsed DataType when the type request succeeds.
         */
        void showDataTypes(DataType dataType);

    }

    interface Presenter extends BaseModel {

        void submitRecord(RequestBody body);

        void loadDownloadList(RequestBody body);

        void loadDataTypes();
    }
}
