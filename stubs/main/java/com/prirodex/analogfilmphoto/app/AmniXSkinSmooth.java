package com.prirodex.analogfilmphoto.app;

import android.graphics.Bitmap;

/**
 * Stand-in for the AmniX skin-beauty SDK, whose native library can't be had: plain Java with the
 * members the app calls. Smoothing blurs fine detail, a box blur of radius level / 100; whitening
 * lifts every channel level * 10% of the way to white. Level 0 leaves the photo as it is.
 */
public class AmniXSkinSmooth {

    private static final AmniXSkinSmooth instance = new AmniXSkinSmooth();

    private int width, height;
    private int[] source, smoothed, result;

    public static AmniXSkinSmooth getInstance() {
        return instance;
    }

    public void storeBitmap(Bitmap bitmap, boolean recycle) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        source = new int[width * height];
        bitmap.getPixels(source, 0, width, 0, 0, width, height);
        if (recycle) {
            bitmap.recycle();
        }
    }

    public void initSdk() {
        smoothed = source;
        result = source;
    }

    public void startFullBeauty(float smoothLevel, float whiteLevel) {
        startSkinSmoothness(smoothLevel);
        startSkinWhiteness(whiteLevel);
    }

    // each step starts again from the stored photo, so calling it twice does not blur twice
    public void startSkinSmoothness(float level) {
        int radius = Math.round(level / 100);
        smoothed = blur(blur(source, radius, 1, width, width, height), radius, width, height, 1, width);
        result = smoothed;
    }

    public void startSkinWhiteness(float level) {
        float amount = Math.min(1f, level / 10);
        result = new int[smoothed.length];
        for (int i = 0; i < smoothed.length; i++) {
            int pixel = smoothed[i];
            int color = pixel & 0xFF000000;
            for (int shift = 0; shift < 24; shift += 8) {
                int channel = (pixel >> shift) & 0xFF;
                color |= (channel + Math.round((255 - channel) * amount)) << shift;
            }
            result[i] = color;
        }
    }

    public Bitmap getBitmapAndFree() {
        Bitmap bitmap = Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
        source = smoothed = result = null;
        return bitmap;
    }

    public void unInitSdk() {
        source = smoothed = result = null;
    }

    // averages each pixel with its neighbours up to radius away along one axis: lines of count pixels
    // step apart, each line lineStep after the last (rows: 1, width; columns: width, 1)
    private static int[] blur(int[] pixels, int radius, int step, int count, int lineStep, int lines) {
        if (radius == 0) {
            return pixels;
        }
        int[] out = new int[pixels.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < count; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(count - 1, i + radius); k++, n++) {
                    int pixel = pixels[start + k * step];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xFF;
                    g += (pixel >> 8) & 0xFF;
                    b += pixel & 0xFF;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
