/*
 * Applies one regular Typeface to every instance of this auto-complete field. The face is loaded
 * from assets by the first instance that succeeds and reused for the process. If loading fails,
 * that field keeps its default face and the next instance retries.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An AutoCompleteTextView (country, state and city fields) drawn in the app's regular face, assets/fonts/Roboto-Regular.ttf.
 * That font file is a copy of a font this build machine had, standing in for the original.
 */
public class CustomRobotoRegularAutoCompleteTextview extends AppCompatAutoCompleteTextView {

    /**
     * Static and private to this class, so it is loaded separately from the regular face held by
     * the other regular views.
     */
    private static Typeface typeface;

    public CustomRobotoRegularAutoCompleteTextview(Context context) {
        super(context);
        init(context);
    }

    public CustomRobotoRegularAutoCompleteTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRobotoRegularAutoCompleteTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calling init after super lets this face replace any typeface from the XML attributes.
        init(context);
    }

    private void init(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            } catch (RuntimeException e) {
                // Without the asset the platform default face stays.
                return;
            }
        }
        setTypeface(typeface);
    }
}
