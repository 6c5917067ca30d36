/*
 * Wires PublishPostActivity's views and click handlers from a root view and undoes that in unbind.
 * Required views are fetched by id and cast to their field types, so the layout must contain all
 * four bound fields and all five clickable views. Each clickable view gets its own listener that
 * forwards to onViewClicked, and each is kept in a field so unbind can detach it.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class PublishPostActivity_ViewBinding implements Unbinder {
	private PublishPostActivity target;

	@UiThread
	public PublishPostActivity_ViewBinding(PublishPostActivity target) {
		// Uses the window's decor view as the root, so binding has to happen after the content
		// view is set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PublishPostActivity_ViewBinding(final PublishPostActivity target, View source) {
		this.target = target;
		target.publishContentInput = Utils.findRequiredViewAsType(source, R.id.publish_content_input, "field 'publishContentInput'", EditText.class);
		target.postPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.post_photo_recycler, "field 'postPhotoRecycler'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.select_icon, "field 'selectIcon' and method 'onViewClicked'");
		target.selectIcon = Utils.castView(view, R.id.select_icon, "field 'selectIcon'", ImageView.class);
		// Kept so that unbind can clear this view's listener.
		view2 = view;
		view.setOnClickListener(new SelectIconClickListener(this,  target));
		view = Utils.findRequiredView(source, R.id.sure_publish, "field 'surePublicsh' and method 'onViewClicked'");
		target.surePublicsh = Utils.castView(view, R.id.sure_publish, "field 'surePublicsh'", TextView.class);
		view3 = view;
		view.setOnClickListener(new SurePublishClickListener(this,  target));
		view4 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view4.setOnClickListener(new BackClickListener(this,  target));
		view5 = Utils.findRequiredView(source, R.id.select_photo, "method 'onViewClicked'");
		view5.setOnClickListener(new SelectPhotoClickListener(this,  target));
		view6 = Utils.findRequiredView(source, R.id.service_terms, "method 'onViewClicked'");
		view6.setOnClickListener(new ServiceTermsClickListener(this,  target));
	}

	@Override
	@CallSuper
	public void unbind() {
		PublishPostActivity target = this.target;
		// A second unbind throws, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.publishContentInput = null;
		target.postPhotoRecycler = null;
		target.selectIcon = null;
		target.surePublicsh = null;
		// Listeners are detached so that, after unbinding, the views no longer hold this binding
		// or the activity.
		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
		view4.setOnClickListener(null);
		view4 = null;
		view5.setOnClickListener(null);
		view5 = null;
		view6.setOnClickListener(null);
		view6 = null;
	}

	private View view2;
	private View view3;
	private View view4;
	private View view5;
	private View view6;

}
