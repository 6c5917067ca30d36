/*
 * Screen that lists audio files grouped by directory. initViews attaches a directory adapter and a
 * file adapter to their RecyclerViews, initData starts a loader and wires directory taps, and
 * onFilesLoaded fills both lists. Tapping a directory closes the end-side drawer and replaces the
 * file list with that directory's items. FileFilterActivity_ViewBinding binds the views and routes
 * the three clickable views into onViewClicked.
 */
package com.pribero.boqueen.ui.file;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.file.adapter.AudioAdapter;
import com.pribero.boqueen.ui.file.adapter.DirectoryAdapter;
import com.pribero.boqueen.ui.file.bean.AudioFile;
import com.pribero.boqueen.ui.file.bean.FileDirectory;
import com.pribero.boqueen.ui.file.callback.FileListCallback;
import com.pribero.boqueen.ui.file.callback.FileLoaderCallbacks;

import java.util.List;

public class FileFilterActivity extends BaseActivity implements FileListCallback<AudioFile> {
    @BindView(R.id.file_drawer)
    DrawerLayout fileDrawer;
    @BindView(R.id.audio_recycler)
    RecyclerView audioRecycler;
    @BindView(R.id.audio_directory_recycler)
    RecyclerView audioDirectoryRecycler;

    /**
     * Both adapters are created in initViews, and onFilesLoaded and the directory tap handler
     * dereference them, so initViews must run before either is used.
     */
    private DirectoryAdapter directoryAdapter;
    private AudioAdapter audioAdapter;

    @Override
    public void onFilesLoaded(List<FileDirectory<AudioFile>> fileDirectories) {
        // Shows the first directory's files by default, when the list holds at least one
        // directory.
        directoryAdapter.addAll(fileDirectories);
        // The list is cleared before adding, so files from an earlier load or selection don't
        // remain when the new directory list is empty.
        audioAdapter.clear();
        if (!fileDirectories.isEmpty()) {
            audioAdapter.addAll(fileDirectories.get(0).getItems());
        }
    }

    @OnClick({R.id.iv_back, R.id.audio_record, R.id.select_directory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_record:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_directory:
                // The drawer opens from the end edge, the same edge that closeDrawer uses in the
                // directory tap handler.
                fileDrawer.openDrawer(Gravity.END);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts loader id 2, or reconnects to it if it already exists. The activity is passed for
        // both constructor arguments, and as a FileListCallback it can receive the loaded
        // directories through onFilesLoaded.
        getSupportLoaderManager().initLoader(2, null, new FileLoaderCallbacks(this, this));
        // The position indexes directoryAdapter's items. Closing the drawer first returns the user
        // to the file list, which is then refilled with the chosen directory's files.
        directoryAdapter.setOnItemClickListener((position) -> {
            fileDrawer.closeDrawer(Gravity.END);
            audioAdapter.clear();
            audioAdapter.addAll((List<AudioFile>) directoryAdapter.getItem(position).getItems());
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        audioDirectoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        directoryAdapter = new DirectoryAdapter(this);
        audioDirectoryRecycler.setAdapter(directoryAdapter);

        audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new AudioAdapter(this);
        audioRecycler.setAdapter(audioAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_filter;
    }
}
