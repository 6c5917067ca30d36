/*
 * Covers two screens under the user tab: the store's own forum posts and the receipt-code upload.
 * @Before only logs in, keeping the server for reading codes and MainActivity for navigation.
 * openMyPosts walks from a user category to StoreManageActivity and taps its seventh entry. It is
 * called a second time after a delete, so the list is loaded anew. The upload test feeds an album
 * result with a real PNG file. It then steps through the checks for nothing changed, a missing
 * code, a wrong code and a correct code.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.ProfileScreens.dialog;
import static com.pribero.boqueen.ProfileScreens.rows;
import static com.pribero.boqueen.ProfileScreens.waitForToast;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.clickIn;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lz.selectphoto.activity.PhotoSelectActivity;
import com.pribero.boqueen.bean.PostInfo;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.community.detail.PostDetailActivity;
import com.pribero.boqueen.ui.user.payment.PaymentCodeActivity;
import com.pribero.boqueen.ui.user.publish.UserPublishActivity;
import com.pribero.boqueen.ui.user.storemanage.StoreManageActivity;
import com.pribero.boqueen.view.dialog.BottomPhotoDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** The store's receipt QR codes, and its own forum posts (from the store management screen). */
@RunWith(RobolectricTestRunner.class)
public class ProfilePostsTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    private UserPublishActivity openMyPosts() {
        ProfileScreens.openUserEntry(main, R.id.user_category_recycler, 0);
        StoreManageActivity manage = next(main, StoreManageActivity.class);
        RecyclerView entries = manage.findViewById(R.id.store_manage_recycler);
        // Index 6 is tapped, so more than six entries must be laid out.
        waitFor("store entries", () -> entries.getChildCount() > 6);
        entries.getChildAt(6).performClick();
        return next(manage, UserPublishActivity.class);
    }

    @Test
    public void myPostsNewestFirstOpenTheirDetailAndOneIsDeleted() {
        UserPublishActivity posts = openMyPosts();
        RecyclerView list = posts.findViewById(R.id.recycler_view);
        List<List<String>> shown = rows(list, 2);
        // The first five texts of the newest post are the store, time, content and two counters.
        // The second post is checked only on its content and counters.
        assertEquals(Arrays.asList("波后美容（滨江店）", "2026-12-13 11:00", "新到一批面膜，欢迎咨询。", "0", "0"), shown.get(0).subList(0, 5));
        assertEquals(Arrays.asList("周末店庆活动，欢迎姐妹们来玩", "1", "2"), shown.get(1).subList(2, 5));

        list.getChildAt(1).performClick();
        // The tapped post reaches the detail screen as a parcelable "post_detail"; the second
        // row's id is checked.
        PostInfo.PostDetail opened = nextIntent(posts, PostDetailActivity.class).getParcelableExtra("post_detail");
        assertEquals("502", opened.getId());

        // In this list the view with id post_praise opens the delete confirmation for the post.
        list.getChildAt(0).findViewById(R.id.post_praise).performClick();
        SureCancelDialog confirm = dialog(SureCancelDialog.class);
        assertEquals("确认删除该帖子？", ((TextView) confirm.findViewById(R.id.content_title)).getText().toString());
        clickIn(confirm, R.id.sure_not_cancel);
        waitForToast("删除成功");
        // With the newest post gone, the older one moves to the first row.
        assertEquals("周末店庆活动，欢迎姐妹们来玩", rows(list, 1).get(0).get(2));

        posts.finish();
        // Reopening through the full path reloads the list, so the post must be gone from the
        // server too, not just from the adapter.
        UserPublishActivity again = openMyPosts();
        assertEquals("周末店庆活动，欢迎姐妹们来玩", rows(again.findViewById(R.id.recycler_view), 1).get(0).get(2));
    }

    @Test
    public void receiptCodeIsUploadedWithTheCodeSentToThePhone() throws Exception {
        ProfileScreens.openUserEntry(main, R.id.user_item_recycler, 4);
        PaymentCodeActivity codes = next(main, PaymentCodeActivity.class);
        click(codes, R.id.payment_code_commit);
        // Submitting before anything is changed gives the nothing-modified toast.
        waitForToast("您还没有修改过什么信息呢！");

        click(codes, R.id.upload_wx_code);
        clickIn(dialog(BottomPhotoDialog.class), R.id.photo_local_select);
        Intent album = nextIntent(codes, PhotoSelectActivity.class);
        // A real 40 by 40 PNG is written to the cache dir, because the result below names it by
        // file path.
        File picture = new File(codes.getCacheDir(), "wx_code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result stands in for the album's crop step: its "already_crop_path" extra names the
        // picture.
        shadowOf(codes).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("already_crop_path", picture.getPath()));
        click(codes, R.id.payment_code_commit);
        // A new picture alone is not enough; submitting now asks for a verification code.
        waitForToast("请输入验证码");

        // The code goes to the phone that the screen's data names, once it has arrived.
        java.lang.reflect.Field mobile = PaymentCodeActivity.class.getDeclaredField("mobile");
        mobile.setAccessible(true);
        waitFor("the screen's phone", () -> {
            try {
                return mobile.get(codes) != null;
            } catch (IllegalAccessException e) {
                // The wait's lambda cannot throw a checked exception, so the reflection error is
                // rethrown unchecked.
                throw new AssertionError(e);
            }
        });
        click(codes, R.id.gain_verify_code);
        waitForToast("发送成功");
        // After a successful send the request button stays disabled.
        assertFalse(codes.findViewById(R.id.gain_verify_code).isEnabled());
        // The code is read from the server for the logged-in phone, and a wrong one is tried
        // first.
        String code = server.lastCode("13800138000");
        type(codes, R.id.verify_code_input, ProfileScreens.wrong(code));
        click(codes, R.id.payment_code_commit);
        waitForToast("验证码错误");
        type(codes, R.id.verify_code_input, code);
        click(codes, R.id.payment_code_commit);
        waitForToast("上传成功");
        // After a successful upload the new picture counts as saved, so a further submit reports
        // nothing modified again.
        click(codes, R.id.payment_code_commit);
        waitFor("nothing new to upload", () -> "您还没有修改过什么信息呢！".equals(Screens.toast()));
    }
}
