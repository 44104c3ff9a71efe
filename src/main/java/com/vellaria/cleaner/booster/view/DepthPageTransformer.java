/*
 * Sets each page's alpha, translation and scale from ViewPager's position, where 0 is centred, -1
 * one page to the left and 1 one page to the right.
 */
package com.vellaria.cleaner.booster.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages leaving to the left slide away as usual; a page leaving to the right stays in place, fades
 * and shrinks to 75 %, so the next page seems to come out from under it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        // Pages this far off keep whatever translation and scale they had, but with alpha 0 they
        // are not seen.
        if (position <= -1f || position >= 1f) {
            // Off screen.
            page.setAlpha(0f);
        } else if (position <= 0f) {
            // Reset in full because pager views are reused and may carry a transform from the
            // right-hand branch.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setAlpha(1f - position);
            // Cancels the pager's own slide, so the page stays where it is.
            page.setTranslationX(page.getWidth() * -position);
            // Scale falls linearly with position: at 0.5, alpha is 0.5, translation is minus half
            // the width, and scale is 0.75 + 0.25 × 0.5 = 0.875.
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
