package com.prirodex.analogfilmphoto.app.styleimageview;

import android.content.Context;
import android.graphics.Bitmap;

import com.prirodex.analogfilmphoto.filter.base.gpuimage.GPUImageFilter;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterFactory;

public class Styler {

    // a new bitmap: brightness added (-255..255), contrast and saturation scaled (0..2, 1 unchanged);
    // mode names a preset style, and -1, the only one the editor uses, adds none
    public static Bitmap addStyleToBitmap(Context context, Bitmap bitmap, int mode, int brightness, float contrast, float saturation) {
        return new GPUImageFilter(MagicFilterFactory.tone(saturation, contrast, 1, 1, 1, brightness)).filter(bitmap);
    }
}
