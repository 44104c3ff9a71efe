// Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact is not served): the interface
// that data binding 9.5.0's ViewDataBinding implements.
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
