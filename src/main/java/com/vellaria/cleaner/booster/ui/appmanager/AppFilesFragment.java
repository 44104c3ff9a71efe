/*
 * Shows APK files from the activity-scoped AppManagerViewModel in a selectable list. A size label
 * always shows the total size of the selected items. Selection changes, cancel and each new list
 * all go through updateSize. Deletes go to the view model, which publishes a new list that this
 * fragment observes. Installing hands the file to the system package installer through a view
 * intent.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.CacheInfoModel;
import com.vellaria.cleaner.booster.ui.common.BaseFragment;
import com.vellaria.cleaner.databinding.ApkFilesBinding;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * APK files on the storage and the app's backups: the selected ones are deleted by the clean
 * button; a tap opens BackupApkInfoDialog to install or delete one.
 */
public class AppFilesFragment extends BaseFragment implements Injectable {

    /**
     * Supplied by injection and used to get the view model shared with the activity.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ApkFilesBinding binding;
    private BackupApkAdapter adapter;
    /**
     * Assigned in onActivityCreated, not onViewCreated, and read by the delete handlers.
     */
    private AppManagerViewModel viewModel;

    public static AppFilesFragment newInstance() {
        return new AppFilesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.iconView.setImageResource(R.drawable.ico_junk_apps);
        adapter = new BackupApkAdapter(new BackupApkAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                updateSize();
            }

            @Override
            public void onItemClicked(CacheInfoModel item) {
                BackupApkInfoDialog.showDialog(getFragmentManager(), item, new BackupApkInfoDialog.ApkInfoListener() {
                    @Override
                    public void onInstall(CacheInfoModel model) {
                        install(getContext(), new File(model.path));
                    }

                    @Override
                    public void onDelete(CacheInfoModel model) {
                        // A single delete from the dialog goes through the same list-removal path
                        // as the batch clean.
                        viewModel.deleteApkFiles(Collections.singletonList(model));
                    }
                });
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.setActions(new AppFilesActions() {
            @Override
            public void onCancelClick() {
                // Clears every selection, then refreshes the label, which then shows zero bytes.
                adapter.selectAll(false);
                updateSize();
            }

            @Override
            public void onCleanClick() {
                viewModel.deleteApkFiles(adapter.getSelectedItems());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this fragment and AppManagerFragment get the same instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AppManagerViewModel.class);
        viewModel.getApkFiles().observe(this, this::showFiles);
        // Starts a scan; the list arrives later through the observer registered above.
        viewModel.loadApkFiles();
    }

    private void showFiles(List<CacheInfoModel> files) {
        adapter.setItems(files);
        updateSize();
    }

    private void updateSize() {
        binding.sizeText.setText(Formatter.formatFileSize(getContext(), adapter.getSelectedSize()));
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From N on, the file is shared through a content URI from the app's FileProvider, whose
        // authority is the package name plus .fileprovider, together with a temporary read grant.
        // Older releases get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        // This MIME type marks the data as an Android package, which the system routes to its
        // installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Bound into the layout through setActions; the layout's buttons call these methods.
     */
    public interface AppFilesActions {
        void onCancelClick();

        void onCleanClick();
    }
}
