package com.prirodex.analogfilmphoto.filter.advanced;

import android.content.Context;
import android.graphics.Bitmap;

import com.prirodex.analogfilmphoto.filter.base.gpuimage.GPUImageFilter;

// holds an image and a filter; applies the filter on the CPU, as GL renders nothing off a device
public class GPUImage {

    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter, Context context) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return getBitmapWithFilterApplied(image);
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return filter.filter(bitmap);
    }

    public void deleteImage() {
        image = null;
    }
}
