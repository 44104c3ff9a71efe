package com.vellaria.cleaner.booster.ui.main;

import android.support.v4.app.Fragment;

/**
 * Memory and storage usage card of the home screen; each half opens its cleaner.
 */
public class StorageCapacityFragment extends Fragment {

    public interface StorageCapacityCallback {
        void onMemoryClick();

        void onStorageClick();
    }
}
