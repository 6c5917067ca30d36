/*
 * Binds PostDetailActivity's view fields to views found in the layout by id, following the
 * ButterKnife binding pattern. Clicks on six views are routed to the activity's onViewClicked. For
 * each clickable view, the constructor keeps a private reference so that unbind can later remove
 * its listener. unbind nulls every field it set and then lets the superclass release its own
 * bindings. A second call to unbind throws.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseDetailActivity_ViewBinding;

public class PostDetailActivity_ViewBinding extends IBaseDetailActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    private PostDetailActivity target;

    /**
     * These are kept only so unbind can remove the click listeners. The back and publish views
     * have no activity field, so these are their only references.
     */
    private View praiseView;
    private View messageView;
    private View shareView;
    private View sendView;
    private View backView;
    private View publishView;

    @UiThread
    public PostDetailActivity_ViewBinding(PostDetailActivity target) {
        // Binding against the window's decor view means the ids can be found anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
        // The superclass binds its views first, because the super call must come before anything
        // else in the constructor.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class. The quoted text names the field in that error.
        target.postScroll = Utils.findRequiredViewAsType(source, R.id.post_scroll, "field 'postScroll'", NestedScrollView.class);
        target.publishHeader = Utils.findRequiredViewAsType(source, R.id.publish_header, "field 'publishHeader'", RoundedImageView.class);
        target.publishName = Utils.findRequiredViewAsType(source, R.id.publish_name, "field 'publishName'", TextView.class);
        target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
        target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", TextView.class);
        target.postBannerRecycler = Utils.findRequiredViewAsType(source, R.id.post_banner_recycler, "field 'postBannerRecycler'", RecyclerView.class);
        View view;
        // Each clickable view is first fetched as a plain View. The same reference can then be
        // cast for the activity field and also stored for listener removal.
        view = Utils.findRequiredView(source, R.id.post_praise, "field 'postPraise' and method 'onViewClicked'");
        target.postPraise = Utils.castView(view, R.id.post_praise, "field 'postPraise'", TextView.class);
        praiseView = view;
        // DebouncingOnClickListener suppresses repeated clicks that come in quick succession. All
        // six views call the same onViewClicked with the clicked view, so the activity must tell
        // them apart by that view.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.post_message, "field 'postMessage' and method 'onViewClicked'");
        target.postMessage = Utils.castView(view, R.id.post_message, "field 'postMessage'", TextView.class);
        messageView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.post_share, "field 'postShare' and method 'onViewClicked'");
        target.postShare = Utils.castView(view, R.id.post_share, "field 'postShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.postViews = Utils.findRequiredViewAsType(source, R.id.post_views, "field 'postViews'", TextView.class);
        target.postReviewNumber = Utils.findRequiredViewAsType(source, R.id.post_review_number, "field 'postReviewNumber'", TextView.class);
        target.postReviewRecycler = Utils.findRequiredViewAsType(source, R.id.post_review_recycler, "field 'postReviewRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.commandContainer = Utils.findRequiredViewAsType(source, R.id.command_container, "field 'commandContainer'", LinearLayout.class);
        target.commandInput = Utils.findRequiredViewAsType(source, R.id.command_input, "field 'commandInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.command_send, "field 'commandSend' and method 'onViewClicked'");
        target.commandSend = Utils.castView(view, R.id.command_send, "field 'commandSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The back and publish views are bound for clicks only; no activity field is assigned for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.publish_post, "method 'onViewClicked'");
        publishView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PostDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the listener views that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before any other cleanup, so a repeated call hits the guard above.
        this.target = null;

        // Nulling the activity's fields means the activity no longer holds the bound views.
        target.postScroll = null;
        target.publishHeader = null;
        target.publishName = null;
        target.publishTime = null;
        target.publishContent = null;
        target.postBannerRecycler = null;
        target.postPraise = null;
        target.postMessage = null;
        target.postShare = null;
        target.postViews = null;
        target.postReviewNumber = null;
        target.postReviewRecycler = null;
        target.refreshLayout = null;
        target.commandContainer = null;
        target.commandInput = null;
        target.commandSend = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // reaches the activity through target.
        this.praiseView.setOnClickListener(null);
        this.praiseView = null;
        this.messageView.setOnClickListener(null);
        this.messageView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.sendView.setOnClickListener(null);
        this.sendView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.publishView.setOnClickListener(null);
        this.publishView = null;

        // Superclass cleanup runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
