/*
 * Shows the view model's similar groups as a grid. Each new groups value becomes a flat item list,
 * a header followed by its photos, and a new adapter and layout manager replace the old ones. A
 * header's delete action opens the delete dialog for that group, and a photo click opens the
 * browser over the photo's group.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.cleanphoto.adapter.GroupHeaderItem;
import com.vellaria.cleaner.booster.ui.cleanphoto.adapter.PhotoFlexibleAdapter;
import com.vellaria.cleaner.booster.ui.cleanphoto.adapter.PhotoItem;
import com.vellaria.cleaner.booster.ui.common.BaseFragment;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Similar-photos tab: each group of similar photos sits under a header with a "clean group"
 * button; all but the first photo of a group start selected.
 */
public class SimilarPhotoFragment extends BaseFragment implements Injectable {

    /**
     * The grid's width in columns; each item's getSpanSize chooses how many of them it fills.
     */
    private static final int SPAN_COUNT = 3;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private RecyclerView recyclerView;
    private View emptyView;
    private PhotoFlexibleAdapter adapter;

    public static Fragment newInstance() {
        return new SimilarPhotoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_similar_photo, container, false);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.tv_empty);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, so this tab shares the photo list and the
        // groups with the activity's other screens.
        CleanPhotoViewModel viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class);
        // With the fragment as owner, updates stop once it is destroyed, and the current value, if
        // any, arrives as soon as it is started.
        viewModel.getSimilarPhotos().observe(this, this::showGroups);
    }

    private void showGroups(List<List<MediaInfoModel>> groups) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        if (groups != null) {
            for (List<MediaInfoModel> group : groups) {
                // The first photo's id names the group. Every photo item refers to its group
                // through this header, which both click handlers later use to find the group.
                GroupHeaderItem header = new GroupHeaderItem(String.valueOf(group.get(0).id),
                        getString(R.string.format_similar_group, group.size()));
                items.add(header);
                for (int i = 0; i < group.size(); i++) {
                    items.add(new PhotoItem(group.get(i), header, i > 0));
                }
            }
        }

        // Null groups and an empty list both show the empty text.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);

        // A new adapter for each value means ticks made in the old adapter are not carried over to
        // the new groups.
        adapter = new PhotoFlexibleAdapter(items);
        adapter.setOnDeleteGroupListener(this::onDeleteGroup);
        adapter.setOnPhotoClickedListener(this::onPhotoClicked);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter field, so it always asks the adapter now shown.
                return adapter.getItem(position).getSpanSize(SPAN_COUNT, position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void onDeleteGroup(GroupHeaderItem header) {
        // The dialog receives the adapter's photos for this header's group.
        DeletePhotosDialogFragment.show(getFragmentManager(), adapter.getPhotosByGroup(header.getGroupId(), true));
    }

    private void onPhotoClicked(PhotoItem item, View view) {
        List<MediaInfoModel> group = adapter.getPhotosByGroup(item.getHeaderId(), false);
        // The browser gets the whole group, plus the clicked photo's position in it, found with
        // indexOf.
        PhotoBrowerActivity.start(getActivity(), view, group, group.indexOf(item.getPhoto()));
    }
}
