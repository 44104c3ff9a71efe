/*
 * Hosts the photo-cleaning screen: a toolbar, and a ViewPager whose tabs show the similar-photo
 * page and the grid page. On creation it builds the activity-scoped CleanPhotoViewModel, then asks
 * for write access to external storage; once access is granted, the view model loads photos
 * through the loader manager. The fragments fetch the same view model instance from this activity,
 * so they all see what it loads. When access is refused, a Snackbar offers either a new request or
 * the app settings screen, depending on whether the system still allows asking. Dagger injects the
 * hosted fragments through the supplied fragment injector.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.common.BaseActivity;
import com.vellaria.cleaner.booster.util.AppUtils;
import com.vellaria.cleaner.databinding.ActivityCleanPhotoBinding;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CleanPhotoActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector so Dagger can inject this activity's fragments.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;


    private ActivityCleanPhotoBinding binding;

    /**
     * Disposed in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private CleanPhotoViewModel viewModel;


    public static void start(Context context) {
        Intent intent = new Intent(context, CleanPhotoActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the toolbar and pager setup, which both read views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_photo);
        setupToolbar();
        setupViewPager();

        // Created before the permission request, because the result handler calls loadPhotos on
        // it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CleanPhotoViewModel.class);

        requestStoragePermission();

    }



    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A failure while disposing is printed and otherwise ignored.
        try {
            disposeSubscriptions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // requestEach emits one Permission result for the single permission asked. The returned
        // Disposable is not kept, hence the CheckResult suppression.
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::handlePermissionResult, CleanPhotoActivity::onPermissionError);
    }

    private void handlePermissionResult(Permission permission) throws Exception {

        // Three outcomes: granted loads photos; refused but still askable offers a retry; refused
        // with no rationale allowed sends the user to the app settings, since the system will not
        // show the prompt again.
        if (permission.granted) {
            viewModel.loadPhotos(getSupportLoaderManager());
        } else if (permission.shouldShowRequestPermissionRationale) {
            //denied, still can request
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok, this::onRetryClick).show();

        } else {
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok, this::openAppSettings).show();
        }

    }


    /**
     * Errors from the permission stream are dropped, so no photos load and no message appears.
     */
    private static void onPermissionError(Throwable throwable) throws Exception {

    }

    private void onRetryClick(View view) {
        // Asking again runs the full flow, so a new grant still reaches handlePermissionResult.
        requestStoragePermission();

    }

    private void openAppSettings(View view) {
        // Opens the settings page for the given package name, where the user can grant storage
        // access by hand.
        AppUtils.openAppSettings(this, "com.climate.safephone.clean");
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);
            // A missing action bar makes this throw; the catch keeps the screen opening without
            // the up button.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupViewPager() {
        // Looks the toolbar up by id, separately from the binding's toolbar.
        Toolbar myToolbar = findViewById(R.id.tool_bar);

        try {
            setSupportActionBar(myToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Tabs take their titles from the pager adapter's getPageTitle through setupWithViewPager.
        binding.viewPager.setAdapter(new CleanPagerAdapter(this, getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    private void disposeSubscriptions() {
        disposables.dispose();
    }


    /**
     * Fixed two-page adapter. getItem and getPageTitle map the same positions, and getCount must
     * stay in step with both.
     */
    private static class CleanPagerAdapter extends FragmentPagerAdapter {

        private Context context;

        CleanPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 is the similar-photo page; any other position falls through to the grid
            // page.
            switch (i){
                case 0:
                    return SimilarPhotoFragment.newInstance();
                case 1:
                default:

                    return GridPhotoFragment.newInstance();

            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            switch (position){
                case 0:
                    return context.getString(R.string.similar_manager);
                case 1:
                default:
                    return context.getString(R.string.shots_manager);
            }

        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
