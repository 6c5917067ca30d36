/*
 * Binds LearnCenterFragment's eight view fields and its four "more" click targets from the given
 * root view, and unbind undoes both. The fields must be bound before the fragment's initViews uses
 * them. Each click target gets its own debounced listener class, and all four pass the click to
 * onViewClicked. unbind clears the fields and listeners and can be called only once.
 */
package com.pribero.boqueen.ui.main.tab.learn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.banner.Banner;

public class LearnCenterFragment_ViewBinding implements Unbinder {
  private LearnCenterFragment target;

  private View enterMoreVideoView;

  private View enterMoreAudioView;

  private View enterMoreNewestView;

  private View enterMoreAudio1View;

  @UiThread
  public LearnCenterFragment_ViewBinding(final LearnCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or its view is not of the
    // given class, so a layout change that drops or retypes one of these ids fails at bind time
    // rather than later.
    target.learnCenterBanner = Utils.findRequiredViewAsType(source, R.id.learn_center_banner, "field 'learnCenterBanner'", Banner.class);
    target.learnOperateRecycler = Utils.findRequiredViewAsType(source, R.id.learn_operate_recycler, "field 'learnOperateRecycler'", RecyclerView.class);
    target.recVideoTitle = Utils.findRequiredViewAsType(source, R.id.rec_video_title, "field 'recVideoTitle'", TextView.class);
    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
    target.audioRecycler = Utils.findRequiredViewAsType(source, R.id.audio_recycler, "field 'audioRecycler'", RecyclerView.class);
    target.audioRecycler1 = Utils.findRequiredViewAsType(source, R.id.audio_recycler1, "field 'audioRecycler1'", RecyclerView.class);
    target.newestVideoRecycler = Utils.findRequiredViewAsType(source, R.id.newest_video_recycler, "field 'newestVideoRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each click view is kept in a field so unbind can remove its listener; the string names the
    // onViewClicked method in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.enter_more_video, "method 'onViewClicked'");
    enterMoreVideoView = view;
    view.setOnClickListener(new EnterVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_more_audio, "method 'onViewClicked'");
    enterMoreAudioView = view;
    view.setOnClickListener(new EnterAudioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_more_newest, "method 'onViewClicked'");
    enterMoreNewestView = view;
    view.setOnClickListener(new EnterNewestClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.enter_more_audio1, "method 'onViewClicked'");
    enterMoreAudio1View = view;
    view.setOnClickListener(new EnterAudioSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnCenterFragment target = this.target;
    // A second call throws because the first set target to null; the local copy keeps the fragment
    // reachable so its fields can be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learnCenterBanner = null;
    target.learnOperateRecycler = null;
    target.recVideoTitle = null;
    target.videoRecycler = null;
    target.audioRecycler = null;
    target.audioRecycler1 = null;
    target.newestVideoRecycler = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back to the fragment.
    enterMoreVideoView.setOnClickListener(null);
    enterMoreVideoView = null;
    enterMoreAudioView.setOnClickListener(null);
    enterMoreAudioView = null;
    enterMoreNewestView.setOnClickListener(null);
    enterMoreNewestView = null;
    enterMoreAudio1View.setOnClickListener(null);
    enterMoreAudio1View = null;
  }
}
