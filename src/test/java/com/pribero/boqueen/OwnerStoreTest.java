/*
 * Robolectric tests of the store-management tiles for banner photos and clerks. openStoreTile goes
 * from the user tab through the first store-menu item to the tile grid and taps a tile by
 * position, leaving manage set so each test can catch the activity the tile starts. The banner
 * test covers delete confirmation, the keep-one rule, photo picking through a supplied picker
 * result, upload, and a second delete. The clerk test covers the list, adding with validation,
 * per-month figures and freezing. Activities built by hand return their results through
 * receiveResult.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.confirm;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lz.selectphoto.activity.PhotoSelectActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.banner.StoreBannerActivity;
import com.pribero.boqueen.ui.user.banner.StoreBannerAdapter;
import com.pribero.boqueen.ui.user.clerk.ClerkManagerActivity;
import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.ui.user.clerk.detail.ClerkDetailActivity;
import com.pribero.boqueen.ui.user.storemanage.StoreManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The store's banner photos and clerks (list, add, figures, freeze). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OwnerStoreTest {
    private MainActivity main;
    /**
     * Set only by openStoreTile; tests read it right after calling it.
     */
    private StoreManageActivity manage;

    @Before
    public void logIn() throws Exception {
        Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /** The store menu's first item (门店管理), then the tile at the position. */
    private void openStoreTile(int position) {
        click(main, R.id.nav_user);
        RecyclerView storeMenu = main.findViewById(R.id.user_category_recycler);
        waitFor("store menu", () -> storeMenu.getChildCount() > 0);
        storeMenu.getChildAt(0).performClick();
        manage = next(main, StoreManageActivity.class);
        RecyclerView tiles = manage.findViewById(R.id.store_manage_recycler);
        // Tiles are tapped without a wait, so the grid must be laid out by the time the activity
        // is caught.
        tiles.getChildAt(position).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannersAreDeletedAndPickedPhotosUploaded() throws Exception {
        // Tile 4 opens the banner manager.
        openStoreTile(4);
        StoreBannerActivity banners = next(manage, StoreBannerActivity.class);
        RecyclerView shown = banners.findViewById(R.id.store_banner_recycler);
        waitFor("banners", () -> shown.getChildCount() == 2);

        // Deleting the second banner asks for confirmation; once confirmed, one banner remains.
        shown.getChildAt(1).findViewById(R.id.store_banner_delete).performClick();
        confirm("确认删除该图片");
        waitFor("deleted", () -> "删除成功".equals(toast()) && shown.getChildCount() == 1);
        shown.getChildAt(0).findViewById(R.id.store_banner_delete).performClick();
        // With one banner left, the delete is refused at once with a keep-one toast.
        assertEquals("至少保留一张图片", toast());

        click(banners, R.id.upload_store_banner);
        // Upload with no photo picked is refused with a pick-first toast.
        assertEquals("请先选择图片", toast());
        click(banners, R.id.select_store_banner);
        // The select button opens a source dialog; its local option starts the photo picker for a
        // result, which the wait below catches.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_local_select).performClick();
        waitFor("picker", () -> shadowOf(banners).peekNextStartedActivityForResult() != null);
        Intent pick = nextIntent(banners, PhotoSelectActivity.class);
        // A 160x100 solid blue PNG is written to the cache dir and returned under
        // already_crop_path as the picker's cropped photo.
        File photo = new File(banners.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(banners).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("already_crop_path", photo.getPath()));
        RecyclerView picked = banners.findViewById(R.id.voucher_photo_recycler);
        // The pick adds one photo to the pending list, which a successful upload empties.
        assertEquals(1, picked.getAdapter().getItemCount());
        click(banners, R.id.upload_store_banner);
        waitFor("uploaded", () -> "上传成功".equals(toast()) && shown.getChildCount() == 2);
        assertEquals(0, picked.getAdapter().getItemCount());
        // the new banner shows the uploaded photo (its blue, within scaling's rounding), fetched from the address the list gives
        ImageView image = shown.getChildAt(1).findViewById(R.id.store_banner);
        // The mask 0xFFF0F0F0 keeps alpha and the high four bits of each colour channel, so small
        // scaling shifts still pass: pure blue 0xFF0000FF masks to 0xFF0000F0, while any red or
        // green above 0x0F fails.
        waitFor("uploaded photo", () -> image.getDrawable() instanceof BitmapDrawable
                && (((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) & 0xFFF0F0F0) == 0xFF0000F0);

        // a second delete confirms the image tapped then, not the first one
        shown.getChildAt(0).findViewById(R.id.store_banner_delete).performClick();
        confirm("确认删除该图片");
        waitFor("first banner deleted", () -> shown.getChildCount() == 1);
        assertEquals("删除成功", toast());
        assertNotEquals("8001", ((StoreBannerAdapter) shown.getAdapter()).getItem(0).getImg_id());
    }

    @Test
    public void clerksAreListedAddedAndFrozen() {
        // Tile 2 opens clerk management.
        openStoreTile(2);
        ClerkManagerActivity clerks = next(manage, ClerkManagerActivity.class);
        RecyclerView list = clerks.findViewById(R.id.recycler_view);
        waitFor("clerks", () -> list.getChildCount() == 3);
        // Each clerk row's texts are name, month figure and status, so indices 0 and 2 select name
        // and status.
        assertEquals(Arrays.asList("王丽", "正常"), Arrays.asList(texts(list.getChildAt(0)).get(0), texts(list.getChildAt(0)).get(2)));
        assertEquals(Arrays.asList("赵敏", "已冻结"), Arrays.asList(texts(list.getChildAt(2)).get(0), texts(list.getChildAt(2)).get(2)));

        click(clerks, R.id.add_clerk);
        Intent addIntent = nextIntent(clerks, AddClerkActivity.class);
        AddClerkActivity add = Robolectric.buildActivity(AddClerkActivity.class, addIntent).setup().get();
        // An empty name is refused at once. A duplicate name's refusal arrives later, hence the
        // wait before its toast is read.
        click(add, R.id.sure_handle);
        assertEquals("请输入店员名称", toast());
        type(add, R.id.clerk_name_input, "王丽");
        click(add, R.id.sure_handle);
        waitFor("same name refused", () -> "店员已存在".equals(toast()));
        type(add, R.id.clerk_name_input, "李娜");
        click(add, R.id.sure_handle);
        waitFor("added", add::isFinishing);
        // Handing the add screen's result back makes the list reload; the new clerk comes last, as
        // row 3, with a zero month figure and normal status.
        shadowOf(clerks).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        waitFor("four clerks", () -> list.getChildCount() == 4);
        assertEquals(Arrays.asList("李娜", "本月开单:￥0.00", "正常"), texts(list.getChildAt(3)));

        list.getChildAt(0).performClick();
        Intent detailIntent = nextIntent(clerks, ClerkDetailActivity.class);
        ClerkDetailActivity detail = Robolectric.buildActivity(ClerkDetailActivity.class, detailIntent).setup().get();
        RecyclerView months = detail.findViewById(R.id.clerk_detail_recycler);
        // Three months of figures, newest first, each as month, count and amount.
        waitFor("figures", () -> months.getChildCount() == 3);
        assertEquals("王丽", ((TextView) detail.findViewById(R.id.clerk_name)).getText().toString());
        assertEquals(Arrays.asList("2026-12", "1", "450.00", "2026-11", "2", "1500.50", "2026-10", "1", "680.00"), texts(months));

        // Freezing needs confirmation; afterwards the handle's label turns to the unfreeze label.
        click(detail, R.id.clerk_status_handle);
        confirm("是否确认冻结该店员");
        waitFor("frozen", () -> "解冻".equals(((TextView) detail.findViewById(R.id.clerk_status_handle)).getText().toString()));
        detail.onBackPressed();
        // Whatever result code the detail screen set is handed to the list, which then shows row 0
        // as frozen.
        shadowOf(clerks).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        waitFor("list shows frozen", () -> "已冻结".equals(texts(list.getChildAt(0)).get(2)));
    }
}
