/*
 * Draws five evenly spaced dots joined by a line, painting the current step and those before it
 * white and enlarging the current dot. When a touch is released, the view picks the step nearest
 * to its x and, only if the step changed, redraws and calls the listener.
 */
package com.prirodex.analogfilmphoto.appview.rsv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// a slider of RANGE_COUNT steps: a tap or a slide settles on the nearest step and reports its index
public class RangeSliderView extends View {

    private static final int RANGE_COUNT = 5;

    public interface OnSlideListener {
        void onSlide(int index);
    }

    private OnSlideListener listener;
    private int currentIndex = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSliderView(Context context) {
        super(context);
    }

    public RangeSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    /**
     * Gives the centre x of a step: the first and last sit one radius (a quarter of the height) in
     * from each edge, and the rest spread evenly. For example, width 400 and height 40 give radius
     * 10 and steps at 10, 105, 200, 295 and 390.
     */
    private float stepX(int index) {
        float radius = getHeight() / 4f;
        return radius + index * (getWidth() - 2 * radius) / (RANGE_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(getHeight() / 10f);
        for (int i = 0; i < RANGE_COUNT; i++) {
            paint.setColor(i <= currentIndex ? Color.WHITE : Color.GRAY);
            if (i > 0) {
                canvas.drawLine(stepX(i - 1), y, stepX(i), y, paint);
            }
            canvas.drawCircle(stepX(i), y, getHeight() / (i == currentIndex ? 4f : 8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = 0;
            for (int i = 1; i < RANGE_COUNT; i++) {
                // The strict less-than keeps the lower index on a tie halfway between two steps.
                if (Math.abs(event.getX() - stepX(i)) < Math.abs(event.getX() - stepX(index))) {
                    index = i;
                }
            }
            if (index != currentIndex) {
                currentIndex = index;
                invalidate();
                if (listener != null) {
                    listener.onSlide(index);
                }
            }
        }
        // Returning true claims the whole gesture, so the up event is delivered here.
        return true;
    }
}
