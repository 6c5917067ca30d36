/*
 * RecyclerView adapter for FileFilterActivity's directory list. Each row inflates layout_directory
 * and shows the directory's name.
 */
package com.pribero.boqueen.ui.file.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.adapter.BaseViewHolder;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.file.bean.AudioFile;
import com.pribero.boqueen.ui.file.bean.FileDirectory;

public class DirectoryAdapter extends RecyclerArrayAdapter<FileDirectory<AudioFile>> {
    public DirectoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses DirectoryViewHolder, whatever its viewType.
        return new DirectoryViewHolder(parent, R.layout.layout_directory);
    }

    private class DirectoryViewHolder extends BaseViewHolder<FileDirectory<AudioFile>> {
        TextView nameView;

        private DirectoryViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            nameView = findView(R.id.directory_name);
        }

        @Override
        public void bindData(FileDirectory<AudioFile> data) {
            super.bindData(data);
            // Only the name is shown, not the path that defines a directory's equality, so two
            // different directories can show the same text.
            nameView.setText(data.getName());
        }
    }
}
