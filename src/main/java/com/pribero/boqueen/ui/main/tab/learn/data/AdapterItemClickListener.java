/*
 * Click listener built around a DataDownloadViewHolder, which the constructor stores once in a
 * final field for the listener's lifetime.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.view.View;

class AdapterItemClickListener implements View.OnClickListener {

    final DataDownloadAdapter.DataDownloadViewHolder adapterCallback;

    AdapterItemClickListener(DataDownloadAdapter.DataDownloadViewHolder adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public void onClick(View v) {
    }

}
