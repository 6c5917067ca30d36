/*
 * Receives the storage permission result from the share button: true shows the share dialog, false
 * shows a short message. onViewClicked creates the dialog before requesting.
 */
package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

class PermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {

    final VideoDetailActivity activity;

    PermissionConsumer(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
        if (aBoolean) {
            activity.shareDialog.show();
        } else {
            activity.showMessage("未获得权限");
        }
    }
}
