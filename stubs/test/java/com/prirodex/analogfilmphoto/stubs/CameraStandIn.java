package com.prirodex.analogfilmphoto.stubs;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the camera device: Robolectric's own camera hands takePicture an empty byte array,
 * so this shadow of android.hardware.Camera (registered for every run in robolectric.properties)
 * hands the JPEG callback the bytes of a picture the run chooses: setPicture from a test, or the
 * JPEG file that the system property camera.picture names.
 */
@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera {

    private static byte[] picture;

    @RealObject
    private Camera camera;

    public static void setPicture(byte[] jpeg) {
        picture = jpeg;
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // All callbacks run before takePicture returns, while Android's Camera delivers them later
        // through its looper.
        if (shutter != null) {
            shutter.onShutter();
        }
        if (raw != null) {
            raw.onPictureTaken(null, camera);
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(chosenPicture(), camera);
        }
    }

    private static byte[] chosenPicture() {
        String file = System.getProperty("camera.picture");
        if (picture == null && file != null) {
            try {
                return Files.readAllBytes(Paths.get(file));
            } catch (IOException e) {
                throw new IllegalStateException("camera.picture: " + file, e);
            }
        }
        return picture == null ? new byte[0] : picture;
    }
}
