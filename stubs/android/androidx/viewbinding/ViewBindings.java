/*
 * Stand-in for androidx.viewbinding:viewbinding (androidx.viewbinding.ViewBindings): no registry here
 * serves any version of it. Same signature and lookup as the library's.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

    private ViewBindings() {
    }

    /**
     * The first view with the id under rootView's children (rootView itself is not matched), or
     * null. rootView that is not a ViewGroup has no children, so the answer is null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
