/*
 * Hosts two fixed pages in a ViewPager tied to tabs, and acts as the dependency injector for those
 * fragments. Both fragments request their view model from this activity, so they read and refresh
 * the same lists.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.common.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * App manager: a tab of installed apps (AppManagerFragment) and a tab of APK files and backups
 * (AppFilesFragment), which share this activity's AppManagerViewModel.
 */
public class AppManagerActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Filled by Dagger. supportFragmentInjector returns it so that Injectable fragments get their
     * fields.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.app_manager);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = findViewById(R.id.view_pager);
        // The tabs take their titles from this adapter's getPageTitle.
        viewPager.setAdapter(new AppPagerAdapter(this, getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Maps position 0 to installed apps and any other position to APK files. Because getCount is
     * fixed at 2, the other position can only be 1.
     */
    private static class AppPagerAdapter extends FragmentPagerAdapter {

        /**
         * Used only to resolve the tab titles.
         */
        private final Context context;

        AppPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter keeps fragments it has already made, so this runs only when the
            // pager has no fragment for the position.
            return position == 0 ? AppManagerFragment.newInstance() : AppFilesFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getString(position == 0 ? R.string.installed_apps : R.string.apk_files);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
