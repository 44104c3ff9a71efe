/*
 * Loads the device's images through a CursorLoader and turns each row whose file exists into a
 * MediaInfoModel, then publishes the list. On an io thread it gives each photo an 8x8 average hash
 * and a mean grey level, and publishes the groups of near matches on the main thread. Each reload
 * disposes the grouping still running, and onCleared disposes the last one, so only the newest
 * list's groups are published. deletePhotos removes the MediaStore rows and the files, then
 * republishes both lists without the deleted photos. The hash and the mean are stored on the photo
 * objects themselves.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.model.MediaType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The photos of the MediaStore, newest first, and the groups of similar ones among them, shared by
 * the photo-clean screens of one activity.
 */
public class CleanPhotoViewModel extends AndroidViewModel {

    /**
     * readPhotos reads the columns by index, so this order (id, path, size, added, modified, MIME
     * type) must stay in step with it.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE};

    /**
     * Two photos are similar when their 64-bit hashes differ in at most this many bits and their
     * mean grey levels by at most MAX_AVG_DIFFERENCE.
     */
    static final int MAX_HASH_DISTANCE = 5;
    static final int MAX_AVG_DIFFERENCE = 20;

    /**
     * Written with setValue, which must run on the main thread; screens see these only as LiveData
     * through the getters.
     */
    private final MutableLiveData<List<MediaInfoModel>> photos = new MutableLiveData<>();
    private final MutableLiveData<List<List<MediaInfoModel>>> similarPhotos = new MutableLiveData<>();
    /**
     * The hashing run for the newest list, or null before the first load.
     */
    private Disposable grouping;

    @Inject
    public CleanPhotoViewModel(App app) {
        super(app);
    }

    LiveData<List<MediaInfoModel>> getPhotos() {
        return photos;
    }

    LiveData<List<List<MediaInfoModel>>> getSimilarPhotos() {
        return similarPhotos;
    }

    /**
     * Queries the MediaStore through a CursorLoader, which loads again whenever the images
     * change, for example after a deletion from another screen.
     */
    void loadPhotos(LoaderManager loaderManager) {
        // initLoader reuses a loader already registered under id 0, so calling this again, as
        // after a rotation, hands back the existing loader's cursor instead of starting a second
        // query.
        loaderManager.initLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return new CursorLoader(getApplication(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // Loader results arrive on the main thread, which setPhotos needs for setValue.
                setPhotos(readPhotos(cursor));
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    private static List<MediaInfoModel> readPhotos(Cursor cursor) {
        List<MediaInfoModel> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        // The loader owns the cursor, so it is read from the start and not closed here.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            String path = cursor.getString(1);
            // Rows with no path, or whose file is gone, are skipped.
            if (path != null && new File(path).exists()) {
                // The MediaStore keeps the dates in seconds.
                list.add(new MediaInfoModel(MediaType.IMAGE, cursor.getLong(0), path, cursor.getLong(2),
                        cursor.getLong(3) * 1000, cursor.getLong(4) * 1000, cursor.getString(5)));
            }
        }
        return list;
    }

    /**
     * Publishes the list at once, then hashes the photos off the main thread and publishes the
     * similar groups.
     */
    private void setPhotos(List<MediaInfoModel> list) {
        photos.setValue(list);
        // Stops the run for an older list, so its groups cannot arrive after this list's groups
        // and overwrite them.
        if (grouping != null) {
            grouping.dispose();
        }
        grouping = Single.fromCallable(() -> {
            for (MediaInfoModel photo : list) {
                try {
                    // A photo that already has a hash is not decoded again.
                    if (photo.getSourceHashCode() == null) {
                        computeHash(photo);
                    }
                } catch (IOException e) {
                    // An unreadable photo keeps no hash and joins no group.
                }
            }
            return groupSimilar(list);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(similarPhotos::setValue, Throwable::printStackTrace);
    }

    /**
     * Average hash: the photo is shrunk to 8x8 grey pixels; each bit tells whether a pixel is at
     * least the mean, which is kept as avgPixsProportion (0-255).
     */
    private static void computeHash(MediaInfoModel photo) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, so no pixels are held in memory.
        options.inJustDecodeBounds = true;
        decode(photo.path, options);
        int sample = 1;
        // Doubles the sample while both halved sides stay at least 64. Example: a 4000x3000 photo
        // gives 32, because 64 would make it 62x46, so the decode is about 125x93.
        while (options.outWidth / (sample * 2) >= 64 && options.outHeight / (sample * 2) >= 64) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(photo.path, options);
        if (bitmap == null) {
            return;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        int[] grey = new int[64];
        int sum = 0;
        for (int i = 0; i < 64; i++) {
            int c = small.getPixel(i % 8, i / 8);
            // Standard luma weights, giving grey levels from 0 to 255; pure white gives 255. The
            // sum of 64 of them stays far within int.
            grey[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            sum += grey[i];
        }
        int avg = sum / 64;
        long hash = 0;
        for (int i = 0; i < 64; i++) {
            // Pixel 0, the top-left one, ends up as the most significant bit after the 64 shifts.
            // A pixel equal to the mean counts as 1.
            hash = hash << 1 | (grey[i] >= avg ? 1 : 0);
        }
        // The hex has no leading zeros and can exceed Long.MAX_VALUE, so isSimilar must read it
        // back as unsigned.
        photo.setSourceHashCode(Long.toHexString(hash));
        photo.setAvgPixsProportion(avg);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * Each photo not yet grouped opens a group with every later ungrouped photo similar to it;
     * groups of one photo are dropped. Photos without a hash are never similar. The groups hold
     * copies, so a tick on the similar tab never ticks the photos tab's photo.
     */
    static List<List<MediaInfoModel>> groupSimilar(List<MediaInfoModel> list) {
        List<List<MediaInfoModel>> groups = new ArrayList<>();
        // grouped marks the photos already placed in a group, so no photo appears in two groups.
        boolean[] grouped = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            MediaInfoModel first = list.get(i);
            if (grouped[i] || first.getSourceHashCode() == null) {
                continue;
            }
            List<MediaInfoModel> group = new ArrayList<>();
            group.add(first.clone());
            for (int j = i + 1; j < list.size(); j++) {
                // Each candidate is tested against the group's first photo only. Example: if A
                // matches B and B matches C but A does not match C, A's group is [A, B], and C is
                // left alone and dropped even though it matches B.
                if (!grouped[j] && isSimilar(first, list.get(j))) {
                    grouped[j] = true;
                    group.add(list.get(j).clone());
                }
            }
            // A group of one photo has no duplicate, so it is not published.
            if (group.size() > 1) {
                groups.add(group);
            }
        }
        return groups;
    }

    private static boolean isSimilar(MediaInfoModel a, MediaInfoModel b) {
        // The caller has already checked a's hash, and the cheap mean test runs before any
        // parsing. Example: means of 120 and 135 differ by 15, which is within 20, so the hashes
        // are compared next.
        if (b.getSourceHashCode() == null
                || Math.abs(a.getAvgPixsProportion() - b.getAvgPixsProportion()) > MAX_AVG_DIFFERENCE) {
            return false;
        }
        // parseUnsignedLong reads hashes whose top bit is set, which parseLong would reject as too
        // large.
        long bits = Long.parseUnsignedLong(a.getSourceHashCode(), 16)
                ^ Long.parseUnsignedLong(b.getSourceHashCode(), 16);
        // XOR leaves a 1 wherever the hashes differ: 3 differing bits pass, 6 do not.
        return Long.bitCount(bits) <= MAX_HASH_DISTANCE;
    }

    /**
     * Removes the photos from the MediaStore and the disk, then from the lists shown.
     */
    void deletePhotos(Context context, List<MediaInfoModel> deleted) {
        // A failed MediaStore delete is only printed, and the file deletion is still attempted.
        for (MediaInfoModel photo : deleted) {
            try {
                context.getContentResolver().delete(ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.id), null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            new File(photo.path).delete();
        }
        // New lists are published instead of changing the held ones, so observers receive a new
        // value at once.
        if (photos.getValue() != null) {
            List<MediaInfoModel> left = new ArrayList<>(photos.getValue());
            // removeAll matches through MediaInfoModel.equals, and because the groups hold clones,
            // matching them depends on equals too.
            left.removeAll(deleted);
            photos.setValue(left);
        }
        if (similarPhotos.getValue() != null) {
            List<List<MediaInfoModel>> groups = new ArrayList<>();
            for (List<MediaInfoModel> group : similarPhotos.getValue()) {
                List<MediaInfoModel> left = new ArrayList<>(group);
                left.removeAll(deleted);
                // A group cut down to one photo is dropped, as in groupSimilar.
                if (left.size() > 1) {
                    groups.add(left);
                }
            }
            similarPhotos.setValue(groups);
        }
    }

    @Override
    protected void onCleared() {
        // Disposing the last run stops it from publishing into a cleared model.
        if (grouping != null) {
            grouping.dispose();
        }
    }
}
