/*
 * Stand-in for androidx.viewbinding:viewbinding (androidx.viewbinding.ViewBinding): no registry here
 * serves any version of it. Same one method as the library's interface.
 */
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout; getRoot is the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
