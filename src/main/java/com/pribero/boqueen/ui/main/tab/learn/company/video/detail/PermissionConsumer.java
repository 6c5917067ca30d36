package com.pribero.boqueen.ui.main.tab.learn.company.video.detail;

class PermissionConsumer implements e.a.f.g_2<Boolean> {

    final VideoDetailActivity activity;

    PermissionConsumer(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@e.a.b.f_2 Boolean aBoolean) throws Exception {
        // Denial shows a message. shareDialog was created in onViewClicked before the request, so
        // it is non-null here.
        if (aBoolean) {
            activity.shareDialog.show();
        } else {
            activity.showMessage("未获得权限");
        }
    }
}
