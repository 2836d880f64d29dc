package com.prirodex.analogfilmphoto.filter.base.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

// a colour transform drawn on the CPU through a ColorMatrix; the plain filter leaves the image as it is
public class GPUImageFilter {

    private final ColorMatrix colorMatrix;

    public GPUImageFilter() {
        this(new ColorMatrix());
    }

    public GPUImageFilter(ColorMatrix colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    public Bitmap filter(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    // a CPU filter holds no GL program or texture to release
    public void destroy() {
    }
}
