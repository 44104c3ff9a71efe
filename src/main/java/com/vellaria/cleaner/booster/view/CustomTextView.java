/*
 * Subclasses AppCompatTextView without adding code; the attrs constructor is the one layouts
 * inflate through.
 */
package com.vellaria.cleaner.booster.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view in every layout. It shows text in the theme's font.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
