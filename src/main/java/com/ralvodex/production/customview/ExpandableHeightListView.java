/*
 * When expanded, the list replaces the parent's height limit with a near-unbounded one, measures
 * all its rows, and writes the total into its own layout height. The parent then gives it room for
 * every row. When not expanded, it measures like a plain ListView.
 */
package com.ralvodex.production.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A ListView that, once expanded, measures itself as tall as all its rows, so it shows every row
 * inside a scrolling dialog instead of scrolling on its own.
 */
public class ExpandableHeightListView extends ListView {

    /**
     * False by default, so the list behaves like a plain ListView until setExpanded(true).
     */
    private boolean expanded = false;

    public ExpandableHeightListView(Context context) {
        super(context);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        // Only stores the flag; the new value takes effect at the next measure pass.
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // The largest height a measure spec can carry, so that every row is laid out.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            // With AT_MOST and this limit, ListView sums the heights of all rows. For example,
            // five rows of 100 px with no dividers or padding measure to 500.
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                // params.height keeps this value after setExpanded(false), so later measures still
                // start from it.
                params.height = getMeasuredHeight();
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
