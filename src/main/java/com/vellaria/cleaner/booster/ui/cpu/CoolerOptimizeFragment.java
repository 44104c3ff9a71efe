/*
 * Plays the cooling screen: two snow images are sized from the screen width, their scroll
 * container is moved to the bottom, and both images slide down until the container is hidden. A
 * fan animation runs alongside the snow. The end of the fan animation, not the snow, reports
 * completion to the listener given to newInstance. That listener is set once at creation and
 * cleared in onDestroy. Views are looked up in onCreateView and must exist before
 * onActivityCreated uses them.
 */
package com.vellaria.cleaner.booster.ui.cpu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.common.BackKeyHandler;
import com.vellaria.cleaner.booster.util.AppUtils;

public class CoolerOptimizeFragment extends Fragment implements BackKeyHandler {
    private Context context;
    private ScrollView scrollView;
    private View rootView;
    private ImageView snowView1;
    private ImageView snowView2;
    private ImageView fanLeafView;
    /**
     * Gets one completion call when the fan animation ends; when it is null, no one is told.
     */
    private OptimizeCompletedListener listener;

    public interface OptimizeCompletedListener {
        void onOptimizeCompleted();
    }

    /**
     * The listener is stored directly on the instance, not in the arguments bundle.
     */
    public static CoolerOptimizeFragment newInstance(OptimizeCompletedListener listener) {
        CoolerOptimizeFragment fragment = new CoolerOptimizeFragment();
        fragment.listener = listener;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cooler_optimize, container, false);
        scrollView = rootView.findViewById(R.id.snowContainer);
        snowView1 = rootView.findViewById(R.id.snow1);
        snowView2 = rootView.findViewById(R.id.snow2);
        fanLeafView = rootView.findViewById(R.id.fanLeaf);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        context = getActivity();
        // snow images keep a 240x854 aspect ratio
        int snowHeight = (int) (AppUtils.getScreenWidth(context) * 854.0F / 240.0F);

        // The cast requires the snow image's parent to be a RelativeLayout. The same params
        // object, carrying the height from above, is then given to both images so they share one
        // height. Example: a 1080 px wide screen gives 1080 × 854 / 240 = 3843 px, and the int
        // cast truncates any fraction.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) snowView1.getLayoutParams();
        lp.height = snowHeight;

        snowView1.setLayoutParams(lp);
        snowView2.setLayoutParams(lp);

        // Moves each view from its own position straight down by snowHeight pixels, with no
        // sideways motion, over 2 s and slowing toward the end. One animation instance drives both
        // images.
        final TranslateAnimation snowAnimation = new TranslateAnimation(0, 0.0f, 0, snowHeight);
        snowAnimation.setDuration(2000);
        snowAnimation.setInterpolator(new DecelerateInterpolator());
        snowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // Hiding the whole container when the slide ends removes the snow from the
                    // screen; the catch only logs, so a failure here does not stop the flow.
                    scrollView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Posting defers the work until after the current layout pass, so fullScroll sees measured
        // content and can reach the bottom.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    // The 100 ms delay lets the scroll settle before the images are made visible
                    // and start moving.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                snowView1.setVisibility(View.VISIBLE);
                                snowView2.setVisibility(View.VISIBLE);
                                snowView1.startAnimation(snowAnimation);
                                snowView2.startAnimation(snowAnimation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The motion comes from the fan_cool animation resource; its end, not the snow's, marks
        // the optimization as done.
        final Animation fanAnimation = AnimationUtils.loadAnimation(context, R.anim.fan_cool);
        fanAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is null after onDestroy or when newInstance got null, and in that case
                // completion is dropped without notice.
                if (listener != null) {
                    listener.onOptimizeCompleted();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fanLeafView.startAnimation(fanAnimation);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so a late animation end cannot call into the host after the fragment
        // is gone.
        listener = null;
    }

    @Override
    public boolean handleBackPressed() {
        // Always returns true, whatever state the animations are in.
        return true;
    }
}
