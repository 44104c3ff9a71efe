/*
 * Runs a backup of a list of apps inside a dialog and shows its progress. showDialog copies the
 * list into a new instance. onActivityCreated gets the activity-scoped AppManagerViewModel,
 * observes its backed-up APK and completion streams, then starts backupApps. Each non-null APK
 * value advances completedCount and redraws the current name, percent and progress bar. A
 * completion value swaps the cancel button for OK and shows the count.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.CacheInfoModel;
import com.vellaria.cleaner.booster.ui.common.BaseDialogFragment;
import com.vellaria.cleaner.databinding.BackupDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BackupDialogFragment extends BaseDialogFragment implements Injectable {

    private BackupDialogBinding binding;
    private List<AppDataModel> apps;

    /**
     * Counts the non-null backed-up values this dialog has seen; it starts at zero for each
     * instance and feeds both the percent and the final message.
     */
    private int completedCount;

    private AppManagerViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;


    /**
     * Null or empty lists open nothing, so apps always has at least one entry later on. The list
     * is copied, so later changes by the caller do not reach the dialog. A dialog the system
     * recreates has no apps and closes; the backup goes on in the ViewModel.
     */
    public static void showDialog(FragmentManager fragmentManager, List<AppDataModel> apps) {
        if (apps == null || apps.isEmpty()) {
            return;
        }
        BackupDialogFragment dialogFragment = new BackupDialogFragment();
        dialogFragment.apps = new ArrayList<>(apps);
        try {
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_back_up, container, false);
        // The layout's listener just closes the dialog; nothing here calls into the ViewModel to
        // stop the backup.
        binding.setListener(this::dismissAllowingStateLoss);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (apps == null) {
            dismissAllowingStateLoss();
            return;
        }

        // total is fixed before observing, so the percent always divides by the number of apps
        // passed in.
        final int total = apps.size();

        // Scoped to the activity, so this is the same instance that any other caller of
        // ViewModelProviders.of on this activity gets for AppManagerViewModel, and it outlives
        // this dialog.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AppManagerViewModel.class);
        binding.tvCurrentApp.setText(apps.get(0).getPackageName());
        binding.tvPercent.setText("0%");
        viewModel.getBackedUpApk().observe(this, cacheInfoModel -> onAppBackedUp(total, cacheInfoModel));
        viewModel.getBackupCompleted().observe(this, this::onBackupFinished);

        // Observing before backupApps starts means the values it sets while the dialog is active
        // reach the handlers. Observers bound to this lifecycle are removed when the dialog is
        // destroyed.
        viewModel.backupApps(apps);
    }

    private void onAppBackedUp(int total, CacheInfoModel model) {
        if (model != null) {
            completedCount += 1;
            // show the next app in line, or the last one once all are done
            binding.tvCurrentApp.setText(apps.get(Math.min(completedCount, apps.size() - 1)).getPackageName());
            // Float division, then truncation: with 3 apps, one done gives 33, two give 66 and
            // three give 100.
            int percent = (int) (((float) completedCount / total) * 100f);
            binding.tvPercent.setText(String.format(Locale.getDefault(), "%d%%", percent));
            binding.progressBar.setProgress(percent);
        }
    }

    private void onBackupFinished(Boolean b) {
        // Any non-null value, true or false, ends the progress view; only null is ignored.
        if (b != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.buttonCancel.setVisibility(View.GONE);
            binding.buttonOk.setVisibility(View.VISIBLE);
            binding.tvCompleted.setText(getString(R.string.format_back_up_completed, completedCount));
        }
    }

    /**
     * Single-method callback that matches the listener passed to the layout in onCreateView.
     */
    public interface OkListener {
        void onOkBtnClicked();
    }
}
