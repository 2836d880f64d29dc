/*
 * Shows a bitmap bent over a 21 by 31 grid of vertices with Canvas.drawBitmapMesh, and lets the
 * user stretch the part of it inside a movable, resizable guide rectangle. reDrawVerts lays the
 * grid across the screen width, scaled to the image ratio, and writes it into both matrixOriganal
 * and matrixMoved. warp then rewrites matrixMoved from matrixOriganal, and onDraw renders
 * matrixMoved. While show is true the view draws the guide with a move handle at its bottom-right
 * corner and a scale handle at its top-left. onTouchEvent then drags or resizes the guide and asks
 * the listener to pause scrolling.
 */
package com.prirodex.analogfilmphoto.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.prirodex.analogfilmphoto.R;

public class MeshView extends View {

	private static final int WIDTH = 20;
	private static final int HEIGHT = 30;
	/**
	 * 21 × 31 = 651 vertices, one more than the cell count in each direction, as drawBitmapMesh
	 * expects; each vertex array holds x and y for every vertex, so 1302 floats.
	 */
	private static final int COUNT = (WIDTH + 1) * (HEIGHT + 1);

	private Bitmap bitmapScale, bitmapMove;
	private Paint mPaintRect, mPaintPoint;
	/**
	 * Filled in by drawRecWrap while drawing and also tested as a move hit area, so it reflects
	 * the rectangle as last drawn.
	 */
	private Rect rectGuide = new Rect();
	private int rectH = 200;
	private int recW = 300;
	private Rect dst_move, dst_scale;
	private float clickX, clickY;
	private int scaleBitmapWidth, scaleBitmapHeight, moveBitmapWidth,
			moveBitmapHeight;
	private Matrix mMatrix = new Matrix();
	private float[] matrixOriganal = new float[COUNT * 2];
	private float[] matrixMoved = new float[COUNT * 2];
	private Bitmap mBitmap;
	private String TAG = "VAICALON";
	private int warpstyle = 0;
	private Paint origPaint;
	private Paint movePaint, linePaint;
	private int Swidth, Sheight;
	private boolean show = false;
	/**
	 * Centre of the guide rectangle: onDraw and warp both treat rectX/rectY as the middle, with
	 * recW and rectH as full width and height.
	 */
	private int rectX = 700, rectY = 600;
	/**
	 * Image width divided by height; the default of 1 gives a square grid until a bitmap is set.
	 */
	private float ratioImage = 1f;
	private boolean isResize = false, isMove = false, isLandau = true;
	private float lastX, lastY;
	private Canvas canvasView = new Canvas();

	public interface PointChanger {
		public void onChange();

		public void enableScroll(boolean isEnable);
	}

	private PointChanger mPointChanger;

	public MeshView(Context context) {
		super(context);
		initView();
	}

	public MeshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public MeshView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public void initView() {

		mMatrix.reset();
		mPaintRect = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaintRect.setStyle(Paint.Style.STROKE);
		mPaintRect.setStrokeWidth(3f);
		mPaintRect.setColor(Color.WHITE);

		mPaintPoint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaintPoint.setStyle(Paint.Style.STROKE);
		mPaintPoint.setColor(Color.WHITE);
		mPaintPoint.setShadowLayer(1, 1, 1, Color.parseColor("#000000"));
		mPaintPoint.setStrokeWidth(6f);
		mPaintPoint.setPathEffect(new DashPathEffect(new float[] { 10, 20 }, 0));
		mPaintPoint.setStrokeCap(Paint.Cap.ROUND);

		dst_move = new Rect();
		dst_scale = new Rect();

		// Screen width in pixels, not the view's measured width, sets both the grid width and the
		// desired measured size.
		Swidth = getResources().getDisplayMetrics().widthPixels;
		Sheight = getResources().getDisplayMetrics().heightPixels;
		setFocusable(true);
		origPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		origPaint.setColor(0x660000FF);
		movePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		movePaint.setColor(0x99FF0000);
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(0xFFFFFB00);
		bitmapScale = BitmapFactory.decodeResource(getResources(),
				R.drawable.scaleicon);
		bitmapMove = BitmapFactory.decodeResource(getResources(),
				R.drawable.moveicon);

		// Handles are drawn at 80% of their decoded size; these sizes fix both where the icons go
		// and how large their touch areas are.
		scaleBitmapWidth = (int) (bitmapScale.getWidth() * 0.8f);
		scaleBitmapHeight = (int) (bitmapScale.getHeight() * 0.8f);
		moveBitmapWidth = (int) (bitmapMove.getWidth() * 0.8f);
		moveBitmapHeight = (int) (bitmapMove.getHeight() * 0.8f);

	}

	private void setXY(float[] array, int index, float x, float y) {
		// Vertex i lives at floats 2i and 2i+1, the layout drawBitmapMesh reads.
		array[index * 2 + 0] = x;
		array[index * 2 + 1] = y;
	}

	// sets the bitmap; when isReset, rebuilds the original and moved vertices
	public void setImageBitmapToView(Bitmap mbm, boolean isReset) {
		mBitmap = mbm;
		// The ratio must be set before reDrawVerts below, which uses it for the grid height;
		// requestLayout follows because onMeasure derives the desired height from it.
		ratioImage = (float) mBitmap.getWidth() / mbm.getHeight();
		Log.v(TAG, "ratioImage trong setbitmap " + ratioImage);
		if (isReset)
			reDrawVerts();
		requestLayout();
		invalidate();
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}

	public void reDrawVerts() {
		Log.v(TAG, "wrap2");
		int index = 0;

		for (int y = 0; y <= HEIGHT; y++) {
			// Rows run from 0 to the image height at screen width; e.g. Swidth 1080 and ratio 1.5
			// give a 720-pixel grid, so row 15 of 30 sits at y 360.
			float fy = (float) Swidth / ratioImage * y / HEIGHT;
			for (int x = 0; x <= WIDTH; x++) {
				// Index grows row by row, so vertex (x, y) is entry y × 21 + x.
				float fx = Swidth * x / WIDTH;
				// Both copies get the same positions, which clears any earlier warp.
				setXY(matrixMoved, index, fx, fy);
				setXY(matrixOriganal, index, fx, fy);
				index++;
			}
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Without a bitmap only the guide and handles are drawn.
		if (mBitmap != null) {
			canvas.drawBitmapMesh(mBitmap, WIDTH, HEIGHT, matrixMoved, 0, null,
					0, null);
		}
		if (show) {
			drawRecWrap(rectX - recW / 2, rectY - rectH / 2, canvas);
			// The move handle is centred on the guide's bottom-right corner and the scale handle
			// below on its top-left corner; onTouchEvent tests these same rects, so touches use
			// the positions from the last draw.
			dst_move.left = rectX + recW / 2 - moveBitmapWidth / 2 ;
			dst_move.right = rectX + recW / 2 + moveBitmapWidth / 2 ;
			dst_move.top = rectY + rectH / 2 - moveBitmapHeight / 2;
			dst_move.bottom = rectY + rectH / 2 + moveBitmapHeight / 2;

			dst_scale.left = rectX - recW / 2 - scaleBitmapWidth / 2 ;
			dst_scale.right = rectX - recW / 2 + scaleBitmapWidth / 2 ;
			dst_scale.top = rectY - rectH / 2 - scaleBitmapHeight / 2 ;
			dst_scale.bottom = rectY - rectH / 2 + scaleBitmapHeight / 2;
			canvas.drawBitmap(bitmapMove, null, dst_move, null);
			canvas.drawBitmap(bitmapScale, null, dst_scale, null);
			canvasView = canvas;
		}
	}

	private void drawRecWrap(float x, float y, Canvas canvas) {
		if (show) {
			// Style 0 marks the guide with a vertical axis reaching a quarter height past top and
			// bottom, plus a short tick across the middle fifth; style 1 is the same turned
			// sideways. Any other style draws nothing.
			switch (warpstyle) {
			case 0:
				rectGuide.left = (int) x;
				rectGuide.top = (int) y;
				rectGuide.right = (int) x + recW;
				rectGuide.bottom = (int) y + rectH;

				canvas.drawRect(rectGuide, mPaintPoint);
				canvas.drawLine(x + recW / 2, y + rectH + rectH / 4,
						x + recW / 2, y - rectH / 4, mPaintRect);
				canvas.drawLine(x + recW * 2 / 5, y + rectH / 2, x + recW * 3
						/ 5, y + rectH / 2, mPaintRect);
				break;
			case 1:
				rectGuide.left = (int) x;
				rectGuide.top = (int) y;
				rectGuide.right = (int) x + recW;
				rectGuide.bottom = (int) y + rectH;
				canvas.drawRect(x, y, x + recW, y + rectH, mPaintPoint);
				canvas.drawLine(x - recW / 4, y + rectH / 2, x + recW + recW
						/ 4, y + rectH / 2, mPaintRect);
				canvas.drawLine(x + recW / 2, y + rectH * 2 / 5, x + recW / 2,
						y + rectH * 3 / 5, mPaintRect);
				break;
			}
		}
	}

	// pushes the original vertices inside the guide rect away from its centre,
	// horizontally (style 0) or vertically (style 1)
	private void warp(int sw, int style) {
		Log.v(TAG, "wrap1");

		// Each offset is computed from matrixOriganal, so calling again with another sw replaces,
		// rather than adds to, the shift of vertices in range.
		float xc = rectX;
		float yc = rectY;
		float x;
		float y;
		switch (style) {
		case 0:

			for (int i = 0; i < COUNT * 2; i += 2) {
				x = matrixOriganal[i + 0];
				y = matrixOriganal[i + 1];

				if (yc - rectH / 2 < y && y < yc + rectH / 2
						&& xc - recW < x && x < xc + recW) {
					if (xc - recW / 2 < x && x < xc) {
						// Scaling by x / xc makes the shift grow with distance from the image's
						// left edge: with xc 700, x 650 and sw 10 the vertex moves to about 640.7.
						matrixMoved[i + 0] = x - x / xc * sw;
						matrixMoved[i + 1] = y;
					}
					if (xc + recW / 2 > x && x > xc) {
						matrixMoved[i + 0] = x + x / xc * sw;
					}
				}
			}
			break;
		case 1:

			for (int i = 0; i < COUNT * 2; i += 2) {
				x = matrixOriganal[i + 0];
				y = matrixOriganal[i + 1];

				if (xc - recW / 2 < x && x < xc + recW / 2 && yc - rectH < y
						&& y < yc + rectH) {

					if (yc - rectH / 2 < y && y < yc) {
						matrixMoved[i + 0] = x;
						matrixMoved[i + 1] = y - y / yc * sw;
					}
					if (yc + rectH / 2 > y && y > yc) {
						matrixMoved[i + 1] = y + y / yc * sw;
					}
				}
			}
			break;

		}

		invalidate();
	}

	public void setShowing(boolean isshow) {
		this.show = isshow;
		invalidate();
	}

	public boolean getShowing() {
		return show;
	}

	public void warpMui(int sw) {
		// The style last passed to setWarp chooses the direction.
		warp(sw, warpstyle);
	}

	public void setWarp(int style) {
		this.warpstyle = style;
		invalidate();
	}

	public void reloadWarp() {
		// Puts every vertex back on the unwarped grid.
		reDrawVerts();
		invalidate();
	}

	/**
	 * Desired size is screen width by screen width over the image ratio, then clamped by the
	 * parent's spec.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int desiredWidth;
		int desiredHeight;

		desiredWidth = Swidth;
		desiredHeight = (int) ((float) Swidth / ratioImage);

		// Get view attributes
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		int width;
		int height;
		// Measure Width
		if (widthMode == MeasureSpec.EXACTLY) {
			// Must be this size
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			// Can't be bigger than...
			width = Math.min(desiredWidth, widthSize);
		} else {
			// Be whatever you want
			width = desiredWidth;
		}

		// Measure Height
		if (heightMode == MeasureSpec.EXACTLY) {
			// Must be this size
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			// Can't be bigger than...
			height = Math.min(desiredHeight, heightSize);
		} else {
			// Be whatever you want
			height = desiredHeight;
		}

		setMeasuredDimension(width, height);
	}

	public void inpointChange(PointChanger mChange) {
		mPointChanger = mChange;
	}

	/**
	 * Inclusive bounds test on the first pointer only.
	 */
	private boolean isInButton(MotionEvent event, Rect rect) {
		int left = rect.left;

		int right = rect.right;
		int top = rect.top;
		int bottom = rect.bottom;

		if (event.getX(0) >= left && event.getX(0) <= right
				&& event.getY(0) >= top && event.getY(0) <= bottom) {

			return true;
		}
		return false;
	}

	/**
	 * Touches pass through (false) while the guide is hidden; otherwise every event is consumed so
	 * this view keeps the gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (!this.show) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// The scale handle is checked first, so where it overlaps the guide rectangle a touch
			// resizes rather than moves.
			if (isInButton(event, dst_scale)) {
				Log.v(TAG, "true");
				isResize = true;
				isMove = false;
				lastX = event.getX();
				lastY = event.getY();

				if (mPointChanger != null)
					mPointChanger.enableScroll(false);
			} else {
				if (isInButton(event, dst_move)||isInButton(event, rectGuide)) {
					isMove = true;
					isResize = false;
					if (mPointChanger != null)
						mPointChanger.enableScroll(false);
				} else {
					// A touch outside every handle leaves both flags off, so the following moves
					// change nothing.
					isMove = false;
					isResize = false;
				}
			}

			break;

		case MotionEvent.ACTION_UP:
			// Scrolling is re-enabled on each release while the guide is shown, including after
			// touches that never disabled it.
			if (mPointChanger != null)
				mPointChanger.enableScroll(true);
			break;

		case MotionEvent.ACTION_MOVE:

			float endx = event.getX(0);
			float endy = event.getY(0);

			invalidate();
			if (isResize) {

				// Dragging the top-left handle right or down shrinks the rectangle: with recW 300
				// and the finger moving 20 px left, recW becomes 320. A step that would leave
				// either side at 50 or less is dropped whole, and lastX/lastY stay put, so the
				// next move measures from the last accepted point.
				if ((int) (recW - (endx - lastX)) > 50
						&& (int) (rectH - (endy - lastY)) > 50) {
					recW = (int) (recW - (endx - lastX));
					rectH = (int) (rectH - (endy - lastY));
					lastX = endx;
					lastY = endy;
				}
			} else if (isMove) {

				// Position is set straight from the finger each move, so no last point is kept for
				// moving.
				rectX = (int) (endx - recW / 2);
				rectY = (int) (endy - rectH / 2);
				if (mPointChanger != null)
					mPointChanger.onChange();
				invalidate();
			}
			break;

		}
		return true;
	}
}
