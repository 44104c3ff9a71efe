/*
 * Shows one installed app in a dialog, where each button runs a single action and then dismisses
 * the dialog. showDialog puts the app into a field before showing the dialog, and onCreateView and
 * every handler read it. If the app is missing when the view is created, the dialog closes itself.
 * Backup and uninstall go through BackupDialogFragment and AppManagerFragment.uninstall, the same
 * paths the batch actions use.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.ui.common.BaseDialogFragment;
import com.vellaria.cleaner.booster.util.AppUtils;
import com.vellaria.cleaner.booster.util.DateFormatter;
import com.vellaria.cleaner.databinding.AppInfoDialogBinding;

import java.util.Collections;

/**
 * Details of one installed app with its actions: open it, open its system settings page, back it
 * up, cancel, uninstall.
 */
public class AppInfoDialog extends BaseDialogFragment {

    /**
     * Not saved in arguments. If the system recreates the fragment, this is null and the dialog
     * dismisses itself.
     */
    private AppDataModel app;

    public static void showDialog(FragmentManager fragmentManager, AppDataModel app) {
        // With no app there is nothing to show, so no dialog is created.
        if (app == null) {
            return;
        }
        AppInfoDialog dialog = new AppInfoDialog();
        dialog.app = app;
        // show can throw, for example after the host has saved its state. The error is printed and
        // no dialog appears.
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppInfoDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_info, container, false);
        if (app == null) {
            // Closes a dialog that has lost its app, for example after being recreated. A view is
            // still returned, because onCreateView must return one.
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        binding.tvTitle.setText(app.getLabel());
        binding.tvPackage.setText(app.getPackageName());
        binding.tvVersion.setText(getString(R.string.format_ver, app.getVersionName()));
        binding.tvDate.setText(getString(R.string.format_time_date, DateFormatter.format(app.getLastUpdateTime(), "MMM dd,yyyy")));
        binding.tvSize.setText(Formatter.formatFileSize(getContext(), app.getApkSize()));
        // Glide loads the icon from the ApplicationInfo and shows the system's default app icon
        // until it arrives.
        Glide.with(this).load(app.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);

        binding.setDialog(new AppInfoActions() {
            @Override
            public void onOpenClick() {
                Intent launch = getContext().getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                // Apps without a launcher entry have no launch intent; the dialog still closes.
                if (launch != null) {
                    startActivity(launch);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onDetailsClick() {
                AppUtils.openAppSettings(getContext(), app.getPackageName());
                dismissAllowingStateLoss();
            }

            @Override
            public void onBackupClick() {
                // A one-item list lets the batch backup dialog handle this single app.
                BackupDialogFragment.showDialog(getFragmentManager(), Collections.singletonList(app));
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onUninstallClick() {
                AppManagerFragment.uninstall(getContext(), app.getPackageName());
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    public interface AppInfoActions {
        void onOpenClick();

        void onDetailsClick();

        void onBackupClick();

        void onCancelClick();

        void onUninstallClick();
    }
}
