/*
 * Binds the audio detail screen's views into AudioDetailActivity fields with ButterKnife helpers
 * and wires five clickable views to debouncing listeners. Each of those listeners routes to the
 * activity's onViewClicked. The constructor looks up each view in the source tree after the base
 * class has bound its own views. unbind reverses this: it nulls every field, detaches the click
 * listeners and then delegates to the base class. The binding holds the activity until unbind,
 * which may run only once.
 */
package com.pribero.boqueen.ui.audio.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;

public class AudioDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private AudioDetailActivity target;

  /**
   * These five views received click listeners and are kept so unbind can detach them, while the
   * other bound views need no reference here.
   */
  private View viewDataFilter;

  private View viewOperate;

  private View viewLike;

  private View viewSetsFilter;

  private View viewShare;

  /**
   * Uses the activity window's decor view as the root to search, so every id below must be present
   * somewhere in the activity's view tree.
   */
  @UiThread
  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDetailActivity_ViewBinding(final AudioDetailActivity target, View source) {
    // Runs first so the base class binds its shared views before this class fills in the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has another type, so a layout change that drops one of these ids fails at bind time
    // rather than later.
    target.audioTitle = Utils.findRequiredViewAsType(source, R.id.audio_title, "field 'audioTitle'", TextView.class);
    target.audioSeek = Utils.findRequiredViewAsType(source, R.id.audio_seek_bar, "field 'audioSeek'", SeekBar.class);
    // Clickable views are found first as plain View and then cast, so the same reference can fill
    // the field and receive the listener; the description also names the click handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.audio_operate, "field 'audioOperate' and method 'onViewClicked'");
    target.audioOperate = Utils.castView(view, R.id.audio_operate, "field 'audioOperate'", ImageView.class);
    viewOperate = view;
    view.setOnClickListener(new OperateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.audio_share, "field 'audioShare' and method 'onViewClicked'");
    target.audioShare = Utils.castView(view, R.id.audio_share, "field 'audioShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.audio_data_filter, "field 'audioDataFilter' and method 'onViewClicked'");
    target.audioDataFilter = Utils.castView(view, R.id.audio_data_filter, "field 'audioDataFilter'", TextView.class);
    viewDataFilter = view;
    view.setOnClickListener(new DataFilterClickListener(this, target));
    target.currTime = Utils.findRequiredViewAsType(source, R.id.curr_time, "field 'currTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio_sets_filter, "field 'audioSetsFilter' and method 'onViewClicked'");
    target.audioSetsFilter = Utils.castView(view, R.id.audio_sets_filter, "field 'audioSetsFilter'", TextView.class);
    viewSetsFilter = view;
    view.setOnClickListener(new SetsFilterClickListener(this, target));
    target.audioDataTitle = Utils.findRequiredViewAsType(source, R.id.audio_data_title, "field 'audioDataTitle'", TextView.class);
    target.audioDataWeb = Utils.findRequiredViewAsType(source, R.id.audio_data_web, "field 'audioDataWeb'", WebView.class);
    target.audioDataContainer = Utils.findRequiredViewAsType(source, R.id.audio_data_container, "field 'audioDataContainer'", LinearLayout.class);
    target.setsNumberRecycler = Utils.findRequiredViewAsType(source, R.id.sets_number_recycler, "field 'setsNumberRecycler'", RecyclerView.class);
    target.setsDetailRecycler = Utils.findRequiredViewAsType(source, R.id.sets_detail_recycler, "field 'setsDetailRecycler'", RecyclerView.class);
    target.audioSetsContainer = Utils.findRequiredViewAsType(source, R.id.audio_sets_container, "field 'audioSetsContainer'", LinearLayout.class);
    target.imAudioHeadIcon = Utils.findRequiredViewAsType(source, R.id.im_audio_head_icon, "field 'imAudioHeadIcon'", RoundedImageView.class);
    target.tvAudioHeadName = Utils.findRequiredViewAsType(source, R.id.tv_audio_head_name, "field 'tvAudioHeadName'", TextView.class);
    target.tvAudioHeadExplain = Utils.findRequiredViewAsType(source, R.id.tv_audio_head_explain, "field 'tvAudioHeadExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_audio_like_nom, "field 'imAudioLikeNom' and method 'onViewClicked'");
    target.imAudioLikeNom = Utils.castView(view, R.id.im_audio_like_nom, "field 'imAudioLikeNom'", ImageView.class);
    viewLike = view;
    view.setOnClickListener(new LikeClickListener(this, target));
    target.tvAudioLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_audio_like_num, "field 'tvAudioLikeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioDetailActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the null check above.
    this.target = null;

    target.audioTitle = null;
    target.audioSeek = null;
    target.audioOperate = null;
    target.audioShare = null;
    target.audioDataFilter = null;
    target.currTime = null;
    target.totalTime = null;
    target.audioSetsFilter = null;
    target.audioDataTitle = null;
    target.audioDataWeb = null;
    target.audioDataContainer = null;
    target.setsNumberRecycler = null;
    target.setsDetailRecycler = null;
    target.audioSetsContainer = null;
    target.imAudioHeadIcon = null;
    target.tvAudioHeadName = null;
    target.tvAudioHeadExplain = null;
    target.imAudioLikeNom = null;
    target.tvAudioLikeNum = null;

    // Removing each listener releases the listener object, which holds this binding and the
    // activity.
    viewOperate.setOnClickListener(null);
    viewOperate = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDataFilter.setOnClickListener(null);
    viewDataFilter = null;
    viewSetsFilter.setOnClickListener(null);
    viewSetsFilter = null;
    viewLike.setOnClickListener(null);
    viewLike = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
