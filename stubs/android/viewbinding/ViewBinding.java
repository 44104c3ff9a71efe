package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view-binding interface that data binding's ViewDataBinding implements; the
 * artifact that holds it is not served.
 */
public interface ViewBinding {
    View getRoot();
}
