/*
 * Declares typed handles for every view of the rate dialog that a subclass finds in the inflated
 * layout, with no bindable variables. The constructor receives the sixteen views by position and
 * assigns each to a public final field. Callers then reach the star views, action texts and
 * containers directly instead of looking them up by id.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of R.layout.rate_feedback_dialog: the star row, the feedback and five-star actions and the
 * close button.
 */
public abstract class RateDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedbackCancel;
    @NonNull
    public final TextView feedbackOk;
    @NonNull
    public final TextView fiveCancel;
    @NonNull
    public final TextView fiveOk;
    @NonNull
    public final RelativeLayout otherActions;
    @NonNull
    public final ImageView rateClose;
    /**
     * The five star views are separate fields, so code that iterates over them has to list each
     * one by name.
     */
    @NonNull
    public final TextView rateDialogStar1;
    @NonNull
    public final TextView rateDialogStar2;
    @NonNull
    public final TextView rateDialogStar3;
    @NonNull
    public final TextView rateDialogStar4;
    @NonNull
    public final TextView rateDialogStar5;
    @NonNull
    public final LinearLayout rateDialogStarLayout;
    @NonNull
    public final LinearLayout rateFirst;
    @NonNull
    public final TextView rateResult;
    @NonNull
    public final TextView rateTitle;
    @NonNull
    public final LinearLayout rateToStore;

    /**
     * Parameters run in alphabetical field order, and eleven of them are TextViews, so a subclass
     * that passes two of those in the wrong slots still compiles and wires the wrong views.
     */
    protected RateDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView feedbackCancel, TextView feedbackOk, TextView fiveCancel, TextView fiveOk,
            RelativeLayout otherActions, ImageView rateClose, TextView rateDialogStar1,
            TextView rateDialogStar2, TextView rateDialogStar3, TextView rateDialogStar4,
            TextView rateDialogStar5, LinearLayout rateDialogStarLayout, LinearLayout rateFirst,
            TextView rateResult, TextView rateTitle, LinearLayout rateToStore) {
        // localFieldCount goes straight to ViewDataBinding, and the views are stored only after
        // this call, so no field is set while the parent constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.feedbackCancel = feedbackCancel;
        this.feedbackOk = feedbackOk;
        this.fiveCancel = fiveCancel;
        this.fiveOk = fiveOk;
        this.otherActions = otherActions;
        this.rateClose = rateClose;
        this.rateDialogStar1 = rateDialogStar1;
        this.rateDialogStar2 = rateDialogStar2;
        this.rateDialogStar3 = rateDialogStar3;
        this.rateDialogStar4 = rateDialogStar4;
        this.rateDialogStar5 = rateDialogStar5;
        this.rateDialogStarLayout = rateDialogStarLayout;
        this.rateFirst = rateFirst;
        this.rateResult = rateResult;
        this.rateTitle = rateTitle;
        this.rateToStore = rateToStore;
    }
}
