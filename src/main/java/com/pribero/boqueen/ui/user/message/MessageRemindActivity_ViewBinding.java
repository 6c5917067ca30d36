package com.pribero.boqueen.ui.user.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribero.boqueen.R;

public class MessageRemindActivity_ViewBinding implements Unbinder {
    private MessageRemindActivity target;

    private View systemNoticeView;
    private View commentNoticeView;
    private View bookingNoticeView;

    @UiThread
    public MessageRemindActivity_ViewBinding(MessageRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageRemindActivity_ViewBinding(final MessageRemindActivity target, View source) {
        this.target = target;

        View view;
        target.systemNoticeNumber = Utils.findRequiredViewAsType(source, R.id.system_notice_number, "field 'systemNoticeNumber'", TextView.class);
        target.commendNoticeNumber = Utils.findRequiredViewAsType(source, R.id.commend_notice_number, "field 'commendNoticeNumber'", TextView.class);
        target.bookingNoticeNumber = Utils.findRequiredViewAsType(source, R.id.booking_notice_number, "field 'bookingNoticeNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enter_system_notice, "method 'onViewClicked'");
        systemNoticeView = view;
        view.setOnClickListener(new SystemNoticeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.enter_comment_notice, "method 'onViewClicked'");
        commentNoticeView = view;
        view.setOnClickListener(new CommentNoticeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.enter_booking_notice, "method 'onViewClicked'");
        bookingNoticeView = view;
        view.setOnClickListener(new BookingNoticeClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageRemindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.systemNoticeNumber = null;
        target.commendNoticeNumber = null;
        target.bookingNoticeNumber = null;

        systemNoticeView.setOnClickListener(null);
        systemNoticeView = null;

        commentNoticeView.setOnClickListener(null);
        commentNoticeView = null;

        bookingNoticeView.setOnClickListener(null);
        bookingNoticeView = null;
    }
}
