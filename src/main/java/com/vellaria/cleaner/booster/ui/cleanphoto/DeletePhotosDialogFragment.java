/*
 * Confirmation dialog that shows thumbnails of the photos about to be deleted. Callers go through
 * the static show methods, which put the photo list, callback and result mode straight into fields
 * instead of fragment arguments. A dialog recreated by the system therefore has no photos and
 * dismisses itself. On confirm it asks the activity-scoped CleanPhotoViewModel to delete the
 * photos, shows the result, passes the same list to the optional callback, then dismisses. Cancel
 * only dismisses.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.common.BaseDialogFragment;
import com.vellaria.cleaner.booster.ui.common.BindingListAdapter;
import com.vellaria.cleaner.booster.ui.common.OptimzeResultActivity;
import com.vellaria.cleaner.databinding.DialogDeletePhotoBinding;
import com.vellaria.cleaner.databinding.PhotoImageItemBinding;

import java.util.List;

import javax.inject.Inject;

public class DeletePhotosDialogFragment extends BaseDialogFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DialogDeletePhotoBinding binding;

    private CleanPhotoViewModel viewModel;

    private List<MediaInfoModel> photos;

    /**
     * Optional; null means nobody is told about the deletion.
     */
    private DeleteCallback callback;
    /**
     * True opens a result screen with the freed size; false only shows a short toast.
     */
    private boolean showResultMessage = true;


    /**
     * Uses the full result screen and no callback.
     */
    public static void show(FragmentManager fm, List<MediaInfoModel> photos) {
       showWithCallback(fm, photos, true, null);
    }

    public static void showWithCallback(FragmentManager fm, List<MediaInfoModel> photos, boolean showResultMessage, DeleteCallback callback) {
        // Null or empty input shows no dialog at all, so callbacks never fire for it.
        if (photos == null || photos.isEmpty()){
            return;
        }

        DeletePhotosDialogFragment dialogFragment = new DeletePhotosDialogFragment();
        dialogFragment.photos = photos;
        dialogFragment.callback = callback;
        dialogFragment.showResultMessage = showResultMessage;

        try {
            // Showing can throw, for example once the host's state is saved. The error is printed
            // and the dialog simply does not appear.
            dialogFragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_photo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are not restored after recreation, so a dialog rebuilt by the system closes at
        // once.
        if (photos == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.setCallback(new DialogActionListener() {
            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                // Deletion is requested first. The result and the callback always follow with the
                // same list, since no outcome is checked here.
                viewModel.deletePhotos(getContext(), photos);
                showDeleteResult();

                if (callback != null) {
                    // The caller gets back the list it passed in, so it can remove those entries
                    // from its own data.
                    callback.onDeleteCallback(photos);
                }

                dismissAllowingStateLoss();
            }
        });
        DeletePhotoAdapter photoAdapter = new DeletePhotoAdapter();
        photoAdapter.setItems(photos);

        binding.recyclerView.setAdapter(photoAdapter);
        // The count is formatted as a string, so the format resource takes a text argument.
        binding.title.setText(getString(R.string.format_delete_photos, photos.size()+""));


    }

    private void showDeleteResult() {
        if (photos == null){
            return;
        }

        if (!showResultMessage) {
            // Toast-only mode keeps the caller's screen in front, so no result activity opens.
            Toast.makeText(getContext(), getText(R.string.photo_cleaned), Toast.LENGTH_SHORT).show();
         } else {
            // Example: photos of 1,500,000 and 500,000 bytes give a totalSize of 2,000,000, which
            // Formatter turns into a readable size for the result screen.
            long totalSize = 0;
            for (MediaInfoModel mediaInfoModel: photos) {
                totalSize += mediaInfoModel.size;
            }

            String totalSizeTxt = Formatter.formatFileSize(getContext(), totalSize);
            OptimzeResultActivity.start(getContext(), getString(R.string.photo_cleaner),
                    getString(R.string.clean_optimized_desc), totalSizeTxt);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity so this dialog shares the view model instance that loaded the
        // photos.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanPhotoViewModel.class);

    }


    interface DeleteCallback {
        void onDeleteCallback(List<MediaInfoModel> deleted);
    }

    public interface DialogActionListener {
        void onCancel();

        void onConfirm();
    }


    /**
     * Binds each MediaInfoModel to an item_photo_image row and loads the photo from its path with
     * Glide.
     */
    private static class DeletePhotoAdapter extends BindingListAdapter {

        @Override
        protected boolean areItemsTheSame(Object oldItem, Object newItem) {
            // The untyped overloads cast to MediaInfoModel, so the list must hold only that type.
            return areItemsTheSame((MediaInfoModel) oldItem, (MediaInfoModel) newItem);
        }

        @NonNull
        @Override
        protected ViewDataBinding createBinding(ViewGroup parent) {
            return inflateBinding(parent);
        }

        @Override
        protected boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areContentsTheSame((MediaInfoModel) oldItem, (MediaInfoModel) newItem);
        }

        @Override
        protected void bindItem(ViewDataBinding binding, Object item) {
            bindPhoto((PhotoImageItemBinding) binding, (MediaInfoModel) item);
        }

        @NonNull
        protected PhotoImageItemBinding inflateBinding(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return DataBindingUtil.inflate(inflater, R.layout.item_photo_image, parent, false);
        }

        protected void bindPhoto(PhotoImageItemBinding binding, MediaInfoModel model) {

            Glide.with(binding.getRoot())
                    .load(model.path)
                    .into(binding.image);

        }

        /**
         * Returns false for every pair.
         */
        protected boolean areContentsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
            return false;
        }

        /**
         * Returns false for every pair, so no two entries ever count as the same item.
         */
        protected boolean areItemsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
            return false;
        }
    }
}
