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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Similar-photos tab: photos with the same source hash form a group under a header with a
 * "clean group" button; all but the first photo of a group start selected.
 */
public class SimilarPhotoFragment extends BaseFragment implements Injectable {

    private static final int SPAN_COUNT = 3;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private RecyclerView recyclerView;
    private View emptyView;
    private PhotoFlexibleAdapter adapter;
    private List<MediaInfoModel> photos;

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
        CleanPhotoViewModel viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class);
        viewModel.getPhotos().observe(this, this::showGroups);
    }

    private void showGroups(List<MediaInfoModel> photos) {
        this.photos = photos == null ? new ArrayList<>() : new ArrayList<>(photos);

        Map<String, List<MediaInfoModel>> groups = new LinkedHashMap<>();
        for (MediaInfoModel photo : this.photos) {
            if (photo.getSourceHashCode() == null) {
                continue;
            }
            List<MediaInfoModel> group = groups.get(photo.getSourceHashCode());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(photo.getSourceHashCode(), group);
            }
            group.add(photo);
        }

        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (Map.Entry<String, List<MediaInfoModel>> entry : groups.entrySet()) {
            if (entry.getValue().size() < 2) {
                continue;
            }
            GroupHeaderItem header = new GroupHeaderItem(entry.getKey(),
                    getString(R.string.format_similar_group, entry.getValue().size()));
            items.add(header);
            for (int i = 0; i < entry.getValue().size(); i++) {
                items.add(new PhotoItem(entry.getValue().get(i), header, i > 0));
            }
        }

        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);

        adapter = new PhotoFlexibleAdapter(items);
        adapter.setOnDeleteGroupListener(this::onDeleteGroup);
        adapter.setOnPhotoClickedListener(this::onPhotoClicked);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItem(position).getSpanSize(SPAN_COUNT, position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void onDeleteGroup(GroupHeaderItem header) {
        DeletePhotosDialogFragment.showWithCallback(getFragmentManager(),
                adapter.getPhotosByGroup(header.getAdId(), true), true, this::onPhotosDeleted);
    }

    private void onPhotosDeleted(List<MediaInfoModel> deleted) {
        photos.removeAll(deleted);
        showGroups(photos);
    }

    private void onPhotoClicked(PhotoItem item, View view) {
        List<MediaInfoModel> group = adapter.getPhotosByGroup(item.getHeaderId(), false);
        PhotoBrowerActivity.start(getActivity(), view, group, group.indexOf(item.getPhoto()));
    }
}
