/*
 * Lets a float percentage drive an integer ProgressBar by scaling it onto a maximum of 10000, so
 * two decimals survive.
 */
package com.vellaria.cleaner.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar whose progress is a percentage with two decimals, as the battery usage rows set
 * it (for example 30.83).
 */
public class PercentProgressBar extends ProgressBar {

    public PercentProgressBar(Context context, AttributeSet attrs) {
        // Only the attrs constructor exists, so the bar is made by inflation, always with the
        // horizontal style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(10000);
    }

    public void setProgress(float percent) {
        // Math.round(float) returns an int, so this calls ProgressBar.setProgress(int), not
        // itself. 30.83 becomes 3083 of 10000.
        setProgress(Math.round(percent * 100));
    }
}
