/*
 * Shows a document, either from a local path or through a download started with a
 * DownloadCallback. start packs path, title and an online flag into the launch Intent, and
 * initData reads them back. An online file gets a save name built from the title, and the callback
 * shows the progress bar and then displays the saved file. A local file is displayed at once and
 * titled from its file name. onDestroy stops the reader view.
 */
package com.pribero.boqueen.ui.tbs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.view.ThemeHeaderView;

import d.g.a.c_2;
import d.g.a.k.b_2;

import java.io.File;

/**
 * TBS文件预览
 */

public class FilePreviewActivity extends BaseActivity {
    @BindView(R.id.theme_header)
    ThemeHeaderView themeHeader;
    @BindView(R.id.documentReaderView)
    FileReaderView mDocumentReaderView;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;

    /**
     * The layout must hold the theme_header, documentReaderView and loading_progress views,
     * because binding them is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_preview;
    }

    /**
     * The keys here must match those read in initData; the boolean is stored boxed, which
     * getBooleanExtra still reads.
     */
    public static void start(Context context, String path, String title, boolean isOnline) {
        Intent intent = new Intent(context, FilePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", path);
        bundle.putSerializable("title", title);
        bundle.putSerializable("is_online", isOnline);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing flag counts as online.
        boolean isOnline = getIntent().getBooleanExtra("is_online", true);
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        if (isOnline) {
            d.g.b.c_2.b().d(AppConstants.FILES_DIR);
            downloadFile(path, title);
        } else {
            mDocumentReaderView.displayFile(path);
            // The title is the last path segment without its extension, e.g.
            // "/sdcard/docs/report.pdf" gives start 13, end 19, "report".
            int start = path.lastIndexOf("/") + 1;
            int end = path.lastIndexOf(".");
            // A missing dot (-1) or one inside a folder name takes the rest of the segment, e.g.
            // "/a.b/readme" gives "readme".
            if (end < start) {
                end = path.length();
            }
            title = path.substring(start, end);
        }
        themeHeader.setTitleText(title);
    }

    private void downloadFile(String path, String title) {
        b_2<File> fileCallback = c_2.b(path);
        // The saved name is the title plus the extension of the path's last segment, if it has one,
        // e.g. title "Plan" with ".../x.docx" gives "Plan.docx".
        int dot = path.lastIndexOf(".");
        // Without a dot, -1 is never greater than the slash index, so no extension is added.
        String name = title + (dot > path.lastIndexOf("/") ? path.substring(dot) : "");
        d.g.b.c_2.a(path, fileCallback).a(0).d().a(name).a(new DownloadCallback(this)).e();
    }

    @Override
    public void onDestroy() {
        // The bound field can be null here, so it is checked before stopping the reader.
        if ( mDocumentReaderView != null ) {
            mDocumentReaderView.stopDisplay();
        }
        super.onDestroy();
    }
}
