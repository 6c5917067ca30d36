/*
 * Loads audio courses from the tertiary API on the io scheduler and delivers them on the main
 * thread, tied to the view's lifecycle. AudioListObserver then passes them to the view.
 */
package com.pribero.boqueen.ui.audio;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import okhttp3.RequestBody;

public class AudioCoursePresenterImpl extends BasePresenter<AudioCourseContract.AudioCourseView> implements AudioCourseContract.AudioCoursePresenter {

    public AudioCoursePresenterImpl(AudioCourseContract.AudioCourseView view) {
        super(view);
    }

    @Override
    public void loadCourses(RequestBody requestBody) {
        createTertiaryApi()
                .getAudioCourses(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle())
                .subscribe(new AudioListObserver(this, view, true));

    }
}
