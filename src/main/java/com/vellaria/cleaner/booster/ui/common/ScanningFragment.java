package com.vellaria.cleaner.booster.ui.common;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.climate.safephone.clean.R;

/**
 * Full-screen overlay shown while a scan runs: the feature's image, a spinning ring and a notice.
 * The host removes it by its tag when the scan is done.
 */
public class ScanningFragment extends Fragment {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_scanning, container, false);
        ((ImageView) root.findViewById(R.id.img_icon)).setImageResource(getArguments().getInt(KEY_IMAGE));
        ((TextView) root.findViewById(R.id.tv_title)).setText(getArguments().getString(KEY_NOTICE));

        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        root.findViewById(R.id.img_circle_1).startAnimation(rotate);
        return root;
    }
}
