package com.vellaria.cleaner.booster.ui.common;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.climate.safephone.clean.R;

/**
 * The full-screen overlay shown while a feature scans: the feature's image over a notice. It
 * takes the touches, so the list below it cannot be used until the host removes it.
 */
public class ScanningFragment extends BaseFragment {
    private static final String KEY_IMAGE = "KEY_IMAGE";
    private static final String KEY_NOTICE = "KEY_NOTICE";

    public static Fragment newInstance(@DrawableRes int image, String notice) {
        Bundle args = new Bundle();
        args.putInt(KEY_IMAGE, image);
        args.putString(KEY_NOTICE, notice);
        ScanningFragment fragment = new ScanningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_scanning, container, false);
        ((ImageView) root.findViewById(R.id.img_icon)).setImageResource(getArguments().getInt(KEY_IMAGE));
        ((TextView) root.findViewById(R.id.tv_notice)).setText(getArguments().getString(KEY_NOTICE));
        return root;
    }
}
