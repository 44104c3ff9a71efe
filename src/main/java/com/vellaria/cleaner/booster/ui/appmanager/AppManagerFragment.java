/*
 * Drives the installed-apps list from the shared view model. A spinner chooses the sort order and
 * a search field filters by name; only one of the two is visible at a time. The adapter is rebuilt
 * each time the view is created. A package-removed receiver is registered alongside it and removes
 * uninstalled apps from the list until the view is destroyed. Each new list from the view model is
 * sorted again with the spinner's current choice, so the chosen order survives refreshes.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.ui.common.BaseFragment;
import com.vellaria.cleaner.databinding.AppManagerBinding;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Installed apps: sorted by the spinner (name, size, date), searched by name, backed up or
 * uninstalled in a batch; a tap opens AppInfoDialog.
 */
public class AppManagerFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private AppManagerBinding binding;
    private InstalledAppAdapter adapter;

    /**
     * Runs for every package removal on the device. The package name is the scheme-specific part
     * of the package: URI, so package:a.b gives a.b.
     */
    private final BroadcastReceiver removedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getData() != null) {
                adapter.removeByPackageName(intent.getData().getSchemeSpecificPart());
            }
        }
    };

    public static AppManagerFragment newInstance() {
        return new AppManagerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new InstalledAppAdapter(app -> AppInfoDialog.showDialog(getFragmentManager(), app));
        binding.recyclerView.setAdapter(adapter);

        binding.spinner.setAdapter(ArrayAdapter.createFromResource(getContext(),
                R.array.app_sort_types, android.R.layout.simple_spinner_dropdown_item));
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Choosing a spinner item sorts the list at once; the position is mapped to a
                // comparator below.
                adapter.sortItems(comparator(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters with the full current text.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.setActions(new AppManagerActions() {
            @Override
            public void onFirstIconClick() {
                showSearch(true);
            }

            @Override
            public void onSecondIconClick() {
                showSearch(false);
            }

            @Override
            public void onLeftButtonClick() {
                // Backs up all selected apps in one batch; an empty selection passes an empty
                // list.
                BackupDialogFragment.showDialog(getFragmentManager(), adapter.getSelectedApps());
            }

            @Override
            public void onRightButtonClick() {
                // Starts one ACTION_DELETE activity per selected app, and the user confirms each
                // one separately. Each completed removal reaches removedReceiver.
                for (AppDataModel app : adapter.getSelectedApps()) {
                    uninstall(getContext(), app.getPackageName());
                }
            }
        });

        // Package-removed broadcasts carry a package: URI, so the filter needs this data scheme to
        // match them.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        getContext().registerReceiver(removedReceiver, filter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppManagerViewModel viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AppManagerViewModel.class);
        viewModel.getInstalledApps().observe(this, this::showApps);
        viewModel.loadInstalledApps();
    }

    private void showApps(List<AppDataModel> apps) {
        binding.loadingView.setVisibility(View.GONE);
        adapter.setItems(apps);
        // Reapplies the selected sort to the fresh list, so an earlier spinner choice is kept.
        adapter.sortItems(comparator(binding.spinner.getSelectedItemPosition()));
    }

    private void showSearch(boolean show) {
        binding.searchLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.spinnerLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        // Clearing the text fires the watcher, which filters again with an empty string.
        binding.searchEdit.setText("");
        adapter.setFilterEnabled(show);
    }

    /**
     * Position 0 or any unknown value sorts by label, ignoring case; 1 sorts by APK size, largest
     * first; 2 sorts by last update, newest first. When nothing is selected,
     * getSelectedItemPosition returns -1, which falls to the default. String.valueOf turns a null
     * label into the text null instead of throwing.
     */
    private static Comparator<AppDataModel> comparator(int sortType) {
        switch (sortType) {
            case 1:
                // Comparing b before a puts larger sizes first, so 10 MB sorts ahead of 2 MB.
                return (a, b) -> Long.compare(b.getApkSize(), a.getApkSize());
            case 2:
                return (a, b) -> Long.compare(b.getLastUpdateTime(), a.getLastUpdateTime());
            default:
                return (a, b) -> String.valueOf(a.getLabel()).compareToIgnoreCase(String.valueOf(b.getLabel()));
        }
    }

    /**
     * Package-private so AppInfoDialog can reuse it. It only opens the system uninstall prompt;
     * nothing is removed without the user's confirmation.
     */
    static void uninstall(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view lifetime registers exactly
        // once.
        getContext().unregisterReceiver(removedReceiver);
    }

    /**
     * Called from the layout: the first and second icons show and hide the search, and the left
     * and right buttons back up and uninstall the selection.
     */
    public interface AppManagerActions {
        void onFirstIconClick();

        void onSecondIconClick();

        void onLeftButtonClick();

        void onRightButtonClick();
    }
}
