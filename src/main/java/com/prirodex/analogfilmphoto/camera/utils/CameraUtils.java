/*
 * Picks a picture or preview size for a camera from the sizes its parameters report. It scans the
 * list once and keeps the widest entry that passes a filter, and returns null for a null camera.
 */
package com.prirodex.analogfilmphoto.camera.utils;

import android.hardware.Camera;

import java.util.List;

/**
 * Camera tools
 */
public class CameraUtils {

    public static Camera.Size getLargePictureSize(Camera camera) {
        Camera.Size resultSize = null;
        // Later picture sizes replace the current one only when they are wider and their
        // height/width ratio lies strictly between about 0.5 and 0.6. For example, 1920x1080
        // (0.5625) can replace the first entry but 1600x1200 (0.75) cannot, and the first entry
        // itself is kept whatever its ratio.
        final float MAX_RATIO = 0.6f;
        if (camera != null) {

            List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
            resultSize = sizes.get(0);

            for (int i = 1;i < sizes.size();i++) {
                float ratio = (float) sizes.get(i).height / sizes.get(i).width;
                if ((resultSize.width < sizes.get(i).width) && (ratio < MAX_RATIO) && (ratio > (MAX_RATIO - 0.1f))) {
                    resultSize = sizes.get(i);
                }
            }
        }
        return resultSize;
    }

    public static Camera.Size getLargePreviewSize(Camera camera) {
        Camera.Size resultSize = null;
        if (camera != null) {
            List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
            resultSize = sizes.get(0);
            for (int i = 1;i < sizes.size();i++) {
                // The strict comparison keeps the earlier of two equally wide preview sizes.
                if (resultSize.width < sizes.get(i).width) {
                    resultSize = sizes.get(i);
                }
            }
        }
        return resultSize;
    }
}
