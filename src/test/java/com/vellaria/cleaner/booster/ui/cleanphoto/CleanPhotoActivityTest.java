package com.vellaria.cleaner.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.booster.ui.common.OptimzeResultActivity;
import com.vellaria.cleaner.databinding.DialogDeletePhotoBinding;
import com.vellaria.cleaner.databinding.FragmentGridPhotoBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CleanPhotoActivityTest {

    @After
    public void tearDown() {
        CleanPhotoViewModelTest.FakeMediaStore.files.clear();
        CleanPhotoViewModelTest.FakeMediaStore.deleted.clear();
    }

    @Test
    public void gridListsThePhotosAndDeletingThemShowsTheResult() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[3000]);
        CleanPhotoViewModelTest.FakeMediaStore.files.add(photo);
        Robolectric.setupContentProvider(CleanPhotoViewModelTest.FakeMediaStore.class, "media");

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
