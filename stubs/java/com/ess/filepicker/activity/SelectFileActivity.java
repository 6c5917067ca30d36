// Stand-in for ess FilePicker (com.ess.filepicker), not served by Maven Central: only the members this app calls.
package com.ess.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The picker screen: either the folders of the external storage to browse (back goes up a folder)
 * or one list of all files of the wanted types found by the media store. A tap on a file marks it;
 * with a limit of 1 it returns at once, else 完成 returns the marked files as {@link EssFile}s
 * under "extra_result_selection".
 */
public class SelectFileActivity extends Activity {

    public static final String EXTRA_BROWSE = "browse";
    public static final String EXTRA_MAX_COUNT = "max_count";
    public static final String EXTRA_FILE_TYPES = "file_types";
    private static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final List<File> entries = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();
    private boolean browse;
    private int maxCount;
    private String[] fileTypes;
    private File root;
    private File current;
    private TextView titleView;
    private TextView doneView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        browse = getIntent().getBooleanExtra(EXTRA_BROWSE, true);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 10);
        fileTypes = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        if (fileTypes == null) fileTypes = new String[0];
        root = Environment.getExternalStorageDirectory();
        current = root;

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        bar.addView(cancel);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneView = new TextView(this);
        doneView.setOnClickListener(v -> finishWithSelection());
        doneView.setVisibility(maxCount == 1 ? View.GONE : View.VISIBLE);
        bar.addView(doneView);
        content.addView(bar);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onEntryClick(entries.get(position)));
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        load();
    }

    private boolean wanted(File file) {
        if (fileTypes.length == 0) return true;
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String type : fileTypes) {
            if (name.endsWith("." + type.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    private void load() {
        entries.clear();
        if (browse) {
            titleView.setText(current.equals(root) ? "文件" : current.getName());
            File[] children = current.listFiles();
            if (children != null) {
                Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                        ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
                for (File child : children) {
                    if (child.isHidden()) continue;
                    if (child.isDirectory() || wanted(child)) entries.add(child);
                }
            }
        } else {
            titleView.setText("文件");
            StringBuilder selection = new StringBuilder();
            String[] args = new String[fileTypes.length];
            for (int i = 0; i < fileTypes.length; i++) {
                if (i > 0) selection.append(" OR ");
                selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
                args[i] = "%." + fileTypes[i];
            }
            try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns.DATA},
                    fileTypes.length == 0 ? null : selection.toString(), fileTypes.length == 0 ? null : args,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && wanted(new File(path))) entries.add(new File(path));
                }
            }
        }
        refresh();
    }

    private void refresh() {
        List<String> rows = new ArrayList<>();
        for (File entry : entries) {
            if (entry.isDirectory()) rows.add(entry.getName() + "/");
            else rows.add((selected.contains(entry.getAbsolutePath()) ? "✓ " : "") + entry.getName());
        }
        adapter.clear();
        adapter.addAll(rows);
        doneView.setText("完成(" + selected.size() + ")");
    }

    private void onEntryClick(File entry) {
        if (entry.isDirectory()) {
            current = entry;
            load();
            return;
        }
        String path = entry.getAbsolutePath();
        if (selected.remove(path)) {
            refresh();
            return;
        }
        if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多选择" + maxCount + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(path);
        if (maxCount == 1) {
            finishWithSelection();
        } else {
            refresh();
        }
    }

    private void finishWithSelection() {
        if (selected.isEmpty()) return;
        ArrayList<EssFile> result = new ArrayList<>();
        for (String path : selected) result.add(new EssFile(path));
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (browse && !current.equals(root) && current.getParentFile() != null) {
            current = current.getParentFile();
            load();
        } else {
            super.onBackPressed();
        }
    }
}
