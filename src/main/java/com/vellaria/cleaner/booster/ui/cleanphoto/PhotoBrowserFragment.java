/*
 * Pages through photos one at a time, showing "current / total" and the current file's size, and
 * lets the user delete the photo on screen. The same list object serves as this fragment's photos
 * and as the pager adapter's data. When deletion comes back through the dialog callback, the
 * deleted entries are removed from the list and the pager is rebuilt. The page info is then
 * refreshed, and the activity closes when no photos remain. The list is saved under "data" in
 * onSaveInstanceState and read back in onCreate, before onViewCreated uses it.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.common.BaseFragment;
import com.vellaria.cleaner.booster.view.DepthPageTransformer;
import com.vellaria.cleaner.databinding.FragmentPhotoBrowserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PhotoBrowserFragment extends BaseFragment {

    public static final String TAG = "PhotoBrowserFragment";

    private List<MediaInfoModel> photos;
    /**
     * Starting page, used once when the view is set up; it is not saved with the state.
     */
    private int index;

    private FragmentPhotoBrowserBinding binding;
    private BrowserPagerAdapter pagerAdapter;

    /**
     * Photos are kept in a field rather than arguments. After recreation they come back only
     * through onCreate, before the view is set up.
     */
    public static PhotoBrowserFragment newInstance(List<MediaInfoModel> photos, int index) {
        PhotoBrowserFragment fragment = new PhotoBrowserFragment();

        fragment.photos = photos;
        fragment.index = index;

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_browser, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No list at all, neither passed in nor restored, means nothing to show, so the host
        // closes.
        if (photos == null){
            finishActivity();
            return;
        }

        setupToolbar();
        binding.setDeleteListener(this::deleteCurrentPhoto);

        pagerAdapter = new BrowserPagerAdapter(photos);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPageTransformer(true, new DepthPageTransformer());
        // Only page selection matters here: each newly selected page updates the counter and size
        // text.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageInfo(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Jumps only to a valid index and without animation, so the browser opens directly on the
        // tapped photo.
        if (index <= photos.size() - 1 && index >= 0) {
            binding.viewPager.setCurrentItem(index, false);
        }

        // Also runs for the initial page, since onPageSelected is not relied on for the start
        // position.
        showPageInfo(index);
    }


    private void showPageInfo(int page) {

        // Pages at or past the end are skipped, which covers an empty list after deletion.
        if (page >= photos.size()) {
            return;
        }

        // Positions are zero-based: page 2 of 5 photos shows "3 / 5".
        binding.pageCount.setText(String.format(Locale.getDefault(), "%d / %d", page + 1, photos.size()));
        MediaInfoModel photoModel = photos.get(page);
        binding.fileSize.setText(Formatter.formatFileSize(getContext(), photoModel.size));
    }

    private void setupToolbar() {

        try {
            binding.toolbar.setTitle("");
            AppCompatActivity activity = getCompatActivity();
            activity.setSupportActionBar(binding.toolbar);
            // A missing action bar throws here; the catch leaves the browser usable without the up
            // button.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void deleteCurrentPhoto() {
        int currentIndex = binding.viewPager.getCurrentItem();
        // Guards the empty list, where the current item 0 is not a valid index.
        if (currentIndex >= photos.size()) {
            return;
        }

        MediaInfoModel model = photos.get(currentIndex);

        // Passing false gives a toast instead of the result screen, so the user stays in the
        // browser.
        DeletePhotosDialogFragment.showWithCallback(getFragmentManager(),
                Arrays.asList(model),
                false,
                this::onPhotosDeleted);


    }

    private void onPhotosDeleted(List<MediaInfoModel> deleted) {
        // Nothing to remove when the dialog reports an empty or null list.
        if (deleted == null || deleted.isEmpty()) {
            return;
        }

        // removeAll matches by equals and returns true only if something was removed; without a
        // change, the pager and the text are left alone.
        if (photos.removeAll(deleted)) {
            // Passes the same list again; the notify inside setPhotos, together with
            // POSITION_NONE, forces every page to be rebuilt without the deleted photo.
            pagerAdapter.setPhotos(photos);
            // The current item is read after the adapter change, so the text shows the page now on
            // screen.
            showPageInfo(binding.viewPager.getCurrentItem());

            if (photos.isEmpty()) {
                // Deleting the last photo closes the browser.
                finishActivity();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A copy is saved; onCreate reads it back when the fragment is recreated.
        outState.putParcelableArrayList("data", new ArrayList<>(photos));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photos = savedInstanceState.getParcelableArrayList("data");
        }
    }

    private static class BrowserPagerAdapter extends PagerAdapter {

        private List<MediaInfoModel> photos;

        BrowserPagerAdapter(List<MediaInfoModel> photos) {
            this.photos = photos;
        }

        public void setPhotos(List<MediaInfoModel> photos) {
            this.photos = photos;
            notifyDataSetChanged();

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes the ViewPager drop and recreate all pages on each
            // data change; otherwise the pages of removed photos would linger.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return photos == null ? 0 : photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own image view, as returned by createPageView, so
            // identity is enough.
            return view == object;
        }


        /**
         * Each page is a fresh, centre-cropped image view that fills the container, added before
         * it is returned, as PagerAdapter requires. Glide loads the photo at that index by its
         * path.
         */
        public View createPageView(ViewGroup parent, int index) {
            AppCompatImageView view = new AppCompatImageView(parent.getContext());

            view.setScaleType(ImageView.ScaleType.CENTER_CROP);

            parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Glide.with(parent).load(photos.get(index).path).into(view);

            return view;
        }

    }


    public interface DeleteListener {
        void onDeleteBtnClicked();
    }

}
