package com.vellaria.cleaner.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.model.MediaInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanPhotoViewModelTest {

    /**
     * The MediaStore's image table: one row per file given, deletions recorded.
     */
    public static class FakeMediaStore extends ContentProvider {
        static final List<File> files = new ArrayList<>();
        static final List<Long> deleted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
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
        RxJavaPlugins.reset();
        FakeMediaStore.files.clear();
        FakeMediaStore.deleted.clear();
    }

    static File photo(String name, boolean vertical, int spot) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                bitmap.setPixel(x, y, (vertical ? x : y) < 32 ? Color.BLACK : Color.WHITE);
            }
        }
        bitmap.setPixel(spot, spot, Color.GRAY);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void loadsTheMediaStorePhotosGroupsTheSimilarOnesAndDeletes() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        FakeMediaStore.files.addAll(Arrays.asList(photo("a.png", true, 3), photo("b.png", false, 3),
                photo("c.png", true, 40)));
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CleanPhotoViewModel viewModel = new CleanPhotoViewModel((App) RuntimeEnvironment.getApplication());

        viewModel.loadPhotos(activity.getSupportLoaderManager());
        for (int i = 0; i < 500 && viewModel.getSimilarPhotos().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<MediaInfoModel> photos = viewModel.getPhotos().getValue();
        assertEquals(3, photos.size());
        List<List<MediaInfoModel>> groups = viewModel.getSimilarPhotos().getValue();
        assertEquals(1, groups.size());
        assertEquals(Arrays.asList(photos.get(0), photos.get(2)), groups.get(0));

        viewModel.deletePhotos(activity, Collections.singletonList(photos.get(2)));
        assertEquals(Collections.singletonList(3L), FakeMediaStore.deleted);
        assertFalse(new File(photos.get(2).path).exists());
        assertEquals(2, viewModel.getPhotos().getValue().size());
        assertTrue(viewModel.getSimilarPhotos().getValue().isEmpty());
    }

    private static MediaInfoModel hashed(long id, long hash, int avg) {
        MediaInfoModel photo = new MediaInfoModel(0, id, "/p" + id, 1, 0, 0, "image/png");
        photo.setSourceHashCode(Long.toHexString(hash));
        photo.setAvgPixsProportion(avg);
        return photo;
    }

    @Test
    public void similarMeansAtMostFiveBitsAndTwentyGreyLevelsApart() {
        MediaInfoModel first = hashed(1, 0L, 100);
        MediaInfoModel fiveBits = hashed(2, 0x1FL, 120);
        MediaInfoModel sixBits = hashed(3, 0x3FL, 100);
        MediaInfoModel darker = hashed(4, 0L, 79);
        MediaInfoModel unhashed = new MediaInfoModel(0, 5, "/p5", 1, 0, 0, "image/png");
        MediaInfoModel likeSixBits = hashed(6, 0x3FL, 90);

        List<List<MediaInfoModel>> groups = CleanPhotoViewModel.groupSimilar(
                Arrays.asList(first, fiveBits, sixBits, darker, unhashed, likeSixBits));

        assertEquals(Arrays.asList(Arrays.asList(first, fiveBits), Arrays.asList(sixBits, likeSixBits)), groups);
    }
}
