/*
 * Shows a local file inside a scrolling text view whose text can be selected. displayFile checks
 * the path, reads text files by their extension through readText, and for any other file shows its
 * name and size in KB. stopDisplay empties the view. All reading happens on the calling thread.
 */
package com.pribero.boqueen.ui.tbs;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Document viewer of the preview screen. The app's document renderer (Tencent TBS reader) is
 * not part of this build, so this stand-in shows plain-text files (.txt, .log, .csv, .json,
 * .xml) in full and, for any other document, its name and size with a note that it cannot be
 * shown.
 */
public class FileReaderView extends FrameLayout {

    /**
     * Larger text files are cut here, so a huge log does not fill the memory.
     */
    private static final int MAX_TEXT_BYTES = 512 * 1024;

    /**
     * Compared in lower case against the part of the name after the last dot.
     */
    private static final String[] TEXT_EXTENSIONS = {"txt", "log", "csv", "json", "xml"};

    private final TextView contentView;

    public FileReaderView(Context context) {
        this(context, null);
    }

    public FileReaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileReaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScrollView scrollView = new ScrollView(context);
        contentView = new TextView(context);
        // Converts 12dp to pixels for the screen's density, e.g. 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setTextIsSelectable(true);
        scrollView.addView(contentView);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the file at the given local path.
     */
    public void displayFile(String path) {
        File file = path == null ? null : new File(path);
        // A null path, a missing file and a directory all give the same message.
        if (file == null || !file.isFile()) {
            contentView.setText("文件不存在");
            return;
        }
        if (isTextFile(file.getName())) {
            try {
                // Any read error replaces the text with a failure message.
                contentView.setText(readText(file));
            } catch (IOException e) {
                contentView.setText("文件读取失败");
            }
            return;
        }
        // The size is shown in KB with one decimal, e.g. 1536 bytes shows as 1.5 KB.
        contentView.setText(String.format(Locale.CHINA, "%s\n%.1f KB\n暂不支持预览此类文件",
                file.getName(), file.length() / 1024f));
    }

    /**
     * Clears what is shown; the screen calls it when it closes.
     */
    public void stopDisplay() {
        contentView.setText("");
    }

    private static boolean isTextFile(String name) {
        // Only the last dot counts, so "a.tar.log" is text and a name without a dot is not; a
        // trailing dot gives an empty extension, which matches nothing.
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String textExtension : TEXT_EXTENSIONS) {
            if (textExtension.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    private static String readText(File file) throws IOException {
        // The cap keeps the length within int range, so the cast cannot overflow; e.g. a 2 MB file
        // reads only its first 524288 bytes.
        int length = (int) Math.min(file.length(), MAX_TEXT_BYTES);
        byte[] bytes = new byte[length];
        int read = 0;
        try (InputStream in = new FileInputStream(file)) {
            while (read < length) {
                // A single read may return fewer bytes than asked, so the loop continues until the
                // buffer is full or the stream ends.
                int count = in.read(bytes, read, length - read);
                // If the file is shorter than length() reported, reading stops early and only the
                // bytes actually read are decoded.
                if (count < 0) {
                    break;
                }
                read += count;
            }
        }
        // The bytes are decoded as UTF-8; a cut at the cap can split a multi-byte character, which
        // then decodes as a replacement character.
        return new String(bytes, 0, read, StandardCharsets.UTF_8);
    }
}
