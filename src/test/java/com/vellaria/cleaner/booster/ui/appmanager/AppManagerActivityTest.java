package com.vellaria.cleaner.booster.ui.appmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.databinding.AppManagerBinding;
import com.vellaria.cleaner.databinding.ItemInstalledApkBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    @Test
    public void listsTheInstalledAppsATapShowsTheAppInfoAndABackupIsListedWithItsIcon() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        File apk = File.createTempFile("base", ".apk");
        Files.write(apk.toPath(), new byte[2048]);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).installPackage(info);
        // The backup's archive reads its icon from resources Robolectric holds, the app's own; at
        // 40 x 24 the icon fits the row unscaled, so Glide shows that very drawable.
        PackageInfo archive = new PackageInfo();
        archive.applicationInfo = new ApplicationInfo();
        archive.applicationInfo.packageName = archive.packageName = app.getPackageName();
        archive.applicationInfo.icon = R.drawable.setting_on;
        String backup = new File(AppManagerViewModel.getBackupDir(), "com.example.notes_2.1.apk").getPath();
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(backup, archive);

        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        AppManagerFragment fragment = Screens.fragment(activity, AppManagerFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        list.getChildAt(0).performClick();
        Screens.waitFor(() -> Screens.fragment(activity, AppInfoDialog.class) != null);
        AppInfoDialog dialog = Screens.fragment(activity, AppInfoDialog.class);
        assertEquals("Notes", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("com.example.notes", ((TextView) dialog.getView().findViewById(R.id.tv_package)).getText().toString());

        // A backup from the Installed tab is listed on the APK files tab, with the APK's own icon.
        ((ItemInstalledApkBinding) DataBindingUtil.getBinding(list.getChildAt(0))).tagImage.performClick();
        ((AppManagerBinding) DataBindingUtil.getBinding(fragment.getView())).getActions().onLeftButtonClick();
        RecyclerView files = Screens.fragment(activity, AppFilesFragment.class).getView().findViewById(R.id.recycler_view);
        Screens.waitFor(() -> files.getAdapter().getItemCount() == 1);
        files.measure(0, 0);
        files.layout(0, 0, 480, 800);
        ImageView icon = files.getChildAt(0).findViewById(R.id.img_icon);
        Screens.waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.setting_on);
    }
}
