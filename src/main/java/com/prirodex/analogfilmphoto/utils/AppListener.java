/*
 * Callback that receives one Bitmap through shooter, named as coming from the camera.
 */
package com.prirodex.analogfilmphoto.utils;

import android.graphics.Bitmap;

public interface AppListener {
    void shooter(Bitmap bmFromCamera);
}
