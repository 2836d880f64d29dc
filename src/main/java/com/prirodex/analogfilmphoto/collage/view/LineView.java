/*
 * A custom View that strokes a list of divider lines and a frame around its bounds with one shared
 * paint. Each setter changes the line list, stroke width or color and calls invalidate, so the
 * next onDraw uses the new values.
 */
package com.prirodex.analogfilmphoto.collage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.prirodex.analogfilmphoto.collage.Item.LineStyle;

import java.util.List;

public class LineView extends View {
	private Paint mPaint;
	/**
	 * This is null until setLine is called; until then onDraw draws only the frame.
	 */
	private List<LineStyle> linestyle;
	private int strokew = 30;

	public LineView(Context context) {
		super(context);
		initView(context);

	}

	public LineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * Every constructor calls this, so mPaint exists before any setter or onDraw uses it.
	 */
	public void initView(Context appctx) {
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(strokew);
		mPaint.setColor(Color.parseColor("#fafafa"));
	}

	@Override
	protected void onDraw(Canvas canvas) {

		if (linestyle != null) {
			for (int a = 0; a < linestyle.size(); a++) {

				LineStyle lst = linestyle.get(a);
				canvas.drawLine(lst.getStartX(), lst.getStartY(),
						lst.getStopX(), lst.getStopY(), mPaint);

			}
		}
		// The frame is inset by half the stroke so the full border width stays visible. With 30,
		// the edges sit at 15 and width-15. Integer division rounds odd widths down, so 7 gives an
		// inset of 3.
		canvas.drawRect(strokew / 2, strokew / 2, getWidth() - strokew / 2,
				getHeight() - strokew / 2, mPaint);
	}

	public void setLine(List<LineStyle> inlinestyle) {
		// The list is stored by reference, so later changes to it appear on the next redraw.
		linestyle = inlinestyle;
		invalidate();
	}

	public void setLineWidth(int inw) {
		// strokew is kept in step with the paint because onDraw uses it to compute the frame
		// inset.
		strokew = inw;
		mPaint.setStrokeWidth(strokew);
		invalidate();
	}

	public void setLineColor(int incolor) {
		mPaint.setColor(incolor);
		invalidate();
	}

}
