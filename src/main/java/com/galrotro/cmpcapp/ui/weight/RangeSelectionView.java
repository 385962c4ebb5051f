/*
 * Turns horizontal drags into a start and an end position on a track inset by marginHorizontal on
 * each side, and maps positions to values linearly. Touch handling decides on ACTION_DOWN which
 * thumb is held. On ACTION_MOVE it moves that thumb within the track and at least one thumb
 * diameter from the other, and it posts both values on each move and on release. onDraw reads the
 * same pointStart and pointEnd fields, so every change is followed by invalidate.
 */
package com.galrotro.cmpcapp.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.EventTags;
import com.galrotro.cmpcapp.R;

/**
 * Two-thumb slider for an area range of 0 to 500 square metres. While a thumb is dragged the
 * range is posted on OkBus as whole numbers in text: ON_RANGE_START_CHANGE (2) with the start
 * and ON_RANGE_END_CHANGE (3) with the end. reSet puts both thumbs back at the ends and posts
 * the full range.
 */
public class RangeSelectionView extends View {
    private static final float BEGIN_NUM = 0;
    private static final float END_NUM = 500;

    private Paint paintBackground;
    private Paint paintCircle;
    private Paint paintWhiteCircle;
    private Paint paintConnectLine;
    private float lineWidth = 5;
    private float marginHorizontal = 35;
    private float circleRadius = 25f;
    /**
     * -1 marks a position not yet known because the view has no width; onSizeChanged and onDraw
     * replace it.
     */
    private float pointStart = -1;
    private float pointEnd = -1;
    /**
     * isRunning says a thumb was grabbed on ACTION_DOWN; isStart says which one.
     */
    private boolean isRunning;
    private boolean isStart;

    public RangeSelectionView(Context context) {
        super(context);
        init();
    }

    public RangeSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RangeSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paintBackground = new Paint();
        paintBackground.setColor(ContextCompat.getColor(getContext(), R.color.line_color));
        paintBackground.setStrokeWidth(lineWidth);
        paintBackground.setAntiAlias(true);

        paintCircle = new Paint();
        paintCircle.setColor(ContextCompat.getColor(getContext(), R.color.app_blue));
        paintCircle.setStyle(Paint.Style.FILL);
        paintCircle.setAntiAlias(true);

        paintWhiteCircle = new Paint();
        paintWhiteCircle.setColor(ContextCompat.getColor(getContext(), R.color.white_color));
        paintWhiteCircle.setAntiAlias(true);

        paintConnectLine = new Paint();
        paintConnectLine.setColor(ContextCompat.getColor(getContext(), R.color.app_blue));
        paintConnectLine.setStrokeWidth(lineWidth + 5);
        paintConnectLine.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pointStart = marginHorizontal;
        // Any resize puts both thumbs back at the ends, so a selection made before it does not
        // survive.
        pointEnd = w - marginHorizontal;
    }

    private float trackStart() {
        return marginHorizontal;
    }

    private float trackEnd() {
        return getWidth() - marginHorizontal;
    }

    /**
     * The value under a thumb position, rounded to a whole number.
     */
    private int valueAt(float point) {
        float track = trackEnd() - trackStart();
        // Before layout the width is 0 and the track is negative, so 0 is given instead of
        // dividing.
        if (track <= 0) {
            return (int) BEGIN_NUM;
        }
        float ratio = (point - trackStart()) / track;
        ratio = Math.max(0, Math.min(1, ratio));
        // With width 1000 the track runs from 35 to 965 (930px); a thumb at 500 gives ratio 0.5
        // and value 250. Positions outside the track clamp to 0 or 500.
        return Math.round(BEGIN_NUM + ratio * (END_NUM - BEGIN_NUM));
    }

    /**
     * Puts both thumbs back at the ends and posts the full range on events 2 and 3.
     */
    public void reSet() {
        pointStart = trackStart();
        // With no width yet the end stays -1 and onDraw places it once the size is known; the
        // posted values are the constants, so they are right even before layout.
        pointEnd = getWidth() > 0 ? trackEnd() : -1;
        invalidate();
        OkBus.getInstance().onEvent(EventTags.ON_RANGE_START_CHANGE, String.valueOf((int) BEGIN_NUM));
        OkBus.getInstance().onEvent(EventTags.ON_RANGE_END_CHANGE, String.valueOf((int) END_NUM));
    }

    private void postRange() {
        OkBus.getInstance().onEvent(EventTags.ON_RANGE_START_CHANGE, String.valueOf(valueAt(pointStart)));
        OkBus.getInstance().onEvent(EventTags.ON_RANGE_END_CHANGE, String.valueOf(valueAt(pointEnd)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A thumb is grabbed within one diameter (50px) of its centre; when both are in
                // reach the nearer wins, and a tie goes to the start thumb.
                if (Math.abs(x - pointStart) <= circleRadius * 2 && Math.abs(x - pointStart) <= Math.abs(x - pointEnd)) {
                    isRunning = true;
                    isStart = true;
                } else if (Math.abs(x - pointEnd) <= circleRadius * 2) {
                    isRunning = true;
                    isStart = false;
                } else {
                    isRunning = false;
                }
                if (isRunning) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRunning) {
                    // the thumbs keep one diameter apart and stay on the track
                    if (isStart) {
                        // With the end at 400 and a drag to 380, the start stops at 350.
                        pointStart = Math.max(trackStart(), Math.min(x, pointEnd - circleRadius * 2));
                    } else {
                        pointEnd = Math.min(trackEnd(), Math.max(x, pointStart + circleRadius * 2));
                    }
                    invalidate();
                    postRange();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isRunning) {
                    postRange();
                }
                isRunning = false;
                // Given back on every release, whether or not a thumb was grabbed.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Returning true for every event keeps MOVE and UP events coming after any DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pointEnd < 0) {
            pointEnd = trackEnd();
        }
        float centerVertical = getHeight() / 2f;
        // The grey track is drawn first and the wider blue segment between the thumbs goes over
        // it.
        canvas.drawLine(trackStart(), centerVertical, trackEnd(), centerVertical, paintBackground);
        canvas.drawLine(pointStart, centerVertical, pointEnd, centerVertical, paintConnectLine);
        canvas.drawCircle(pointStart, centerVertical, circleRadius, paintCircle);
        // The white disc, lineWidth smaller, leaves a 5px blue ring.
        canvas.drawCircle(pointStart, centerVertical, circleRadius - lineWidth, paintWhiteCircle);
        canvas.drawCircle(pointEnd, centerVertical, circleRadius, paintCircle);
        canvas.drawCircle(pointEnd, centerVertical, circleRadius - lineWidth, paintWhiteCircle);
    }
}
