/*
 * Gives every instance of this input field one light Typeface, loaded from assets the first time
 * an instance succeeds and then reused for the process. A failed load leaves that field in its
 * default face, and the next instance retries.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A TextInputEditText drawn in the app's light face, assets/fonts/Roboto-Light.ttf.
 * That font file is a copy of a font this build machine had, standing in for the original.
 */
public class CustomRobotoLightTextInputEditText extends TextInputEditText {

    /**
     * Static and separate from the other views' fields, so this class loads the light file on its
     * own even if another class already has.
     */
    private static Typeface typeface;

    public CustomRobotoLightTextInputEditText(Context context) {
        super(context);
        init(context);
    }

    public CustomRobotoLightTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRobotoLightTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super so the loaded face overrides any typeface from the layout attributes.
        init(context);
    }

    private void init(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
            } catch (RuntimeException e) {
                // Without the asset the platform default face stays.
                return;
            }
        }
        setTypeface(typeface);
    }
}
