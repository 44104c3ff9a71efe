/*
 * Full-screen photo browser host. start copies the photos and the starting index into the intent
 * and, on Jelly Bean and later, launches with a scene transition on the tapped view, named
 * "share". The receiving view must carry that same transition name. On first creation the activity
 * places a PhotoBrowserFragment built from those extras. After recreation it relies on the
 * fragment the system restores.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.common.BaseActivity;
import com.vellaria.cleaner.booster.util.SdkUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoBrowerActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra keys; start and onCreate must use the same ones.
     */
    private static final String KEY_PHOTOS = "KEY_PHOTOS";
    private static final String KEY_INDEX = "KEY_INDEX";

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;


    public static void start(Activity activity, View sharedElement, List<MediaInfoModel> photos, int index) {
        // Null or empty lists start nothing.
        if (photos == null || photos.isEmpty()) {
            return;
        }

        Intent intent = new Intent(activity, PhotoBrowerActivity.class);
        intent.putExtra(KEY_PHOTOS, new ArrayList<>(photos));
        // Not range-checked here; the fragment ignores an out-of-range index when choosing the
        // page.
        intent.putExtra(KEY_INDEX, index);

        if (SdkUtils.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, "share");
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_photo_browser);
        // A recreated activity keeps the browser it restored.
        if (savedInstanceState != null) {
            return;
        }

        // A missing index extra falls back to the first photo.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        PhotoBrowserFragment.newInstance(getIntent().getParcelableArrayListExtra(KEY_PHOTOS),
                                getIntent().getIntExtra(KEY_INDEX, 0))
                ).commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }


}
