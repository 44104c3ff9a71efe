package com.vellaria.cleaner.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.climate.safephone.clean.R;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanPhotoActivityTest {

    @After
    public void tearDown() {
        CleanPhotoViewModelTest.FakeMediaStore.files.clear();
        CleanPhotoViewModelTest.FakeMediaStore.deleted.clear();
    }

    private static void confirmDelete(CleanPhotoActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        DeletePhotosDialogFragment dialog = Screens.fragment(activity, DeletePhotosDialogFragment.class);
        ((DialogDeletePhotoBinding) DataBindingUtil.getBinding(dialog.getView())).getCallback().onConfirm();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabDeletesThePhotosTickedOnItAndShowsTheResult() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a and b are similar; c and d cannot be read, so they join no group.
        File c = new File(Environment.getExternalStorageDirectory(), "DCIM/c.jpg");
        File d = new File(c.getParentFile(), "d.jpg");
        c.getParentFile().mkdirs();
        Files.write(c.toPath(), new byte[3000]);
        Files.write(d.toPath(), new byte[3000]);
        List<File> files = CleanPhotoViewModelTest.FakeMediaStore.files;
        files.addAll(Arrays.asList(CleanPhotoViewModelTest.photo("a.png", true, 3),
                CleanPhotoViewModelTest.photo("b.png", true, 40), c, d));
        Robolectric.setupContentProvider(CleanPhotoViewModelTest.FakeMediaStore.class, "media");

        CleanPhotoActivity activity = Robolectric.buildActivity(CleanPhotoActivity.class).setup().get();
        GridPhotoFragment grid = Screens.fragment(activity, GridPhotoFragment.class);
        RecyclerView gridList = grid.getView().findViewById(R.id.recycler_view);
        RecyclerView similarList = Screens.fragment(activity, SimilarPhotoFragment.class).getView()
                .findViewById(R.id.recycler_view);
        Screens.waitFor(() -> similarList.getChildCount() == 3 && gridList.getChildCount() == 4);
        FragmentGridPhotoBinding gridBinding = DataBindingUtil.getBinding(grid.getView());

        // b is ticked on the Similar tab only.
        gridBinding.getHandler().onDeleteClick();
        assertEquals(activity.getString(R.string.at_least_one_photo), ShadowToast.getTextOfLatestToast());
        for (int i = 2; i < 4; i++) {
            ((ItemGridPhotoBinding) DataBindingUtil.getBinding(gridList.getChildAt(i))).checkIcon.performClick();
        }
        gridBinding.getHandler().onDeleteClick();
        confirmDelete(activity);
        assertEquals(Arrays.asList(3L, 4L), CleanPhotoViewModelTest.FakeMediaStore.deleted);
        assertEquals(R.drawable.check, shadowOf(gridBinding.imgBack.getDrawable()).getCreatedFromResId());
        assertEquals(OptimzeResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        similarList.getChildAt(0).findViewById(R.id.btn_clean_group).performClick();
        confirmDelete(activity);
        assertEquals(Arrays.asList(3L, 4L, 2L), CleanPhotoViewModelTest.FakeMediaStore.deleted);

        gridBinding.getHandler().onToggleSelectAll();
        gridBinding.getHandler().onDeleteClick();
        confirmDelete(activity);
        assertFalse(files.get(0).exists());
        assertEquals(R.drawable.check, shadowOf(gridBinding.imgBack.getDrawable()).getCreatedFromResId());
    }
}
