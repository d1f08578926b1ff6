/*
 * Builds a popup bubble of text below an anchor view. The Builder collects the options, and the
 * constructor resolves colours from the style, wraps a padded TextView in a rounded background and
 * puts it in a PopupWindow. show() only positions the popup that was already built, so each
 * build() gives a separate window, and options set on the Builder afterwards don't affect it.
 */
package com.ralvodex.production.util.tooltip_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StyleRes;

/**
 * A text bubble shown under an anchor view (local plain form of the Tooltip library the app
 * bundles). The style gives android:textColor and android:colorBackground.
 */
public class Tooltip {

    private final PopupWindow popupWindow;
    private final View anchorView;

    private Tooltip(Builder builder) {
        anchorView = builder.anchorView;
        Context context = anchorView.getContext();

        // Each attribute is read with its own one-item array, so each value sits at index 0.
        TypedArray text = context.obtainStyledAttributes(builder.styleRes, new int[]{android.R.attr.textColor});
        TypedArray background = context.obtainStyledAttributes(builder.styleRes, new int[]{android.R.attr.colorBackground});
        // A style without these attributes gives white text on dark gray.
        int textColor = text.getColor(0, Color.WHITE);
        int backgroundColor = background.getColor(0, Color.DKGRAY);
        // TypedArrays are pooled and must be recycled once their values are read.
        text.recycle();
        background.recycle();

        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(backgroundColor);
        // The radius is in pixels as given; the default 0 leaves square corners.
        bubble.setCornerRadius(builder.cornerRadius);

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(textColor);
        textView.setBackground(bubble);
        // 8 dp turned into pixels, e.g. 16 px on a density-2 screen; any fraction is truncated.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the TextView's rounded bubble is seen.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable: a touch outside or Back closes it.
        popupWindow.setOutsideTouchable(builder.isCancelable);
        popupWindow.setFocusable(builder.isCancelable);
        // Only then does the text get a click handler, and tapping it closes the popup.
        if (builder.isDismissOnClick) {
            textView.setOnClickListener(v -> dismiss());
        }
    }

    public void show() {
        // Places the popup just below the anchor's bottom-left corner; the anchor must be attached
        // to a window.
        popupWindow.showAsDropDown(anchorView);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public static class Builder {

        private final View anchorView;
        private final int styleRes;
        /**
         * Defaults: cancelable, not closed by tapping, square corners, empty text.
         */
        private boolean isCancelable = true;
        private boolean isDismissOnClick = false;
        private float cornerRadius = 0f;
        private String text = "";

        public Builder(View anchorView, @StyleRes int styleRes) {
            this.anchorView = anchorView;
            this.styleRes = styleRes;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setDismissOnClick(boolean isDismissOnClick) {
            this.isDismissOnClick = isDismissOnClick;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }

        public Tooltip show() {
            Tooltip tooltip = build();
            tooltip.show();
            return tooltip;
        }
    }
}
