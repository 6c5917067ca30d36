/*
 * Connects FilePreviewActivity's three view fields to views in its layout and clears them again.
 * The constructor looks each one up by id under a source view, which defaults to the window's
 * decor view. unbind sets the fields to null and may run once per binding, since a second call
 * finds no target and throws.
 */
package com.pribero.boqueen.ui.tbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.ThemeHeaderView;

public class FilePreviewActivity_ViewBinding implements Unbinder {
    private FilePreviewActivity target;

    @UiThread
    public FilePreviewActivity_ViewBinding(FilePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilePreviewActivity_ViewBinding(FilePreviewActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type makes this lookup fail, with the quoted field name in
        // the error.
        target.themeHeader = Utils.findRequiredViewAsType(source, R.id.theme_header, "field 'themeHeader'", ThemeHeaderView.class);
        target.mDocumentReaderView = Utils.findRequiredViewAsType(source, R.id.documentReaderView, "field 'mDocumentReaderView'", FileReaderView.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.themeHeader = null;
        target.mDocumentReaderView = null;
        target.loadingProgress = null;
    }
}
