/*
 * Drives the community screens under Robolectric against the local test server. Each test logs in,
 * opens the community feed from the sixth entry of the user tab's menu, and then works through one
 * of three paths: a post's detail, a comment's replies, or the publish screen. openCommunity sets
 * the community and feed fields once, and every test reads them. openPost also records the intent
 * the feed started for a result, so a test can hand the detail screen's result back to the feed
 * and check that the feed reloads. Photos for publishing are written as temporary PNG files, and
 * the images the server stored are fetched back over HTTP and decoded so their sizes can be
 * checked.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lz.selectphoto.activity.PhotoSelectActivity;
import com.lz.selectphoto.bean.PhotoBean;
import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.ui.preview.BannerViewActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.community.CommunityActivity;
import com.pribero.boqueen.ui.main.tab.community.detail.PostDetailActivity;
import com.pribero.boqueen.ui.main.tab.community.publish.PublishPostActivity;
import com.pribero.boqueen.ui.main.tab.community.reply.MoreReplyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The community: the feed, a post with its praise, comments, replies, images and share, publishing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KnowledgeCommunityTest {
    private CommunityActivity community;
    private RecyclerView feed;

    @Before
    public void openCommunity() throws Exception {
        // Starts the server before logging in, as every test class here does, because the login
        // and every later screen request go to it.
        Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
        RecyclerView storeMenu = main.findViewById(R.id.user_category_recycler);
        // The sixth row only exists once the menu has laid out more than five children, so
        // clicking before this wait would fail on a missing child.
        waitFor("store menu", () -> storeMenu.getChildCount() > 5);
        storeMenu.getChildAt(5).performClick();
        community = next(main, CommunityActivity.class);
        feed = community.findViewById(R.id.recycler_view);
        // The fixture data gives exactly two approved posts, and the tests rely on row 0 and row 1
        // being those two.
        waitFor("posts", () -> feed.getChildCount() == 2);
    }

    /**
     * Set by openPost and read later by receiveResult, which must be given the same intent the
     * feed started for its result.
     */
    private Intent postIntent;

    private PostDetailActivity openPost(int row) {
        feed.getChildAt(row).performClick();
        // Peeks instead of taking, so the started activity stays queued for next() to open below.
        postIntent = shadowOf(community).peekNextStartedActivityForResult().intent;
        return next(community, PostDetailActivity.class);
    }

    @Test
    public void feedShowsTheApprovedPostsWithTheirCounts() {
        // Row 0's texts in order: shop name, time, content, praise count 1, comment count 2, the
        // share label, and 36.
        assertEquals(Arrays.asList("波后美容（西湖店）", "2026-12-12 10:20", "新到的补水套盒，顾客反馈很好", "1", "2", "分享", "36"),
                texts(feed.getChildAt(0)));
        assertEquals("周末店庆活动，欢迎姐妹们来玩", texts(feed.getChildAt(1)).get(2));
    }

    @Test
    public void praiseCommentImageAndShareOfAPost() {
        PostDetailActivity post = openPost(0);
        RecyclerView comments = post.findViewById(R.id.post_review_recycler);
        waitFor("comments", () -> comments.getChildCount() == 2);
        assertEquals(Arrays.asList("波后美容（滨江店）", "2026-12-12 11:00", "请问套盒怎么订？", "查看回复（2）"), texts(comments.getChildAt(0)));

        TextView praise = post.findViewById(R.id.post_praise);
        // The first praise marks the view selected and raises the count from 1 to 2. A second tap
        // only shows a toast and leaves the count at 2.
        click(post, R.id.post_praise);
        waitFor("praised", praise::isSelected);
        assertEquals("2", praise.getText().toString());
        Screens.tap(praise);
        assertEquals("您已经点过赞了", toast());

        click(post, R.id.post_message);
        // Sending with the input still empty is refused with a toast, before any comment reaches
        // the list.
        click(post, R.id.command_send);
        assertEquals("请输入评论内容", toast());
        type(post, R.id.command_input, "已下单，谢谢");
        click(post, R.id.command_send);
        // The new comment is inserted at the top, so the list grows from 2 to 3 rows and index 0
        // holds the typed text.
        waitFor("commented", () -> "评论成功".equals(toast()) && comments.getChildCount() == 3);
        assertEquals("已下单，谢谢", texts(comments.getChildAt(0)).get(2));
        assertEquals("评论（3）", ((TextView) post.findViewById(R.id.post_review_number)).getText().toString());

        RecyclerView images = post.findViewById(R.id.post_banner_recycler);
        // Tapping the second image passes position 1 together with the full URL list, each entry
        // built from BASE_URL plus the stored path.
        images.getChildAt(1).performClick();
        Intent viewer = nextIntent(post, BannerViewActivity.class);
        assertEquals(1, viewer.getIntExtra("banner_position", -1));
        assertEquals(RetrofitProvider.BASE_URL + "files/knowledge/post-501-2.png", viewer.getStringArrayListExtra("banner_url_list").get(1));

        click(post, R.id.post_share);
        // Choosing the friend share target ends in the failure toast in this test run.
        Screens.answerDialog(R.id.wchat_friend_share);
        assertEquals("分享失败", toast());

        // Back in the feed, the praise and the comment are counted.
        shadowOf(community).receiveResult(postIntent, shadowOf(post).getResultCode(), null);
        // subList(3, 5) holds the praise and comment counts, which move from 1 and 2 to 2 and 3
        // once the feed reloads after the detail screen's result.
        waitFor("feed refreshed", () -> texts(feed.getChildAt(0)).subList(3, 5).equals(Arrays.asList("2", "3")));
    }

    @Test
    public void moreRepliesOfAComment() {
        PostDetailActivity post = openPost(0);
        RecyclerView comments = post.findViewById(R.id.post_review_recycler);
        waitFor("comments", () -> comments.getChildCount() == 2);
        // The first comment has two replies, so it carries the entry that opens them on their own
        // screen.
        comments.getChildAt(0).findViewById(R.id.enter_more_reply).performClick();
        MoreReplyActivity replies = next(post, MoreReplyActivity.class);
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        waitFor("replies", () -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("波后美容（西湖店）", "2026-12-12 11:30", "补货页面就能订"), texts(list.getChildAt(0)));
        assertEquals("谢谢分享", texts(list.getChildAt(1)).get(2));
    }

    @Test
    public void publishAPostWithCompressedPhotosForReview() throws Exception {
        // Publishing is reached from a post's detail, here the second post.
        PostDetailActivity post = openPost(1);
        click(post, R.id.publish_post);
        PublishPostActivity publish = next(post, PublishPostActivity.class);

        // Validation runs in this order: empty content is refused first, then missing agreement to
        // the terms.
        click(publish, R.id.sure_publish);
        assertEquals("请输入帖子内容", toast());
        type(publish, R.id.publish_content_input, "店里新装修好了");
        click(publish, R.id.sure_publish);
        assertEquals("请同意服务条款", toast());

        click(publish, R.id.select_photo);
        Screens.answerDialog(R.id.photo_local_select);
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is started with a limit of three photos.
        assertEquals(3, picker.getIntExtra("max_photo_number", 0));
        ArrayList<PhotoBean> photos = new ArrayList<>();
        // One 2560 by 1920 photo that the app must scale down, and two 40 by 30 photos small
        // enough to stay as they are.
        for (int i = 0; i < 3; i++) photos.add(photo(i == 0 ? 2560 : 40, i == 0 ? 1920 : 30));
        Intent picked = new Intent().putExtra("photo_select_result", photos);
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, picked);
        // With three photos already held, asking for more is refused before any picker starts.
        click(publish, R.id.select_photo);
        assertEquals("最多只可选择3张图片", toast());

        // Ticks the agreement that the second refusal asked for, so the next publish goes through.
        click(publish, R.id.select_icon);
        click(publish, R.id.sure_publish);
        // The publish screen finishes only once the server has accepted the post.
        waitFor("published", publish::isFinishing);
        assertEquals("发布成功, 请等待审核", toast());

        // The server keeps the photos as sent: the large one scaled down to 1280 pixels.
        Bitmap first = fetchImage("files/knowledge/post-90001-1.png");
        // 2560 by 1920 scaled to a width of 1280 keeps the 4:3 ratio, so the height is 1920 × 1280
        // / 2560 = 960.
        assertEquals(1280, first.getWidth());
        assertEquals(960, first.getHeight());
        // A 40-pixel photo is below the limit and comes back at its original width.
        assertEquals(40, fetchImage("files/knowledge/post-90001-3.png").getWidth());
        // Waiting for review, the post is not in the feed yet.
        Screens.pull(community.findViewById(R.id.refresh_layout), true);
        // The refresh still returns the two earlier posts, and row 0 keeps its content, because
        // the new post is not approved yet.
        waitFor("feed", () -> feed.getChildCount() == 2);
        assertEquals("新到的补水套盒，顾客反馈很好", texts(feed.getChildAt(0)).get(2));
    }

    /**
     * Writes a solid-colour ARGB PNG of the given size to a temporary file. Only the path is set
     * on the bean, which is all the publish screen reads from the picker result.
     */
    private static PhotoBean photo(int width, int height) throws Exception {
        File file = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC7799);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoBean bean = new PhotoBean();
        bean.setPhotoPath(file.getPath());
        return bean;
    }

    /**
     * Makes a blocking GET to the test server and decodes the body. BitmapFactory returns null if
     * the bytes are not an image, and the try block closes the response either way.
     */
    private static Bitmap fetchImage(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(RetrofitProvider.BASE_URL + path).build()).execute()) {
            byte[] bytes = response.body().bytes();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }
}
