/*
 * Renders one collage cell into a bitmap the size of the whole view. It strokes the cell's path,
 * clips to that path, and draws the source image scaled and offset by the given point, so the
 * image shows only inside the cell. The constructor captures the path, view size, inside size,
 * offset and image. drawBitmap renders into one backing bitmap and returns that same bitmap each
 * time.
 */
package com.prirodex.analogfilmphoto.collage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.view.MotionEvent;

import com.prirodex.analogfilmphoto.collage.Item.InsideSize;

public class CollageItem {
	private Paint mPaint;
	private Context contex;
	private Path mPath = new Path();
	private Path mPathborder = new Path();
	private Point mPoint;
	private Bitmap mbitmap;
	Bitmap myBitmap;
	/**
	 * Size of the output bitmap. It covers the full view rather than just the cell.
	 */
	private int ViewWidth, ViewHeight;
	private InsideSize iss;
	private Matrix matrix = new Matrix();
	private float scale;
	private String link;

	public CollageItem(Context appctx, Path path, int w, int h, InsideSize iss,
			Point poinImage, Bitmap bitmap) {
		this.contex = appctx;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		this.mPath = path;
		// The outline and the clip region are the same Path object.
		this.mPathborder = path;
		this.ViewWidth = w;
		this.ViewHeight = h;
		this.iss = iss;
		this.mPoint = poinImage;
		// Being view-sized, the result can be drawn at the origin with an identity matrix and line
		// up with the other cells.
		myBitmap = Bitmap.createBitmap(ViewWidth, ViewHeight,
				Bitmap.Config.ARGB_8888);
		mbitmap = bitmap;
	}

	/**
	 * Touch events are never handled here; this always reports false.
	 */
	public boolean MoveImage(MotionEvent event) {
		return false;
	}

	public Bitmap drawBitmap() {
		Canvas canvas = new Canvas(myBitmap);
		canvas.drawPath(mPathborder, mPaint);
		// The outline is drawn before clipping so it is not cut off. REPLACE discards any earlier
		// clip on this canvas.
		canvas.clipPath(mPath, Region.Op.REPLACE);
		// The wider side of the inside size chooses the fit. For example, an inside size of
		// 300x200 with an image 100 wide gives scale 3.
		if (iss.getIsW() - iss.getIsH() > 0) {
			scale = iss.getIsW() / mbitmap.getWidth();
			matrix.postScale(scale, scale);
			matrix.postTranslate(mPoint.x, mPoint.y);
		} else {
			scale = iss.getIsH() / mbitmap.getHeight();
			matrix.postScale(scale, scale);
			matrix.postTranslate(mPoint.x, mPoint.y);
		}

		canvas.drawBitmap(mbitmap, matrix, null);
		canvas.setBitmap(myBitmap);
		return myBitmap;
	}

}
