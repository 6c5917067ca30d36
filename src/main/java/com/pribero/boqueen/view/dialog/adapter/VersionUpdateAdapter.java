/*
 * Shows version update notes as a list of strings, one per row, each in the version_desc text of
 * layout_version_update.
 */
package com.pribero.boqueen.view.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;

public class VersionUpdateAdapter extends RecyclerArrayAdapter<String> {

    public VersionUpdateAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new VersionViewHolder(parent,R.layout.layout_version_update);
    }

    private class VersionViewHolder extends BaseViewHolder<String>{
        TextView versionDesc;

        private VersionViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Looked up once when the holder is built and reused on every later bind.
            versionDesc = findView(R.id.version_desc);
        }

        @Override
        public void bindData(String item) {
            super.bindData(item);
            // The text is replaced on every bind, so a recycled holder never keeps an earlier
            // note.
            versionDesc.setText(item);
        }
    }

}
