/*
 * Subclasses AppCompatImageView with no behaviour of its own; both constructors pass straight
 * through, the two-argument one serving layout inflation.
 */
package com.vellaria.cleaner.booster.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The icon view of the ad row (item_icon_ad): it shows the drawable it is given.
 */
public class AnimatedImageView extends AppCompatImageView {

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
