/*
 * Binds the activity's dropdown arrow to its field and click handler, and clears both on unbind.
 * The base class binds the shared tab views.
 */
package com.pribero.boqueen.ui.audio;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity_ViewBinding;

public class AudioCourseActivity_ViewBinding extends BaseTabActivity_ViewBinding {
    private AudioCourseActivity activity;
    private View tabSelectDownView;

    @UiThread
    public AudioCourseActivity_ViewBinding(AudioCourseActivity audioCourseActivity) {
        // Binds against the window's whole decor view.
        this(audioCourseActivity, audioCourseActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        AudioCourseActivity audioCourseActivity = activity;
        // A second unbind throws, because the first one clears activity.
        if (audioCourseActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        audioCourseActivity.tabSelectDown = null;
        tabSelectDownView.setOnClickListener(null);
        tabSelectDownView = null;
        // The base unbind runs last, after this class's own references are cleared.
        super.unbind();
    }

    @UiThread
    public AudioCourseActivity_ViewBinding(AudioCourseActivity audioCourseActivity, View view) {
        super(audioCourseActivity, view);
        activity = audioCourseActivity;
        // findRequiredView throws if the layout lacks tab_select_down, and castView checks that
        // the view is an ImageView.
        View findRequiredView = Utils.findRequiredView(view, R.id.tab_select_down, "field 'tabSelectDown' and method 'tabSelectDown'");
        audioCourseActivity.tabSelectDown = Utils.castView(findRequiredView, R.id.tab_select_down, "field 'tabSelectDown'", ImageView.class);
        tabSelectDownView = findRequiredView;
        findRequiredView.setOnClickListener(new AudioCourseActivityClickListener(this, audioCourseActivity));
    }
}
