/*
 * Draws a row of numbered circles, one per step, spread across the view's width and joined by line
 * segments, with reached steps in the done colour. Only the step count and the current position
 * drive onDraw. setupWithViewPager reads both once, so the host must call setCurrentStepPosition
 * on each page change to move the fill and redraw.
 */
package com.ralvodex.production.util.stepIndicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.R;

/**
 * A row of numbered step circles joined by a line. Steps up to the current one are filled. The
 * number of steps is the page count of the ViewPager it is set up with; the host moves the
 * current step with setCurrentStepPosition.
 */
public class StepIndicator extends View {

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pendingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount = 0;
    private int currentStepPosition = 0;

    public StepIndicator(Context context) {
        this(context, null);
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        donePaint.setColor(getResources().getColor(R.color.color_790023));
        donePaint.setStrokeWidth(4f);
        pendingPaint.setColor(getResources().getColor(R.color.color_bbbbbb));
        pendingPaint.setStrokeWidth(4f);
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    /**
     * Marks the steps up to position (0-based) as reached.
     */
    public void setCurrentStepPosition(int position) {
        currentStepPosition = position;
        invalidate();
    }

    /**
     * Takes the step count from the pager's adapter and starts at its current page.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // No adapter means zero steps, which draws nothing.
        stepCount = adapter == null ? 0 : adapter.getCount();
        // This call also schedules the redraw for the new count, since setting stepCount alone
        // doesn't.
        setCurrentStepPosition(viewPager.getCurrentItem());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount == 0) {
            return;
        }
        // E.g. 400x40 px with 4 steps: min(20, 400/16 = 25) gives radius 20.
        float radius = Math.min(getHeight() / 2f, getWidth() / (stepCount * 4f));
        float cy = getHeight() / 2f;
        // Centres span edge to edge: (400 - 40) / 3 = 120, so they sit at 20, 140, 260 and 380; a
        // single step needs no gap.
        float gap = stepCount > 1 ? (getWidth() - 2 * radius) / (stepCount - 1) : 0;
        for (int i = 0; i < stepCount; i++) {
            float cx = radius + i * gap;
            if (i < stepCount - 1) {
                // The segment after step i turns done only once step i+1 is reached; it is drawn
                // before the circles so they cover both its ends.
                canvas.drawLine(cx, cy, cx + gap, cy, i < currentStepPosition ? donePaint : pendingPaint);
            }
            // Steps up to and including the current one are filled done.
            canvas.drawCircle(cx, cy, radius, i <= currentStepPosition ? donePaint : pendingPaint);
            // Shifting by half of ascent plus descent (ascent is negative) centres the 1-based
            // number vertically.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
