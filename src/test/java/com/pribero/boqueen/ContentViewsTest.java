/*
 * Exercises screens that need no backend data of their own or only a little: the local audio
 * picker fed by a fake media provider, the post image viewer and the area picker dialog. Every
 * test starts the in-process backend, but only the image test logs in; the others build their
 * activity directly with Robolectric. Lists and images fill asynchronously, so each check that
 * depends on them waits with waitFor first.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.boqueen.ui.file.FileFilterActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.community.CommunityActivity;
import com.pribero.boqueen.ui.preview.BannerViewActivity;
import com.pribero.boqueen.ui.user.joinus.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The local audio picker, the image pager, the address picker and the dialogs of view/. */
@RunWith(RobolectricTestRunner.class)
public class ContentViewsTest {

    @Before
    public void start() throws Exception {
        // Started even where no request is made, so that screens which fetch on creation get an
        // answer.
        Screens.server();
    }

    /** The device's media store, holding three audio files in two folders, the newest first. */
    public static class DeviceAudio extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are whatever projection the picker passes. MatrixCursor.addRow throws if
            // a row's length differs from the column count, so the picker must ask for exactly six
            // columns.
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[] {3, "晨会", "/sdcard/Music/晨会.mp3", 2048, 300, 60000});
            rows.addRow(new Object[] {2, "门店录音", "/sdcard/Recordings/门店录音.m4a", 1024, 200, 30000});
            rows.addRow(new Object[] {1, "轻音乐", "/sdcard/Music/轻音乐.mp3", 4096, 100, 90000});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Nothing in the code starts the audio picker: it is started directly. */
    @Test
    public void audioFilesAreListedByFolder() {
        // "media" is the MediaStore authority, so the picker's MediaStore queries reach
        // DeviceAudio.
        Robolectric.setupContentProvider(DeviceAudio.class, "media");
        FileFilterActivity picker = Robolectric.buildActivity(FileFilterActivity.class).setup().get();
        RecyclerView files = picker.findViewById(R.id.audio_recycler), folders = picker.findViewById(R.id.audio_directory_recycler);
        // Before any folder is picked, only the two files under Music are listed, in the
        // provider's order.
        waitFor("audio files", () -> files.getChildCount() == 2);
        assertEquals(Arrays.asList("晨会.mp3", "轻音乐.mp3"), texts(files));

        click(picker, R.id.select_directory);
        waitFor("folders", () -> folders.getChildCount() == 2);
        assertEquals(Arrays.asList("Music", "Recordings"), texts(folders));
        // Child 1 is Recordings; picking it replaces the file list with that folder's single file.
        folders.getChildAt(1).performClick();
        waitFor("folder files", () -> files.getChildCount() == 1);
        assertEquals(Arrays.asList("门店录音.m4a"), texts(files));
    }

    /** Native graphics, so that the served pictures are decoded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPostsImagesArePagedFromTheTappedOne() {
        // Reaches the community feed through the sixth entry of the user tab's store menu, which
        // only fills after login.
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
        RecyclerView storeMenu = main.findViewById(R.id.user_category_recycler);
        waitFor("store menu", () -> storeMenu.getChildCount() > 5);
        storeMenu.getChildAt(5).performClick();
        CommunityActivity community = next(main, CommunityActivity.class);
        RecyclerView feed = community.findViewById(R.id.recycler_view);
        waitFor("posts", () -> feed.getChildCount() == 2);
        RecyclerView images = feed.getChildAt(0).findViewById(R.id.post_banner_recycler);
        // Tapping the second of the first post's images opens the viewer already on index 1,
        // labelled "2/2".
        images.getChildAt(1).performClick();
        BannerViewActivity viewer = next(community, BannerViewActivity.class);

        TextView position = viewer.findViewById(R.id.banner_position);
        ViewPager pager = viewer.findViewById(R.id.banner_pager);
        assertEquals("2/2", position.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        // Assumes the pager's child 1 is page 1. The wait ends once the served picture has been
        // decoded into a bitmap.
        ImageView page = pager.getChildAt(1).findViewById(R.id.photo_view_item);
        waitFor("image", () -> page.getDrawable() instanceof BitmapDrawable);
        // Moving the pager updates the position label synchronously to "1/2".
        pager.setCurrentItem(0);
        assertEquals("1/2", position.getText().toString());
        click(viewer, R.id.iv_back);
        assertTrue(viewer.isFinishing());
    }

    /**
     * Reads from whichever dialog was shown last, so it must be called while the picker dialog is
     * the latest one; it waits until that list has laid-out rows.
     */
    private static RecyclerView dialogList(int id) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(id);
        waitFor("rows", () -> list.getChildCount() > 0);
        return list;
    }

    /** The register form's area: province, city and district from the bundled address list. */
    @Test
    public void anAreaIsPickedLevelByLevel() {
        // The area picker opened from the register form reads the bundled address list, so no
        // login is needed.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.select_address);
        RecyclerView provinces = dialogList(R.id.address_province_recycler);
        assertEquals(8, provinces.getAdapter().getItemCount());
        assertEquals(Arrays.asList("北京市", "上海市", "江苏省", "浙江省", "广东省", "台湾省"), texts(provinces).subList(0, 6));
        // Index 3 is 浙江省. Picking a province hides its list, shows that province's cities and adds
        // a tab for it.
        provinces.getChildAt(3).performClick();
        RecyclerView cities = dialogList(R.id.address_city_recycler);
        assertEquals(View.GONE, provinces.getVisibility());
        assertEquals(Arrays.asList("杭州市", "宁波市"), texts(cities));
        cities.getChildAt(0).performClick();
        RecyclerView districts = dialogList(R.id.address_region_recycler);
        RecyclerView tabs = dialogList(R.id.info_recycler);
        waitFor("tabs", () -> tabs.getChildCount() == 2);
        assertEquals(Arrays.asList("浙江省", "杭州市"), texts(tabs));
        // Back to the cities by their tab, then another city and its district.
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, cities.getVisibility());
        waitFor("tabs", () -> tabs.getChildCount() == 1);
        cities.getChildAt(1).performClick();
        waitFor("districts", () -> texts(districts).equals(Arrays.asList("海曙区", "江北区", "鄞州区")));
        // Picking a district closes the dialog and writes province, city and district joined by
        // "-".
        districts.getChildAt(2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("浙江省-宁波市-鄞州区", ((TextView) register.findViewById(R.id.consignee_address_info)).getText().toString());

        // A region without cities is picked at once.
        click(register, R.id.select_address);
        // The views of the first opening are reused, so the dialog being shown again must be the
        // same one. Tab 0 goes back to the province list.
        tabs.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, provinces.getVisibility());
        // Index 5, 台湾省, has no cities. It is chosen at once with empty city and district, so the
        // text keeps both dashes as "台湾省--".
        provinces.getChildAt(5).performClick();
        assertEquals("台湾省--", ((TextView) register.findViewById(R.id.consignee_address_info)).getText().toString());
    }
}
