/*
 * Binds the recycler_view view to VideoPlayFragment.recyclerView, on top of the base list-fragment
 * bindings, and clears that field on unbind. The view passed in is the root for the lookup, and
 * findRequiredViewAsType fails if that id is missing or has another type. unbind can run only
 * once, since it nulls the target first and a second call throws.
 */
package com.pribero.boqueen.ui.video.play;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListFragment_ViewBinding;

public class VideoPlayFragment_ViewBinding extends IBaseListFragment_ViewBinding {
    private VideoPlayFragment target;

    @UiThread
    public VideoPlayFragment_ViewBinding(VideoPlayFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoPlayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
