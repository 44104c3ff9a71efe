/*
 * Shows the scan result list and starts the clean. Four fixed top-level categories are built in
 * onViewCreated, with the fourth sized from ResidualFiles. In onActivityCreated the shared
 * CleanViewModel is observed and a storage permission request starts the installed-app scan. Each
 * loaded list replaces the sub-items of its category, and the scan-finished signal enables the
 * list, clears selection, fills the size texts and expands the first section. startClean computes
 * the freed size for the result screen, then asks the view model to delete the selected paths and
 * clear caches.
 */
package com.vellaria.cleaner.booster.ui.clean;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.CleanType;
import com.vellaria.cleaner.booster.model.base.CleanableItem;
import com.vellaria.cleaner.booster.ui.clean.adapter.CleanItem;
import com.vellaria.cleaner.booster.ui.clean.adapter.CleanItemAdapter;
import com.vellaria.cleaner.booster.ui.clean.adapter.CleanItemGroup;
import com.vellaria.cleaner.booster.ui.common.AdManager;
import com.vellaria.cleaner.booster.ui.common.BackKeyHandler;
import com.vellaria.cleaner.booster.ui.common.BaseFragment;
import com.vellaria.cleaner.booster.util.AdapterHolder;
import com.vellaria.cleaner.booster.util.AppUtils;
import com.vellaria.cleaner.booster.util.BackgroundRunner;
import com.vellaria.cleaner.booster.util.ResidualFiles;
import com.vellaria.cleaner.booster.util.StorageUtils;
import com.vellaria.cleaner.databinding.FragmentScanCleanBinding;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CleanScanFragment extends BaseFragment
        implements Injectable, BackKeyHandler, FlexibleAdapter.OnItemClickListener {

    private static final String SCAN_LOG_FORMAT = "CleanScanFragment--->call:  %s";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentScanCleanBinding binding;
    private CleanViewModel viewModel;

    private AdapterHolder<CleanItemAdapter> adapterHolder;
    /**
     * addItems indexes this list with the CleanType value, so the order built in addScanCategories
     * must match those constants.
     */
    private List<CleanItem> cleanItems = new ArrayList<>();

    /**
     * Residual amount from ResidualFiles. Item 3 treats it as megabytes, for example 3 becomes
     * 3,145,728 bytes, and the text views add it to megabyte counts.
     */
    private long extraSize;

    /**
     * Set when the user is sent to the settings screen, and checked and cleared in onResume.
     */
    private boolean awaitingPermission = false;
    /**
     * Becomes true only when startClean runs with storage permission; handleBackPressed reports
     * it.
     */
    private boolean cleanPermitted = false;
    /**
     * Starts from FeatureToggles and flips with the toggle. startClean calls controlNotification
     * only while it is true.
     */
    private boolean notificationOn = false;

    public CleanScanFragment() {
    }

    public static CleanScanFragment newInstance() {
        Bundle args = new Bundle();
        CleanScanFragment fragment = new CleanScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_clean, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();

        // Must be computed before addScanCategories, which sizes the residual category from it.
        extraSize = ResidualFiles.getResidualSize(AppSettings.getLastCleanTime());
        addScanCategories();

        // The adapter wraps the same cleanItems list that addItems later fills. Selection changes
        // re-run updateJunkSizeText.
        adapterHolder = new AdapterHolder<>(this, new CleanItemAdapter(cleanItems, this));
        adapterHolder.get().setSelectionListener(this::updateJunkSizeText);
        adapterHolder.get().expandItemsAtStartUp().setAutoCollapseOnExpand(true);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapterHolder.get());
        binding.recyclerView.setHasFixedSize(true);
        // Kept disabled until onScanFinished enables it.
        binding.recyclerView.setEnabled(false);

        adapterHolder.get().setStickyHeaders(true, binding.fastScroller);

        // The permission banner appears only when a runtime storage permission is required and not
        // yet granted.
        if (StorageUtils.isPermissionRequired() && !StorageUtils.hasPermission(getContext())) {
            binding.permissionLayout.setVisibility(View.VISIBLE);
            binding.permissionButton.setOnClickListener(this::onPermissionCheckClick);
        }

        binding.setCleanClickListener(this::startClean);
        binding.notificationToggle.setOnClickListener(this::onNotificationToggle);

        // When the toggle is off, the banner's visibility is left as inflated and notificationOn
        // stays false.
        if (FeatureToggles.isNotificationCleanEnabled(getContext())) {
            binding.notificationBanner.setVisibility(View.VISIBLE);
            notificationOn = true;
        }

    }

    /**
     * Sends the user to the system settings and flags the return, so onResume can hide the banner
     * once access is granted.
     */
    private void onPermissionCheckClick(View view) {
        awaitingPermission = true;
        AppUtils.openPermissionSettings(getContext());
        AdManager.getInstance().preload(App.getInstance(), 4);
    }

    /**
     * Total size is the residual megabytes plus the selected bytes. For example, extraSize 3 and
     * 5,000,000 selected bytes give 3,145,728 + 5,000,000 = 8,145,728 bytes, formatted for the
     * result description. With storage permission, only cleanAppsCache runs and cleanPermitted is
     * set. Without it, cleanAppsCacheForBelowM and startCleanOptimize are both called here.
     */
    private void startClean() {

        viewModel.setResultTitle(getString(R.string.clean_result_title));
        long size = extraSize * 1024 * 1024 + adapterHolder.get().getSelectedSize();

        String sizeString = Formatter.formatFileSize(getContext(),size);
        viewModel.setResultDesc(sizeString);

        if (notificationOn) {
            viewModel.controlNotification();
        }

        viewModel.clearFiles(adapterHolder.get().getSelectedPaths());

        if (StorageUtils.hasPermission(getContext())) {
            cleanPermitted = true;
            viewModel.cleanAppsCache();
        }
        else {
            viewModel.cleanAppsCacheForBelowM();
            viewModel.startCleanOptimize();
        }

    }

    /**
     * Flips notificationOn and shows the matching checked or unchecked image.
     */
    private void onNotificationToggle(View view) {
        notificationOn = !notificationOn;
        binding.notificationToggle.setImageResource(
            notificationOn ? R.drawable.checked : R.drawable.check
        );
    }

    /**
     * Acts only after a trip to settings that ended with permission granted. It fades the banner
     * over 500 ms and then hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (awaitingPermission && StorageUtils.hasPermission(getContext())) {
            awaitingPermission = false;
            ViewCompat.animate(binding.permissionLayout)
                .alpha(0)
                .setDuration(500)
                .withEndAction(this::refreshAfterAnimation).start();
        }
    }

    private void refreshAfterAnimation() {
        BackgroundRunner.post(this::hideHeader);
    }

    private void hideHeader() {
        binding.permissionLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the four categories in index order 0 to 3. Only index 3, the residual entry, gets a
     * size here (extraSize megabytes) and its own icon. The other three get their content later
     * from addItems.
     */
    private void addScanCategories() {

        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    cleanItems.add(createItem(getString(R.string.cache_junk)));
                    break;
                case 1:
                    cleanItems.add(createItem(getString(R.string.obsolete_apk)));
                    break;
                case 2:
                    cleanItems.add(createItem(getString(R.string.ad_cache)));
                    break;
                case 3:
                    CleanItem extra = createItem(getString(R.string.residual_files));
                    extra.setSize(extraSize * 1024 * 1024);
                    extra.setIcon(R.drawable.ico_junk_apps);
                    cleanItems.add(extra);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns early if the categories are not built yet or the new list is null or empty, leaving
     * the earlier sub-items in place. Otherwise it replaces the sub-items of that category. IDs
     * are baseId plus the position; for example, baseId 100 with three items gives 100, 101 and
     * 102. The adapter is not notified here; onScanFinished calls notifyDataSetChanged.
     */
    private <T extends CleanableItem> void addItems(
            @CleanType int category, List<T> items) {
        if (cleanItems == null || cleanItems.isEmpty()) {
            return;
        }

        if (items == null || items.isEmpty()) {
            return;
        }

        CleanItem parent =  cleanItems.get(category);
        parent.clearSubItems();
        for (int i = 0; i < items.size(); i++) {
            parent.addSubItem(new CleanItemGroup(parent.getBaseId() + i , items.get(i)));
        }
    }

    /**
     * Clears the selected flag on each top-level category.
     */
    private void deselectAll() {
        if (cleanItems == null || cleanItems.isEmpty()) {
            return;
        }
        for (CleanItem item : cleanItems) {
            item.setSelected(false);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        return false;
    }

    /**
     * Every category starts with the ico_junk_finder icon; addScanCategories overrides it only for
     * the residual entry.
     */
    public static CleanItem createItem(String name) {
        return new CleanItem(name, R.drawable.ico_junk_finder);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupListeners();
        observeViewModel();
    }

    private void setupListeners() {
    }

    /**
     * Any failure while setting up the action bar is printed and ignored, including a null
     * returned by getSupportActionBar.
     */
    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            getCompatActivity().setSupportActionBar(binding.toolbar);
            getCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeViewModel() {
        // viewModel is assigned here, in onActivityCreated. startClean and onPermissionResult
        // depend on it.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);

        viewModel.getInstalledLiveData().observe(this, this::onInstalledLoaded);

        viewModel.getApkLiveData().observe(this, this::onApkLoaded);

        viewModel.getAdCacheLiveData().observe(this, this::onAdCacheLoaded);

        viewModel.getAppScanFinishLiveData().observe(this, this::onScanFinished);

        // Runs after viewModel is assigned and the observers are registered, since
        // onPermissionResult calls into viewModel.
        requestStoragePermission();
    }

    private void onInstalledLoaded(List appCacheItems) {
        addItems(CleanType.APP_CACHE, appCacheItems);
    }

    private void onApkLoaded(List apkItems) {
        addItems(CleanType.APK_FILE, apkItems);
    }

    private void onAdCacheLoaded(List adCacheItems) {
        addItems(CleanType.JUNK_FILE, adCacheItems);
    }


    /**
     * After deselectAll, the junk text shows only extraSize until the user selects items, while
     * the count text shows the full total. The size text slides back to translationY 0 after an
     * 800 ms delay, and the first section expands 800 ms later.
     */
    private void onScanFinished(Boolean b) {
        binding.recyclerView.setEnabled(true);
        deselectAll();
        adapterHolder.get().notifyDataSetChanged();

        updateJunkSizeText();
        updateCountText();

        binding.junkSizeText.setVisibility(View.VISIBLE);
        ViewCompat.animate(binding.junkSizeText)
            .translationY(0)
            .setStartDelay(800)
            .setDuration(800)
            .start();

        BackgroundRunner.postDelayed(this::expandFirstSection, 800L);

    }

    private void expandFirstSection() {
        adapterHolder.get().expand(0, true);
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // requestEach emits one Permission result for the single requested permission. Errors
        // reach onPermissionError and are dropped.
        new RxPermissions(getActivity())
            .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
            .subscribe(
                this::onPermissionResult,
                CleanScanFragment::onPermissionError
            );

    }

    private static void onPermissionError(Throwable throwable) throws Exception {
        //ignore
    }

    /**
     * Starts the installed-app scan whether the permission was granted or denied.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        viewModel.executeIntalledAppScan();
    }

    /**
     * Converts bytes to whole megabytes by integer division, then adds extraSize. For example,
     * 5,000,000 bytes gives 4, and with extraSize 3 the text shows 7.
     */
    private void updateJunkSizeText() {
        int size = (int) (adapterHolder.get().getSelectedSize()/1024L/1024L);
        binding.junkSizeText.setText(
            getString(R.string.clean_junk_format, size + extraSize));
    }

    private void updateCountText() {
        // Uses getTotalSize, while the junk text uses getSelectedSize.
        int size = (int) (adapterHolder.get().getTotalSize()/1024L/1024L);
        binding.countText.setText(
            String.format(Locale.getDefault(), "%d", size + extraSize));
    }

    /**
     * Returns false until a clean has started with storage permission.
     */
    @Override
    public boolean handleBackPressed() {
        return cleanPermitted;
    }

    public interface CleanButtonListener {
        void onCleanBtnClicked();
    }

}
