/*
 * A ViewPager that, while its flag is set, neither intercepts touches from its pages nor handles
 * drags itself, so the views inside the pages still get their touches while swipes do nothing.
 */
package com.ralvodex.production.util.disabledViewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; page changes by code (setCurrentItem) always work.
 */
public class DisableSwipeViewPager extends ViewPager {

    /**
     * Starts false, so the pager swipes normally until disableScroll(true) is called.
     */
    private boolean isScrollDisabled = false;

    public DisableSwipeViewPager(Context context) {
        super(context);
    }

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TRUE stops swiping between pages, FALSE lets the user swipe.
     */
    public void disableScroll(Boolean disable) {
        isScrollDisabled = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: while disabled, super is not called, so the pager never starts a drag and
        // events stay with the child views.
        return !isScrollDisabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled tells the parent that the pager did not consume the
        // touch.
        return !isScrollDisabled && super.onTouchEvent(event);
    }
}
