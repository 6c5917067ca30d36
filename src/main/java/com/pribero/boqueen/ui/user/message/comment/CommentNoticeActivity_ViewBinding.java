/*
 * Wires the comment notice activity's command panel to its layout. After the base list bindings
 * are made, it fills the input and container fields and routes clicks on the send view to the
 * activity through a debounced listener. Unbinding clears these fields and the listener, then lets
 * the base class clear its own.
 */
package com.pribero.boqueen.ui.user.message.comment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.improve.IBaseListActivity_ViewBinding;

public class CommentNoticeActivity_ViewBinding extends IBaseListActivity_ViewBinding {
    private CommentNoticeActivity target;

    private View commandSendView;

    @UiThread
    public CommentNoticeActivity_ViewBinding(CommentNoticeActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentNoticeActivity_ViewBinding(final CommentNoticeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.commandInput = Utils.findRequiredViewAsType(source, R.id.command_input, "field 'commandInput'", EditText.class);
        target.commandContainer = Utils.findRequiredViewAsType(source, R.id.command_container, "field 'commandContainer'", LinearLayout.class);
        commandSendView = Utils.findRequiredView(source, R.id.command_send, "method 'onViewClicked'");
        commandSendView.setOnClickListener(new SendClickListener(this, target));
    }

    @Override
    public void unbind() {
        CommentNoticeActivity target = this.target;
        // A second unbind call fails here because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commandInput = null;
        target.commandContainer = null;

        commandSendView.setOnClickListener(null);
        commandSendView = null;

        super.unbind();
    }
}
