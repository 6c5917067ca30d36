/*
 * Binds the ll_parent view to VideoPlayActivity.listParent, on top of the base tab bindings, and
 * clears that field again on unbind. The one-argument constructor uses the window's decor view as
 * the root for the lookup. unbind can run only once, because it nulls the target first and a
 * second call throws.
 */
package com.pribero.boqueen.ui.video.play;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity_ViewBinding;

public class VideoPlayActivity_ViewBinding extends BaseTabActivity_ViewBinding {
    private VideoPlayActivity target;

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        super(target, source);
        this.target = target;

        target.listParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'listParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listParent = null;

        super.unbind();
    }
}
