/*
 * Helpers shared by the tests. The until method advances the Robolectric main looper in 16 ms
 * steps, halves builds a bitmap, pixels flattens one into an array, and write compresses one to a
 * file.
 */
package com.prirodex.analogfilmphoto;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

// test helpers: run the main looper until a condition holds; make, read and write photos
final class Wait {

    static void until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        // One idle runs before the first check, so even a condition that is already true lets
        // pending tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        while (!condition.getAsBoolean()) {
            // The deadline is 20 seconds of wall-clock time, not looper time.
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                // idleFor moves only the looper's clock, so a short real sleep gives other threads
                // time to make progress.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // left half one colour, right half the other
    static Bitmap halves(int width, int height, int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // width / 2 is integer division: for width 5, x = 0 and 1 get left and x = 2 to 4
                // get right.
                bitmap.setPixel(x, y, x < width / 2 ? left : right);
            }
        }
        return bitmap;
    }

    static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so rows sit back to back and pixel (x, y) is at index y *
        // width + x.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    static File write(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless, and means the highest quality for
            // JPEG.
            bitmap.compress(format, 100, out);
        }
        return file;
    }
}
