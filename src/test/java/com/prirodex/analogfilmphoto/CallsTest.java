/*
 * Robolectric tests that each call a single helper and check its output. These include collage
 * thumbnail and line drawing, persisted camera settings, the shot countdown, camera size choice,
 * centre cropping, reading and deleting album media, and view screenshots. The camera and
 * media-store tests set the system state they read themselves, so the expected values follow from
 * that state.
 */
package com.prirodex.analogfilmphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.prirodex.analogfilmphoto.app.ScreenShott;
import com.prirodex.analogfilmphoto.camera.utils.CameraUtils;
import com.prirodex.analogfilmphoto.collage.Item.LineStyle;
import com.prirodex.analogfilmphoto.collage.view.CollageThumb;
import com.prirodex.analogfilmphoto.collage.view.LineView;
import com.prirodex.analogfilmphoto.utils.AlarmShot;
import com.prirodex.analogfilmphoto.utils.AppUltils;
import com.prirodex.analogfilmphoto.utils.SharedprefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// the first commit's calls that work on their own
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    /**
     * Robolectric's application context; settings, the media store and broadcasts all go through
     * it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void collageThumbDrawsTheLinesAndShadesTheSelectedPiece() {
        // The assertions pin the drawing: red lines at two points, a translucent greener shade
        // inside the selected piece, and full transparency elsewhere.
        Bitmap thumb = CollageThumb.renderbitmap(context, 0, 1, "#ff0000");
        assertEquals(Color.RED, thumb.getPixel(85, 180));
        assertEquals(Color.RED, thumb.getPixel(2, 100));
        int shaded = thumb.getPixel(30, 200);
        assertTrue(Color.alpha(shaded) > 0 && Color.green(shaded) > Color.red(shaded));
        assertEquals(0, Color.alpha(thumb.getPixel(130, 40)));
    }

    @Test
    public void lineViewDrawsTheLinesItIsGiven() {
        // A vertical line at x 50 across a 100 by 100 view.
        LineStyle line = new LineStyle();
        line.setStartX(50);
        line.setStartY(0);
        line.setStopX(50);
        line.setStopY(100);
        LineView view = new LineView(context);
        view.setLine(Collections.singletonList(line));
        view.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The line's colour appears on the line itself, while a pixel 20 px to the side stays
        // transparent.
        assertEquals(Color.parseColor("#fafafa"), drawn.getPixel(50, 50));
        assertEquals(0, Color.alpha(drawn.getPixel(30, 50)));
    }

    @Test
    public void cameraSettingsAreKept() {
        SharedprefManager settings = new SharedprefManager(context);
        settings.setStateFlash(true);
        settings.setQuality(3);
        settings.setStateConShot(true);
        settings.setStateTouchToShoot(true);
        settings.setStateAutoShotFace(false);
        settings.setStateLockRotate(true);
        // A second manager is read so the values must come back from stored preferences, not from
        // the first object's fields.
        SharedprefManager again = new SharedprefManager(context);
        assertTrue(again.getStateFlash() && again.getStateConShot() && again.getStateTouchToShoot());
        assertTrue(again.getStateLockRotate());
        assertEquals(3, again.getQuality());
        assertFalse(again.getStateAutoShotFace());
    }

    @Test
    public void countdownCountsOnceASecondThenShoots() {
        List<Integer> counted = new ArrayList<>();
        int[] shots = {0};
        new AlarmShot(2, new AlarmShot.CallBackTimeAlarmShot() {
            @Override
            public void count(int time) {
                counted.add(time);
            }

            @Override
            public void shoot() {
                shots[0]++;
            }
        }).startAlarmShot();
        // Advancing the main looper 1.5 s allows only the first tick, so count has seen 2 alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Collections.singletonList(2), counted);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 5 more seconds the count went 2, 1, 0, and shoot ran exactly once.
        assertEquals(List.of(2, 1, 0), counted);
        assertEquals(1, shots[0]);
    }

    /**
     * Writes the raw size list under the given parameter key, so CameraUtils chooses from exactly
     * that list; the camera is released so the next call can open it again.
     */
    private static Camera.Size sizeFrom(String key, String sizes, boolean picture) {
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.set(key, sizes);
        camera.setParameters(parameters);
        Camera.Size size = picture ? CameraUtils.getLargePictureSize(camera) : CameraUtils.getLargePreviewSize(camera);
        camera.release();
        return size;
    }

    @Test
    public void cameraSizesAreTheLargestThatFit() {
        // 2048x1536 is listed in both picture lists but is never chosen; the expected answers are
        // 1920x1080 and 800x600.
        Camera.Size picture = sizeFrom("picture-size-values", "640x480,1280x720,1920x1080,2048x1536", true);
        assertArrayEquals(new int[]{1920, 1080}, new int[]{picture.width, picture.height});
        Camera.Size noWide = sizeFrom("picture-size-values", "800x600,2048x1536", true);
        assertArrayEquals(new int[]{800, 600}, new int[]{noWide.width, noWide.height});
        // The preview list is out of order, so the choice cannot just take the last entry.
        Camera.Size preview = sizeFrom("preview-size-values", "320x240,1280x720,640x480", false);
        assertArrayEquals(new int[]{1280, 720}, new int[]{preview.width, preview.height});
    }

    @Test
    public void scaleCenterCropKeepsTheMiddle() {
        // A 40 by 20 source cropped to 20 by 20 keeps columns 10 to 29; x 2 maps to source x 12
        // and x 18 to source x 28, and the assertions expect those in the left and right colours.
        Bitmap cropped = AppUltils.scaleCenterCrop(Wait.halves(40, 20, Color.RED, Color.BLUE), 20, 20);
        assertEquals(20, cropped.getWidth());
        assertEquals(Color.RED, cropped.getPixel(2, 10));
        assertEquals(Color.BLUE, cropped.getPixel(18, 10));
    }

    private String name(String path) {
        // Compares only the file name up to its first hyphen, so any suffix the media store adds
        // does not matter; null passes through.
        return path == null ? null : new File(path).getName().replaceAll("-.*", "");
    }

    @Test
    public void albumGivesTheLastTwoPhotos() {
        // An empty store gives two nulls, not an empty array.
        String[] none = AppUltils.get2ImageAlbuml(context);
        assertArrayEquals(new String[]{null, null}, none);
        for (String photo : new String[]{"one.jpg", "two.jpg", "three.jpg"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, photo);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            String[] last = AppUltils.get2ImageAlbuml(context);
            // With one photo, it fills the first slot and leaves the second null.
            if (photo.equals("one.jpg")) {
                assertEquals("one", name(last[0]));
                assertNull(last[1]);
            }
        }
        String[] lastTwo = AppUltils.get2ImageAlbuml(context);
        // After three inserts the two newest come back, newest first.
        assertArrayEquals(new String[]{"three", "two"}, new String[]{name(lastTwo[0]), name(lastTwo[1])});
    }

    @Test
    public void deleteMediaRemovesTheFileAndTellsTheScanner() throws Exception {
        File file = File.createTempFile("shot", ".jpg");
        AppUltils.deleteMedia(context, file);
        assertFalse(file.exists());
        // The first broadcast sent must be the media-scanner request for the deleted file.
        Intent told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, told.getAction());
    }

    @Test
    public void screenShotOfJustAViewDrawsItAtItsOwnSize() {
        ImageView view = new ImageView(context);
        view.setImageBitmap(Wait.halves(20, 10, Color.GREEN, Color.GREEN));
        // The view is never laid out, so the 20 by 10 result must come from its drawable's size.
        Bitmap shot = ScreenShott.getInstance().takeScreenShotOfJustView(view);
        assertEquals(20, shot.getWidth());
        assertEquals(10, shot.getHeight());
        assertEquals(Color.GREEN, shot.getPixel(10, 5));
    }
}
