/*
 * Plays the cleaning animation and tells its caller when it ends. A fan view spins from an XML
 * animation while a ValueAnimator drives the DashSpinner's progress from 0 to 1. When the animator
 * ends, the spinner is completed and, 2000 ms later, the listener given to newInstance is called.
 * The listener lives only in a field, is cleared in onDestroy, and back presses are answered with
 * true throughout.
 */
package com.vellaria.cleaner.booster.ui.clean;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.common.BackKeyHandler;
import com.vellaria.cleaner.booster.view.DashSpinner;

public class CleanOptimizeFragment extends Fragment implements BackKeyHandler{

    private View rootView;
    private DashSpinner spinner;
    private ImageView fanView;
    /**
     * Set only by newInstance and not stored in the arguments bundle. A fragment recreated by the
     * system, or already destroyed, has null here, and notifyOptimizeEnd then does nothing.
     */
    private OptimizeEndListener listener;

    public static CleanOptimizeFragment newInstance(OptimizeEndListener listener) {
        CleanOptimizeFragment f = new CleanOptimizeFragment();
        f.listener = listener;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_clean_optimize, container, false);

        fanView = rootView.findViewById(R.id.fan);

        spinner = rootView.findViewById(R.id.dashSpinner);
        return rootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, which has already looked up fanView and spinner.
        startAnimations();
    }

    private void startAnimations() {

        Animation fanAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fan_clean);
        fanView.startAnimation(fanAnimation);

        // Timing trace: a 200 ms start delay plus an 8000 ms duration ends the animator about 8.2
        // s after start. Adding the 2000 ms post puts the listener call at about 10.2 s.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.addUpdateListener(
            animation -> onAnimationUpdate(animation));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    spinner.complete();
                    // Posted on rootView, so the callback runs on the UI thread 2000 ms after the
                    // spinner is completed.
                    rootView.postDelayed(() -> notifyOptimizeEnd(), 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void notifyOptimizeEnd() {
                if (listener != null) {
                    listener.onOptimizeEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setStartDelay(200);
        valueAnimator.setDuration(8000);
        valueAnimator.start();
    }

    /**
     * Converts the animator's int 0..100 into the spinner's 0..1 fraction; for example, 37 becomes
     * 0.37f.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        spinner.setProgress(value/100.0f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    /**
     * Returns true in every state of this fragment, unlike CleanScanFragment, which returns true
     * only after a permitted clean.
     */
    @Override
    public boolean handleBackPressed() {
        return true;
    }


    public interface OptimizeEndListener {
        void onOptimizeEnd();
    }

}
