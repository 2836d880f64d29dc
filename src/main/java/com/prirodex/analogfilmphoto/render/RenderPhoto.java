package com.prirodex.analogfilmphoto.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class RenderPhoto {

	// the photo with the sticker layer drawn over it, scaled to the photo's size
	public static Bitmap overlay(Bitmap photo, Bitmap stickers) {
		Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
		new Canvas(result).drawBitmap(stickers, null,
				new Rect(0, 0, result.getWidth(), result.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
		return result;
	}
}
