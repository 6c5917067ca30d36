/*
 * Binds FileFilterActivity's views by id and routes their clicks. The constructor looks up three
 * fields and three clickable views in source, keeping each clickable view so unbind can later
 * detach its listener. unbind reverses this once, nulling the activity's fields and the listeners;
 * a second call throws.
 */
package com.pribero.boqueen.ui.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class FileFilterActivity_ViewBinding implements Unbinder {
  private FileFilterActivity target;

  private View backView;

  private View audioRecordView;

  private View selectDirectoryView;

  @UiThread
  public FileFilterActivity_ViewBinding(FileFilterActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileFilterActivity_ViewBinding(final FileFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.fileDrawer = Utils.findRequiredViewAsType(source, R.id.file_drawer, "field 'fileDrawer'", DrawerLayout.class);
    target.audioRecycler = Utils.findRequiredViewAsType(source, R.id.audio_recycler, "field 'audioRecycler'", RecyclerView.class);
    target.audioDirectoryRecycler = Utils.findRequiredViewAsType(source, R.id.audio_directory_recycler, "field 'audioDirectoryRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.audio_record, "method 'onViewClicked'");
    audioRecordView = view;
    view.setOnClickListener(new AudioRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_directory, "method 'onViewClicked'");
    selectDirectoryView = view;
    view.setOnClickListener(new SelectDirectoryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FileFilterActivity target = this.target;
    // A null target marks the binding as already cleared, and this check uses it to reject repeat
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileDrawer = null;
    target.audioRecycler = null;
    target.audioDirectoryRecycler = null;

    // Removing the listeners drops the references to the activity that the views hold through
    // them.
    backView.setOnClickListener(null);
    backView = null;
    audioRecordView.setOnClickListener(null);
    audioRecordView = null;
    selectDirectoryView.setOnClickListener(null);
    selectDirectoryView = null;
  }
}
