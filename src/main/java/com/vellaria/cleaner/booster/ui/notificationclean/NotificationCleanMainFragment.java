/*
 * Shows the collected notifications in a list and lets the user open, swipe away or clear all of
 * them. The view model supplies the list as LiveData, and showNotifications rebuilds the adapter
 * rows from it each time it changes. Every row is kept after a fixed guideline row placed at the
 * top. The adapter reports taps and swipes back through NotificationActionListener, and the
 * fragment turns each into a view-model call. The view model then pushes a new list, which comes
 * back through the same observer. The adapter and clean button must exist before showNotifications
 * runs, so onCreateView sets them up first.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import android.app.PendingIntent;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.NotificationModel;
import com.vellaria.cleaner.booster.ui.notificationclean.adapter.NotificationTimelineAdapter;
import com.vellaria.cleaner.booster.ui.notificationclean.adapter.SwipeCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The captured notifications as a timeline, headed by a guideline row. A tap opens a notification
 * and removes it, a swipe removes it, and "clean all" plays the cleaning animation and empties the
 * list.
 */
public class NotificationCleanMainFragment extends Fragment implements Injectable,
        NotificationTimelineAdapter.NotificationActionListener {
    /**
     * Argument key; when true, the fragment cleans everything as soon as its view model is ready.
     */
    private static final String ARG_CLEAN_NOW = "clean_now";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NotificationCleanViewModel viewModel;
    private NotificationTimelineAdapter adapter;
    private View cleanButton;
    private View animationView;

    public static NotificationCleanMainFragment newInstance(boolean cleanNow) {
        NotificationCleanMainFragment fragment = new NotificationCleanMainFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_CLEAN_NOW, cleanNow);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: adapter and cleanButton are used by showNotifications, so both are
        // assigned before its first call.
        View root = inflater.inflate(R.layout.fragment_notification_clean_main, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        adapter = new NotificationTimelineAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new SwipeCallback(adapter)).attachToRecyclerView(recyclerView);
        cleanButton = root.findViewById(R.id.btn_clean);
        cleanButton.setOnClickListener(v -> cleanAll());
        // With a null list only the guideline row shows and the clean button is hidden, until the
        // LiveData delivers.
        showNotifications(null);
        // Inflated against root only for its layout params and left detached; cleanAll attaches it
        // for the length of the animation.
        animationView = inflater.inflate(R.layout.fragment_notification_clean_animation, (ViewGroup) root, false);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is fetched here rather than in onCreateView because it needs the injected
        // factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationCleanViewModel.class);
        // Each value from the repository replaces all rows, guideline row included.
        viewModel.getNotifications().observe(this, this::showNotifications);
        if (getArguments() != null && getArguments().getBoolean(ARG_CLEAN_NOW)) {
            // Removing the flag keeps a recreated fragment, which gets the same arguments back,
            // from cleaning a second time.
            getArguments().remove(ARG_CLEAN_NOW);
            cleanAll();
        }
    }

    private void showNotifications(List<NotificationModel> notifications) {
        List<NotificationModel> rows = new ArrayList<>();
        // The guideline row is drawn from an entry carrying the app's own package.
        rows.add(new NotificationModel(0, null, null, null, null, "com.climate.safephone.clean", System.currentTimeMillis(), null));
        if (notifications != null) {
            rows.addAll(notifications);
        }
        adapter.setNotifications(rows);
        // More than one row means at least one real notification beyond the guideline row; with
        // only that row, the button is hidden.
        cleanButton.setVisibility(rows.size() > 1 ? View.VISIBLE : View.GONE);
    }

    void cleanAll() {
        ViewGroup root = (ViewGroup) getView();
        // getView is null once the view is gone, and a non-null parent means the animation is
        // already showing, so a second tap within the delay adds nothing twice.
        if (root != null && animationView.getParent() == null) {
            root.addView(animationView);
            // The overlay is taken off 1500 ms later; the list itself is emptied at once, below,
            // not after the animation.
            root.postDelayed(() -> root.removeView(animationView), 1500);
        }
        viewModel.cleanAll();
    }

    @Override
    public void onItemClicked(NotificationModel model) {
        // Notifications without a content intent are only removed. A cancelled intent is logged,
        // and the notification is still removed.
        if (model.getContentIntent() != null) {
            try {
                model.getContentIntent().send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
        viewModel.remove(model);
    }

    @Override
    public void onNotificationSwiped(NotificationModel model) {
        // The guideline row is told apart by a null title together with the app's own package.
        if (model.getTitle() == null && "com.climate.safephone.clean".equals(model.getPackageName())) {
            // The guideline row stays
            adapter.notifyDataSetChanged();
            return;
        }
        viewModel.remove(model);
    }
}
