/*
 * Turns the five d.g.b.a.a_2 callbacks into three overridable hooks and two callbacks that only
 * log, passing the fixed TAG to the super constructor for every instance.
 */
package com.pribero.boqueen.ui.main.tab.learn.data;

import android.util.Log;

import d.g.a.j.f_2;

import java.io.File;

/**
 * 下载监听：把下载器的回调转给 onDownloadStart / onDownloadFailed / onDownloadSuccess，默认只记录日志，
 * 子类覆写需要的那个。All instances share one listener tag, which is not a task tag, so a task keeps at
 * most one of these: registering a new one replaces the previous one, and the task's own row listener
 * (registered under the task tag) stays.
 */
public class DownloadListener extends d.g.b.a.a_2 {

    private static final String TAG = "DownloadListener";

    public DownloadListener() {
        super(TAG);
    }

    @Override
    public void a(f_2 progress) {
        onDownloadStart(progress);
    }

    /**
     * This override only logs tag, status and sizes and calls no hook, so a subclass that needs it
     * must override b directly.
     */
    @Override
    public void b(f_2 progress) {
        Log.d(TAG, progress.tag + " " + progress.status + " " + progress.currentSize + "/" + progress.totalSize);
    }

    @Override
    public void c(f_2 progress) {
        onDownloadFailed(progress);
    }

    @Override
    public void a(File file, f_2 progress) {
        onDownloadSuccess(file, progress);
    }

    /**
     * Also log-only with no hook; the line is "removed " followed by the tag.
     */
    @Override
    public void d(f_2 progress) {
        Log.d(TAG, "removed " + progress.tag);
    }

    /** 下载开始（等待空闲线程）。 */
    public void onDownloadStart(f_2 progress) {
        Log.d(TAG, "start " + progress.tag);
    }

    /** 下载失败，原因在 progress.exception。 */
    public void onDownloadFailed(f_2 progress) {
        // Logged at error level with the exception attached, so its stack trace reaches the log.
        Log.e(TAG, "failed " + progress.tag, progress.exception);
    }

    /** 文件已下载完成。 */
    public void onDownloadSuccess(File file, f_2 progress) {
        Log.d(TAG, "finished " + progress.tag + " -> " + file.getPath());
    }
}
