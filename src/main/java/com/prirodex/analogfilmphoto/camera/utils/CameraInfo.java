package com.prirodex.analogfilmphoto.camera.utils;

/**
 * 1. Screen orientation
 * 2. Preview width
 * 3. Preview height
 * 4. Picture width
 * 5. Picture height
 */
public class CameraInfo {
    public int orientation;
    public int previewWidth;
    public int previewHeight;
    public int pictureWidth;
    public int pictureHeight;
    public boolean isFront; // Is the front camera now

}
