/*
 * Handles the Boolean result of a permission request for PostDetailActivity. When the permission
 * is granted it shows the activity's dialog; otherwise it shows a fixed toast.
 */
package com.pribero.boqueen.ui.main.tab.community.detail;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class PermissionConsumer implements Consumer<Boolean> {

    final PostDetailActivity activity;

    PermissionConsumer(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Boolean granted) throws Exception {
        if (granted) {
            activity.dialog.show();
        } else {
            activity.showToast("未获得权限");
        }
    }
}
