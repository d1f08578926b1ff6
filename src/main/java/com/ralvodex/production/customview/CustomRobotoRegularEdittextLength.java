/*
 * Applies one regular Typeface to every instance of this EditText. The face is loaded from assets
 * by the first instance that succeeds, then shared by all later ones for the process. If the load
 * fails, that field keeps its default face and the next instance retries.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText (the login and mobile-number fields) drawn in the app's regular face, assets/fonts/Roboto-Regular.ttf.
 * That font file is a copy of a font this build machine had, standing in for the original.
 */
public class CustomRobotoRegularEdittextLength extends AppCompatEditText {

    /**
     * Static, so a screen with many of these fields reads the font file at most once after a
     * success.
     */
    private static Typeface typeface;

    public CustomRobotoRegularEdittextLength(Context context) {
        super(context);
        init(context);
    }

    public CustomRobotoRegularEdittextLength(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRobotoRegularEdittextLength(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after super so this face overrides a typeface set from XML attributes.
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
