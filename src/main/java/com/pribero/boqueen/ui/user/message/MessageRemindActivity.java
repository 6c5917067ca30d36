package com.pribero.boqueen.ui.user.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.MessageInfo;
import com.pribero.boqueen.bean.TipNumber;
import com.pribero.boqueen.ui.base.improve.IBaseActivity;
import com.pribero.boqueen.ui.user.message.booking.BookingNoticeActivity;
import com.pribero.boqueen.ui.user.message.comment.CommentNoticeActivity;
import com.pribero.boqueen.ui.user.message.system.SystemNoticeActivity;
import com.pribero.boqueen.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageRemindActivity extends IBaseActivity<MessageContract.Model> implements MessageContract.View {

    @BindView(R.id.system_notice_number)
    TextView systemNoticeNumber;
    @BindView(R.id.commend_notice_number)
    TextView commendNoticeNumber;
    @BindView(R.id.booking_notice_number)
    TextView bookingNoticeNumber;

    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_remind;
    }

    @Override
    protected void onResume() {
        super.onResume();
        JSONObject object = new JSONObject();
        try {
            object.put("user_id",userId);
            super.presenter.loadTipNumbers(NetUtils.toRequestBody(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        userId = getCachedUserId();
    }

    @OnClick({R.id.enter_booking_notice, R.id.enter_comment_notice, R.id.enter_system_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_booking_notice:
                Intent bookingIntent = new Intent(MessageRemindActivity.this, BookingNoticeActivity.class);
                startActivity(bookingIntent);
                break;
            case R.id.enter_comment_notice:
                Intent commentIntent = new Intent(MessageRemindActivity.this, CommentNoticeActivity.class);
                startActivity(commentIntent);
                break;
            case R.id.enter_system_notice:
                Intent systemIntent = new Intent(MessageRemindActivity.this, SystemNoticeActivity.class);
                startActivity(systemIntent);
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageRemindActivity.class));
    }

    @Override
    public void attachPresenter(MessageContract.Model presenter) {
        if (presenter == null) {
            super.presenter = new MessageRemindPresenter(this);
        }
    }

    @Override
    public void showMessageInfo(MessageInfo messageInfo) {

    }

    @Override
    public void showTipNumber(TipNumber tipNumber) {
        if (tipNumber == null) {
            return;
        }
        //系统通知数目
        systemNoticeNumber.setVisibility(TextUtils.equals(tipNumber.getSystem_message(),"0") ? View.GONE : View.VISIBLE);
        systemNoticeNumber.setText(tipNumber.getSystem_message());
        //评论通知数目
        commendNoticeNumber.setVisibility(TextUtils.equals(tipNumber.getComment_message(),"0") ? View.GONE : View.VISIBLE);
        commendNoticeNumber.setText(tipNumber.getComment_message());
        //预约通知数目
        bookingNoticeNumber.setVisibility(TextUtils.equals(tipNumber.getBooking_message(),"0") ? View.GONE : View.VISIBLE);
        bookingNoticeNumber.setText(tipNumber.getBooking_message());
    }
}
