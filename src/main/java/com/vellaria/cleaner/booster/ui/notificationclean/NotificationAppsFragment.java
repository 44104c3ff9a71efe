package com.vellaria.cleaner.booster.ui.notificationclean;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.ui.notificationclean.adapter.NotificationAppsBindingAdapter;

import javax.inject.Inject;

/**
 * The launcher apps with a switch each: a selected app's notifications get cleaned.
 */
public class NotificationAppsFragment extends Fragment implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NotificationAppsViewModel viewModel;
    private NotificationAppsBindingAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification_applist, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        adapter = new NotificationAppsBindingAdapter(this::onAppClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationAppsViewModel.class);
        viewModel.getApps().observe(this, apps -> adapter.setItems(apps));
        viewModel.loadApps();
    }

    private void onAppClicked(AppDataModel app) {
        app.switchSelect();
        adapter.notifyItemChanged(adapter.getItemPosition(app));
        viewModel.saveSelection();
    }
}
