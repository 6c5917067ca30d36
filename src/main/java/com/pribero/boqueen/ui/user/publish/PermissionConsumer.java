/*
 * Receives the result of a permission request. When the permission is granted, it shows the
 * activity's dialog. Otherwise it shows a fixed text message through the activity.
 */
package com.pribero.boqueen.ui.user.publish;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class PermissionConsumer implements Consumer<Boolean> {
    final UserPublishActivity activity;

    PermissionConsumer(UserPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Boolean aBoolean) throws Exception {
        if (aBoolean) {
            activity.dialog.show();
        } else {
            activity.showMessage("未获得权限");
        }
    }
}
