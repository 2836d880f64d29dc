/*
 * Replaces the colour-matrix pass with a skin-smoothing pass at a fixed level, run through the
 * shared AmniXSkinSmooth instance.
 */
package com.prirodex.analogfilmphoto.filter.advanced;

import android.graphics.Bitmap;

import com.prirodex.analogfilmphoto.app.AmniXSkinSmooth;
import com.prirodex.analogfilmphoto.filter.base.gpuimage.GPUImageFilter;

// smooths the skin of every shot one step, as the editor's Smoothing slider does
public class MHBeautyFilter extends GPUImageFilter {

    private static final int SMOOTH_LEVEL = 100;

    @Override
    public Bitmap filter(Bitmap source) {
        AmniXSkinSmooth skinSmooth = AmniXSkinSmooth.getInstance();
        // The calls run as store, initialise, smooth, take result, then uninitialise, so the SDK
        // is torn down only after the result has been taken.
        skinSmooth.storeBitmap(source, false);
        skinSmooth.initSdk();
        skinSmooth.startSkinSmoothness(SMOOTH_LEVEL);
        Bitmap result = skinSmooth.getBitmapAndFree();
        skinSmooth.unInitSdk();
        return result;
    }
}
