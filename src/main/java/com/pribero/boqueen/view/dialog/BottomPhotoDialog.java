/*
 * Shows a bottom sheet with two photo sources and a cancel button. initViews stretches the window
 * to the full display width, anchors it at the bottom and routes all three buttons to onClick.
 * onClick passes the camera or local choice to the PhotoSelectListener and then dismisses. If no
 * listener has been set, the camera and local taps do nothing and the sheet stays open; cancel
 * closes it either way.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pribero.boqueen.R;

public class BottomPhotoDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Receives the chosen source. It is null until setOnPhotoSelectListener is called, and onClick
     * checks for that before use.
     */
    private PhotoSelectListener listener;

    public BottomPhotoDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_photo_select;
    }

    public interface PhotoSelectListener {
        void onCamera();

        void onLocal();
    }

    public void setOnPhotoSelectListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The window size is set in code: its width becomes the default display's width so the
        // sheet spans edge to edge, and BOTTOM gravity pins it to the screen foot.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        findViewById(R.id.photo_camera_select).setOnClickListener(this);
        findViewById(R.id.photo_local_select).setOnClickListener(this);
        findViewById(R.id.cancel_action).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_camera_select:
                if (listener != null) {
                    listener.onCamera();
                    dismiss();
                }
                break;
            case R.id.photo_local_select:
                if (listener != null) {
                    listener.onLocal();
                    dismiss();
                }
                break;
            case R.id.cancel_action:
                dismiss();
                break;
        }
    }
}
