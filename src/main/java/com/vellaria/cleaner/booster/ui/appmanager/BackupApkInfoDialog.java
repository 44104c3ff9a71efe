/*
 * Shows one backed-up APK's details in a dialog and turns its buttons into install, delete,
 * app-info and cancel actions. showDialog puts the model and an ApkInfoListener on a new instance
 * before showing it. onCreateView inflates the binding, and onViewCreated fills it and installs a
 * DialogActionListener whose callbacks reach the outer listener. Install and delete report to the
 * listener and then close; cancel only closes; app info leaves the dialog open.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.CacheInfoModel;
import com.vellaria.cleaner.booster.ui.common.BaseDialogFragment;
import com.vellaria.cleaner.booster.util.AppUtils;
import com.vellaria.cleaner.booster.util.DateFormatter;
import com.vellaria.cleaner.databinding.BackupApkInfoDialogBinding;

public class BackupApkInfoDialog extends BaseDialogFragment implements Injectable {

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private BackupApkInfoDialogBinding binding;

    private CacheInfoModel backupApp;

    private ApkInfoListener listener;


    /**
     * A null model opens nothing. The model and listener go straight into fields on the new
     * instance, so a dialog the system recreates has neither and closes.
     */
    public static void showDialog(FragmentManager fragmentManager, CacheInfoModel info, ApkInfoListener listener) {
        if (info == null) {
            return;
        }
        BackupApkInfoDialog dialogFragment = new BackupApkInfoDialog();
        dialogFragment.backupApp = info;
        dialogFragment.listener = listener;
        // show can throw IllegalStateException once the host activity has saved its state; the
        // exception is printed and no dialog appears.
        try {
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_backup_apk_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here also keeps a recreated dialog from reaching the listeners below, which
        // all dereference backupApp.
        if (backupApp == null) {
            dismissAllowingStateLoss();
            return;
        }

        binding.setListener(new DialogActionListener() {
            @Override
            public void onInstallClicked() {
                // The outer listener is optional; the dialog closes after install whether or not
                // anyone was told.
                if (listener != null) {
                    listener.onInstall(backupApp);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onOpenAppInfoClicked() {
                AppUtils.openAppSettings(getContext(), backupApp.packageName);
            }

            @Override
            public void onCancelClicked() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onDeleteClicked() {
                if (listener != null) {
                    listener.onDelete(backupApp);
                }
                dismissAllowingStateLoss();
            }
        });
        binding.tvAppName.setText(backupApp.appName);
        // Hidden entries get the replace label and others the install label; either way the tap
        // goes to the same onInstall call.
        binding.tvAction.setText(backupApp.getHidden() ? R.string.replace : R.string.install);
        binding.tvPath.setText(getString(R.string.format_path, backupApp.path));
        binding.tvTime.setText(getString(R.string.format_time_date, DateFormatter.format(backupApp.timestamp, "MMM dd,yyyy")));
        // Always loads from iconPath, with the default app icon as placeholder; unlike
        // BackupApkAdapter there is no fallback to the application info.
        Glide.with(this)
                .load(backupApp.iconPath)
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
    }

    /**
     * Callbacks the layout binding calls; onViewCreated supplies the only implementation.
     */
    public interface DialogActionListener {
        void onInstallClicked();

        void onOpenAppInfoClicked();

        void onCancelClicked();

        void onDeleteClicked();
    }

    public interface ApkInfoListener {
        void onInstall(CacheInfoModel model);
        void onDelete(CacheInfoModel model);
    }
}
