/*
 * Drives the photo-cleaning screens against a fake MediaStore image table. FakeMediaStore serves
 * one row per file in its static list and records the ids it is asked to delete. tearDown empties
 * both lists after each test. The first test writes real PNGs and unreadable files, lets the
 * activity scan and group them, then deletes from the grid tab, from the similar tab and through
 * select-all. The other tests check that the photo browser survives recreation and pin down the
 * similarity rule in CleanPhotoViewModel.groupSimilar.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.booster.ui.common.OptimzeResultActivity;
import com.vellaria.cleaner.databinding.DialogDeletePhotoBinding;
import com.vellaria.cleaner.databinding.FragmentGridPhotoBinding;
import com.vellaria.cleaner.databinding.ItemGridPhotoBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanPhotoActivityTest {

    /**
     * The MediaStore's image table: one row per file given, deletions recorded.
     */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static, so the test and the provider instance Robolectric creates share one list. Each
         * entry's 1-based position becomes its row id.
         */
        static final List<File> files = new ArrayList<>();
        /**
         * Row ids in the order delete was called. The provider never removes files or rows, so
         * anything that vanishes from disk was removed by the code under test.
         */
        static final List<Long> deleted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Values are added by position, not by column name, so the caller's projection must
            // list exactly six columns in this order, or MatrixCursor.addRow rejects the row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                // Ids start at 1: with the files a, b, c and d, the rows get ids 1 to 4.
                cursor.addRow(new Object[]{i + 1L, f.getPath(), f.length(), 100L + i, 200L + i, "image/png"});
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted.add(ContentUris.parseId(uri));
            return 1;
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
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void tearDown() {
        FakeMediaStore.files.clear();
        FakeMediaStore.deleted.clear();
    }

    private static File photo(String name, int spot) throws Exception {
        // The left half is black and the right half white, so images from this method differ only
        // in one grey pixel and should hash alike. For example, a.png puts that pixel at (3,3) and
        // b.png at (40,40).
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                bitmap.setPixel(x, y, x < 32 ? Color.BLACK : Color.WHITE);
            }
        }
        bitmap.setPixel(spot, spot, Color.GRAY);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void confirmDelete(CleanPhotoActivity activity) {
        // The first idle runs the posted work that shows the dialog before the lookup. The second
        // idle finishes the deletion that confirm starts, so the caller can assert on it.
        shadowOf(Looper.getMainLooper()).idle();
        DeletePhotosDialogFragment dialog = Screens.fragment(activity, DeletePhotosDialogFragment.class);
        ((DialogDeletePhotoBinding) DataBindingUtil.getBinding(dialog.getView())).getCallback().onConfirm();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabDeletesThePhotosTickedOnItAndShowsTheResult() throws Exception {
        // Granted before the activity is built, so it holds write permission from its first
        // lifecycle call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a and b are similar; c and d cannot be read, so they join no group.
        File c = new File(Environment.getExternalStorageDirectory(), "DCIM/c.jpg");
        File d = new File(c.getParentFile(), "d.jpg");
        c.getParentFile().mkdirs();
        // 3000 zero bytes: the file has a size but no decodable image.
        Files.write(c.toPath(), new byte[3000]);
        Files.write(d.toPath(), new byte[3000]);
        List<File> files = FakeMediaStore.files;
        files.addAll(Arrays.asList(photo("a.png", 3), photo("b.png", 40), c, d));
        // Registered under the MediaStore authority, so image queries and deletes from the
        // activity reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");

        CleanPhotoActivity activity = Robolectric.buildActivity(CleanPhotoActivity.class).setup().get();
        GridPhotoFragment grid = Screens.fragment(activity, GridPhotoFragment.class);
        RecyclerView gridList = grid.getView().findViewById(R.id.recycler_view);
        RecyclerView similarList = Screens.fragment(activity, SimilarPhotoFragment.class).getView()
                .findViewById(R.id.recycler_view);
        // Scanning and grouping finish asynchronously. The grid shows one row per file, four in
        // all.
        Screens.waitFor(() -> similarList.getChildCount() == 3 && gridList.getChildCount() == 4);
        FragmentGridPhotoBinding gridBinding = DataBindingUtil.getBinding(grid.getView());

        // b is ticked on the Similar tab only.
        gridBinding.getHandler().onDeleteClick();
        // With nothing ticked, delete only shows this toast. The id list asserted later confirms
        // that nothing was deleted.
        assertEquals(activity.getString(R.string.at_least_one_photo), ShadowToast.getTextOfLatestToast());
        // Ticks grid rows 2 and 3, which are c and d.
        for (int i = 2; i < 4; i++) {
            ((ItemGridPhotoBinding) DataBindingUtil.getBinding(gridList.getChildAt(i))).checkIcon.performClick();
        }
        gridBinding.getHandler().onDeleteClick();
        confirmDelete(activity);
        // Ids 3 and 4 are c and d, deleted in grid order.
        assertEquals(Arrays.asList(3L, 4L), FakeMediaStore.deleted);
        // After deleting, the select-all icon is back to its unticked drawable.
        assertEquals(R.drawable.check, shadowOf(gridBinding.imgSelectAll.getDrawable()).getCreatedFromResId());
        assertEquals(OptimzeResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Cleaning the first similar group deletes only its ticked photo, b, whose id 2 is
        // appended after the grid deletions.
        similarList.getChildAt(0).findViewById(R.id.btn_clean_group).performClick();
        confirmDelete(activity);
        assertEquals(Arrays.asList(3L, 4L, 2L), FakeMediaStore.deleted);
        // With b gone, a has no partner, so no group is left to show.
        assertEquals(0, similarList.getAdapter().getItemCount());

        // Select-all then delete removes the photos still in the grid, including a.
        gridBinding.getHandler().onToggleSelectAll();
        gridBinding.getHandler().onDeleteClick();
        confirmDelete(activity);
        // Checked on disk rather than in FakeMediaStore, so the file must have been removed by the
        // screen itself.
        assertFalse(files.get(0).exists());
        assertEquals(R.drawable.check, shadowOf(gridBinding.imgSelectAll.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theBrowserKeepsItsPhotosAndPageWhenRecreated() {
        ArrayList<MediaInfoModel> photos = new ArrayList<>();
        for (long id = 1; id <= 3; id++) {
            photos.add(new MediaInfoModel(0, id, "/p" + id, 1, 0, 0, "image/png"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoBrowerActivity.class)
                .putExtra("KEY_PHOTOS", photos).putExtra("KEY_INDEX", 1);
        ActivityController<PhotoBrowerActivity> browser = Robolectric.buildActivity(PhotoBrowerActivity.class, intent).setup();
        ((ViewPager) browser.get().findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Destroys and rebuilds the activity, so the list and the page must come back from saved
        // state rather than from the intent's index of 1.
        browser.recreate();
        assertFalse(browser.get().isFinishing());
        // Page 2, counted from zero, is shown as the third of three photos.
        assertEquals("3 / 3", ((TextView) browser.get().findViewById(R.id.tv_page_count)).getText().toString());
    }

    private static MediaInfoModel hashed(long id, long hash, int avg) {
        MediaInfoModel photo = new MediaInfoModel(0, id, "/p" + id, 1, 0, 0, "image/png");
        // Stored as hex text. The test below shows these hashes are compared by how many bits
        // differ.
        photo.setSourceHashCode(Long.toHexString(hash));
        photo.setAvgPixsProportion(avg);
        return photo;
    }

    @Test
    public void similarMeansAtMostFiveBitsAndTwentyGreyLevelsApart() {
        MediaInfoModel first = hashed(1, 0L, 100);
        // 0x1F differs from first in five bits and its grey level is 20 higher, both at the limit,
        // so it groups with first.
        MediaInfoModel fiveBits = hashed(2, 0x1FL, 120);
        // Six bits away from first, one bit too many, even though the grey level matches.
        MediaInfoModel sixBits = hashed(3, 0x3FL, 100);
        // Same hash as first but 21 grey levels lower, one past the limit.
        MediaInfoModel darker = hashed(4, 0L, 79);
        MediaInfoModel unhashed = new MediaInfoModel(0, 5, "/p5", 1, 0, 0, "image/png");
        // Same hash as sixBits and 10 grey levels apart, so the two form their own group.
        MediaInfoModel likeSixBits = hashed(6, 0x3FL, 90);

        List<List<MediaInfoModel>> groups = CleanPhotoViewModel.groupSimilar(
                Arrays.asList(first, fiveBits, sixBits, darker, unhashed, likeSixBits));

        // Groups follow input order. Photos with no partner, such as darker and unhashed, appear
        // in no group.
        assertEquals(Arrays.asList(Arrays.asList(first, fiveBits), Arrays.asList(sixBits, likeSixBits)), groups);
    }
}
