/*
 * A fixed empty-state view inflated from layout_default_empty, with its text and icon set from
 * resources.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.R;

/**
 * The empty page of a list: an icon above a message.
 */
public class LoadEmptyLayout extends FrameLayout {
    private final TextView emptyInfoText;
    private final ImageView emptyIcon;

    public LoadEmptyLayout(Context context) {
        super(context);
        // Attached to this frame, so the findViewById calls below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_default_empty, this, true);
        emptyInfoText = findViewById(R.id.empty_info);
        emptyIcon = findViewById(R.id.empty_icon);
    }

    /**
     * Both arguments are resource ids, not a text or a Drawable.
     */
    public void setContent(@StringRes int msgId, @DrawableRes int icon) {
        emptyInfoText.setText(msgId);
        emptyIcon.setImageResource(icon);
    }
}
