/*
 * Embeds an AgentWeb browser in the dialog's web_container FrameLayout and loads the URL given to
 * the constructor. The Activity is kept separately because AgentWeb.with is given it rather than a
 * plain Context.
 */
package com.pribero.boqueen.view.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.pribero.boqueen.R;

public class ServiceDetailDialog extends BaseDialog {

    private TextView titleView;
    private Activity activity;
    private String url;

    public ServiceDetailDialog(@NonNull Activity context, String url) {
        super(context, R.style.BoDialog);
        this.activity = context;
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_detail;
    }

    public void setTitle(String title) {
    }

    @Override
    protected void initViews() {
        super.initViews();
        FrameLayout container = findViewById(R.id.web_container);
        // The two -1 values are MATCH_PARENT, so the web view fills the container. The page load
        // starts as soon as the views are set up.
        AgentWeb.with(activity)
                .setAgentWebParent(container, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }
}
