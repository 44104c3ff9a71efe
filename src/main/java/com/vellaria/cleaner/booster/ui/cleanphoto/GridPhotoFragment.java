/*
 * Shows every loaded photo in a three-column grid with multi-select, a select-all toggle and
 * deletion of the selection. The adapter is built in onViewCreated. onActivityCreated then
 * subscribes to the activity-scoped CleanPhotoViewModel, whose photo list replaces the adapter
 * items on each emission. Selection changes, from the toggle or from the adapter's listener,
 * redraw a select-all icon with three states. Tapping a photo opens PhotoBrowerActivity at that
 * photo with a shared-element transition. The layout's handler can also leave for CleanActivity
 * and finish this screen.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.clean.CleanActivity;
import com.vellaria.cleaner.booster.ui.cleanphoto.adapter.PhotoActionListener;
import com.vellaria.cleaner.booster.ui.cleanphoto.adapter.PhotoGridAdapter;
import com.vellaria.cleaner.booster.ui.common.BaseFragment;
import com.vellaria.cleaner.booster.util.AppUtils;
import com.vellaria.cleaner.databinding.FragmentGridPhotoBinding;

import java.util.List;

import javax.inject.Inject;

public class GridPhotoFragment extends BaseFragment implements  Injectable {


    @Inject
    ViewModelProvider.Factory viewModelFactory;


    private CleanPhotoViewModel viewModel;


    private FragmentGridPhotoBinding binding;


    private PhotoGridAdapter photoAdapter;


    public static GridPhotoFragment newInstance() {
        return new GridPhotoFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_photo, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setHandler(new GridPhotoActions() {

            @Override
            public void onToggleSelectAll() {
                // An empty grid toggles nothing but still refreshes the icon.
                if (photoAdapter.getItemCount() > 0) {
                    // The toggle is all-or-nothing: a partial selection becomes a full one, and a
                    // full selection is cleared.
                    if (photoAdapter.isAllSelected()) {
                        photoAdapter.clearSelection();
                    } else {
                        photoAdapter.selectAll();
                    }
                }

                updateSelectAllIcon();
            }

            @Override
            public void onDeleteClick() {
                List<MediaInfoModel> selected = photoAdapter.getSelectedItems();
                // Needs at least one selected photo; otherwise a toast explains and no dialog
                // opens.
                if (selected.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_photo, Toast.LENGTH_SHORT).show();
                } else {
                    // The plain show overload: no callback, and the result screen opens after
                    // deletion.
                    DeletePhotosDialogFragment.show(getFragmentManager(), selected);
                }
            }

            @Override
            public void onOpenClean() {
                CleanActivity.start(getContext());
                // Finishes the host so going back from the clean screen skips the photo screens.
                finishActivity();
            }
        });


        // Built here, before onActivityCreated starts observing, so showPhotos always has an
        // adapter.
        photoAdapter= new PhotoGridAdapter(new PhotoActionListener() {
            @Override public void onItemClicked(MediaInfoModel item) {
                onPhotoItemClicked(item);
            }

            @Override public void onSelectionChanged() {
                updateSelectAllIcon();
            }

            @Override public void onPhotoClicked(MediaInfoModel model, View sharedElement) {
                List<MediaInfoModel> photos =  photoAdapter.getItems();
                // Found by equals in the adapter's current list. The browser opens on that
                // position and receives the whole list so paging works.
                int index = photos.indexOf(model);
                PhotoBrowerActivity.start(getActivity(), sharedElement, photos, index);
            }

            public void onPhotoItemClicked(MediaInfoModel model) {

            }
        });
        binding.recyclerView.setAdapter(photoAdapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Four dp converted to pixels once, when the decoration is made.
            int spacing = AppUtils.dpToPx(getContext(), 4.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
               //draw items by 3 columns
                int position = parent.getChildAdapterPosition(view);

                // position % 3 gives the column in a three-column grid. Example with 4 dp spacing:
                // column 0 gets 8 left and 4 right, column 1 gets 4 and 4, column 2 gets 4 left
                // and 8 right. Neighbouring cells add up to 8 dp gaps, matching the 8 dp outer
                // edges. A view without an adapter position yields -1 % 3 = -1, which matches no
                // case and leaves outRect unchanged.
                switch (position % 3) {
                    case 0:
                        outRect.set(spacing * 2, spacing, spacing, spacing);
                        break;
                    case 1:
                        outRect.set(spacing, spacing, spacing, spacing);
                        break;
                    case 2:
                        outRect.set(spacing, spacing, spacing * 2, spacing);
                        break;
                }
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Activity scope gives the same view model instance that CleanPhotoActivity told to load
        // photos.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class);
        // Tied to this fragment's lifecycle, so updates stop when it is destroyed.
        viewModel.getPhotos().observe(this, this::showPhotos);

    }

    private void showPhotos(List<MediaInfoModel> photos) {
        // The loading indicator is hidden on the first result, even an empty one. lyEmpty is
        // shown only when there are no photos.
        binding.indicator.setVisibility(View.GONE);
        if (photos == null || photos.isEmpty()) {
            binding.lyEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.lyEmpty.setVisibility(View.GONE);
        }

        photoAdapter.setItems(photos);
        // New items can change the selection state, so the icon is recomputed after each load.
        updateSelectAllIcon();
    }

    private void updateSelectAllIcon() {
        // Checked icon when all are selected, empty icon when none are, and a third icon for a
        // partial selection.
        if (photoAdapter.isAllSelected()) {
            binding.imgSelectAll.setImageResource(R.drawable.checked);
        } else if (photoAdapter.isNoneSelected()) {
            binding.imgSelectAll.setImageResource(R.drawable.check);
        } else {
            binding.imgSelectAll.setImageResource(R.drawable.check_other);
        }
    }

    /**
     * Click actions the layout calls through the binding's handler.
     */
    public interface GridPhotoActions {
        void onToggleSelectAll();

        void onDeleteClick();

        void onOpenClean();
    }

}
