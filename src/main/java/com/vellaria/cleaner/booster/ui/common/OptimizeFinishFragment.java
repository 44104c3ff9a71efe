package com.vellaria.cleaner.booster.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.climate.safephone.clean.R;

/**
 * Result screen at the end of an optimization: the feature's icon (chosen by its key), a title
 * and a description.
 */
public class OptimizeFinishFragment extends Fragment {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_optimize_finish, container, false);
        Bundle args = getArguments();

        Toolbar toolbar = root.findViewById(R.id.tool_bar);
        toolbar.setTitle(args.getString(KEY_TITLE));
        try {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String icon = args.getString(KEY_ICON);
        int image = getString(R.string.icon_cpu_cooler).equals(icon) ? R.drawable.img_cpu
                : getString(R.string.icon_battery_saver).equals(icon) ? R.drawable.img_battery : R.drawable.img_storage;
        ((ImageView) root.findViewById(R.id.img_icon)).setImageResource(image);
        ((TextView) root.findViewById(R.id.tv_title)).setText(args.getString(KEY_TITLE));
        ((TextView) root.findViewById(R.id.tv_desc)).setText(args.getString(KEY_DESC));
        return root;
    }
}
