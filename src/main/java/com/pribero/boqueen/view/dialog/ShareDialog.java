/*
 * Shows a bottom sheet that shares ShareData to WeChat friends or moments through
 * ShareUtils.shareWebPage. onClick picks the SHARE_MEDIA platform and dismisses after every click.
 * A ShareListener built for each share drives showProgress and dismissProgress, which manage a
 * separate ProgressDialog that can outlive this sheet. Call setShareData before a share button can
 * be tapped, because shareTo reads it.
 */
package com.pribero.boqueen.view.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ShareData;
import com.pribero.boqueen.util.ShareUtils;

public class ShareDialog extends BaseDialog implements View.OnClickListener {

    private ShareData shareData;
    private Activity activity;
    /**
     * Created by the first showProgress and reused afterwards.
     */
    private ProgressDialog progressDialog;

    public ShareDialog(@NonNull Activity context) {
        super(context, R.style.BottomDialog);
        this.activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    public void setShareData(ShareData data) {
        this.shareData = data;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        findViewById(R.id.cancel_action).setOnClickListener(this);
        findViewById(R.id.wchat_friend_share).setOnClickListener(this);
        findViewById(R.id.wchat_circle_share).setOnClickListener(this);
    }

    public void hideLoading() {
        dismissProgress();
    }

    protected void showProgress(Context context, String msg) {
        if (progressDialog == null) {
            progressDialog = DialogUtils.createProgressDialog(context, true);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    protected void dismissProgress() {
        // Does nothing if progress was never shown.
        if (progressDialog == null) return;
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wchat_circle_share:
                shareTo(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.wchat_friend_share:
                shareTo(activity, SHARE_MEDIA.WEIXIN);
                break;
        }
        // Runs after every click, so cancel, which has no case of its own, also closes the sheet.
        // A share still in progress keeps reporting through its listener.
        dismiss();
    }

    /**
     * Forwards the URL, name, description, image URL, fallback image resource, platform and
     * listener in that order.
     */
    private void shareTo(Activity context, SHARE_MEDIA platform) {
        // a default image of -1 falls back to the launcher icon
        ShareUtils.shareWebPage(context, shareData.getUrl(), shareData
                .getName(), shareData.getDesc(), shareData
                .getImg_url(), shareData.getDefaultImg() == -1 ?
                        R.mipmap.ic_launcher : shareData.getDefaultImg(), platform,
                new ShareListener(this, context));
    }


}
