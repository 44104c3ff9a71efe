package com.vellaria.cleaner.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.booster.ui.common.OptimzeResultActivity;
import com.vellaria.cleaner.databinding.DialogDeletePhotoBinding;
import com.vellaria.cleaner.databinding.FragmentGridPhotoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CleanPhotoActivityTest {

    /** The MediaStore's images table: one row per photo file, deleted by id. */
    public static class MediaProvider extends ContentProvider {
        static final MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data", "_size",
                "date_added", "date_modified", "mime_type"});

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 1; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void gridListsThePhotosAndDeletingThemShowsTheResult() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[3000]);
        MediaProvider.rows.addRow(new Object[]{7L, photo.getPath(), 3000L, 1L, 1L, "image/jpeg"});
        Robolectric.setupContentProvider(MediaProvider.class, "media");

        CleanPhotoActivity activity = Robolectric.buildActivity(CleanPhotoActivity.class).setup().get();
        GridPhotoFragment grid = Screens.fragment(activity, GridPhotoFragment.class);
        RecyclerView list = grid.getView().findViewById(R.id.recycler_view);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);

        FragmentGridPhotoBinding gridBinding = DataBindingUtil.getBinding(grid.getView());
        gridBinding.getHandler().onToggleSelectAll();
        gridBinding.getHandler().onDeleteClick();
        Screens.waitFor(() -> Screens.fragment(activity, DeletePhotosDialogFragment.class) != null);
        DeletePhotosDialogFragment dialog = Screens.fragment(activity, DeletePhotosDialogFragment.class);
        ((DialogDeletePhotoBinding) DataBindingUtil.getBinding(dialog.getView())).getCallback().onConfirm();

        assertFalse(photo.exists());
        assertEquals(OptimzeResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
