/*
 * A ViewPager whose swiping can be switched off: while paging is disabled, both touch hooks return
 * false, so touch drags never change pages.
 */
package com.ralvodex.production.niveshfd.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class DisableAdapter(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * Starts true, so the pager behaves like a normal ViewPager until setPagingEnabled(false) is
     * called.
     */
    private var isPagingEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isPagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isPagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    fun setPagingEnabled(isPagingEnabled: Boolean) {
        this.isPagingEnabled = isPagingEnabled
    }
}
