/*
 * Builds a 170x226 preview bitmap of template pos. TemplateHelper supplies the cell paths, inside
 * sizes, offsets and divider lines for that size. Only the cell at index sellect is filled, with a
 * translucent tint drawn through CollageItem. The template's divider lines and an outer frame are
 * then stroked in the given color.
 */
package com.prirodex.analogfilmphoto.collage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.prirodex.analogfilmphoto.collage.Item.Collage;
import com.prirodex.analogfilmphoto.collage.Item.InsideSize;
import com.prirodex.analogfilmphoto.collage.Item.LineStyle;
import com.prirodex.analogfilmphoto.collage.template.TemplateHelper;

public class CollageThumb {

	public static Bitmap renderbitmap(Context appctx, int pos, int sellect,
			String color) {

		int VW = 170;
		// Integer division gives a height of 226.
		int VH = 680/3;
		int strokew = 8;
		Collage collage = TemplateHelper.getCollageInfo(pos, VW, VH);
		// fetch the template info
		Paint mPaint;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		// Color.parseColor throws IllegalArgumentException if the string cannot be parsed.
		mPaint.setColor(Color.parseColor(color));
		mPaint.setStrokeWidth(strokew);
		Bitmap bmOverlay = Bitmap.createBitmap(VW, VH,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmOverlay);
		// A fixed 200x200 tint image; CollageItem scales it to the cell's inside size.
		Bitmap sellectBitmap = Bitmap.createBitmap(200, 200,
				Bitmap.Config.ARGB_8888);
		CollageItem collageItems;
		// draw bitmap
		for (int i = 0; i < collage.getmListPath().size(); i++) {
			// If sellect matches no index, no cell is tinted and only the lines and frame appear.
			if (sellect == i) {
				sellectBitmap.eraseColor(Color.parseColor("#481abc9c"));
				collageItems = new CollageItem(appctx,
						collage.getmListPath().get(i), VW, VH, collage
								.getInsideSize().get(i), collage.getPoint()
								.get(i), sellectBitmap);
				// The identity matrix is enough because CollageItem returns a bitmap of the full
				// thumbnail size.
				canvas.drawBitmap(collageItems.drawBitmap(), new Matrix(), null);
			}
		}
		for (int a = 0; a < collage.getmListLineStyle().size(); a++) {

			LineStyle lst = collage.getmListLineStyle().get(a);
			canvas.drawLine(lst.getStartX(), lst.getStartY(), lst.getStopX(),
					lst.getStopY(), mPaint);

		}
		// The frame is inset by half of the 8px stroke so the stroke stays inside the bitmap: 4
		// from each edge, giving 166 = 170-4 and 222 = 226-4.
		canvas.drawRect(4, 4, 166, 222, mPaint);
		canvas.setBitmap(bmOverlay);

		return bmOverlay;
	}

}
