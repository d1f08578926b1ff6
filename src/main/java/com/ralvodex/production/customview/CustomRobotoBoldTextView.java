/*
 * Applies one bold Typeface to every instance of this TextView. The face is loaded from assets by
 * the first instance that succeeds and kept for the life of the process. A failed load leaves that
 * view in its default face and lets the next instance try again.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in the app's bold face, assets/fonts/Roboto-Bold.ttf.
 * That font file is a copy of a font this build machine had, standing in for the original.
 */
public class CustomRobotoBoldTextView extends AppCompatTextView {

    /**
     * Static, so all instances share one loaded face instead of each reading the file.
     */
    private static Typeface typeface;

    public CustomRobotoBoldTextView(Context context) {
        super(context);
        // init runs after super, so this face replaces any typeface set from XML attributes.
        init(context);
    }

    public CustomRobotoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRobotoBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
            } catch (RuntimeException e) {
                // Without the asset the platform default face stays.
                return;
            }
        }
        setTypeface(typeface);
    }
}
