// Stand-in for the maker's native-ad view (com.vellaria.ad, an ad service that is not rebuilt): a plain
// container that loads and shows no ad, so the layouts that hold one inflate and run.
package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
