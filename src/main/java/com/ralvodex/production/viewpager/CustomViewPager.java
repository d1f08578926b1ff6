/*
 * Blocks the pager's own touch handling, so pages change only through setCurrentItem.
 */
package com.ralvodex.production.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the account-creation steps. The user can't swipe between steps: each step's Next
 * (after its checks) and Back buttons move the pager with setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepts, so child pages still receive every touch.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes nothing, so a drag never starts a page swipe; page changes made in code are
        // unaffected.
        return false;
    }
}
