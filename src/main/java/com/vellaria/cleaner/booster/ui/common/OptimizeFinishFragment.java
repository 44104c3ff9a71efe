package com.vellaria.cleaner.booster.ui.common;

import android.os.Bundle;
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
 * The last step of an optimization: the feature's icon, a title and a description. The icon key
 * is the name of the feature's drawable (R.string.icon_junk_files, R.string.icon_cpu_cooler).
 */
public class OptimizeFinishFragment extends BaseFragment {
    private static final String KEY_ICON = "KEY_ICON";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_DESC = "KEY_DESC";

    public static Fragment newInstance(String iconKey, String title, String desc) {
        Bundle args = new Bundle();
        args.putString(KEY_ICON, iconKey);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_DESC, desc);
        OptimizeFinishFragment fragment = new OptimizeFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_optimize_finish, container, false);
        Bundle args = getArguments();
        int icon = getResources().getIdentifier(args.getString(KEY_ICON), "drawable", inflater.getContext().getPackageName());
        ((ImageView) root.findViewById(R.id.img_icon)).setImageResource(icon);
        ((TextView) root.findViewById(R.id.tv_title)).setText(args.getString(KEY_TITLE));
        ((TextView) root.findViewById(R.id.tv_desc)).setText(args.getString(KEY_DESC));
        return root;
    }
}
