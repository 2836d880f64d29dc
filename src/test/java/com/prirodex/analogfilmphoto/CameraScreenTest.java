/*
 * Drives the camera screen through its own buttons under Robolectric and checks the saved result.
 * The shot test selects the INKWELL filter, places the first sticker, and presses the shutter. It
 * then decodes the one file written to Pictures/Candycamera: the corner must show the filter, and
 * the centre must show the sticker. A second test checks that the album button starts the gallery
 * activity.
 */
package com.prirodex.analogfilmphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirodex.analogfilmphoto.filter.helper.MagicFilterType;
import com.prirodex.analogfilmphoto.gallery.ZGridActivity;
import com.prirodex.analogfilmphoto.stubs.CameraStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

// the camera screen's jobs, from its own buttons
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity camera;

    @Before
    public void openCamera() {
        // setup() runs the activity to resumed, which opens the camera and adds FragmentShot.
        camera = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> true);
    }

    private void tap(int id) {
        camera.findViewById(id).performClick();
        Wait.until(() -> true);
    }

    @Test
    public void shotCarriesTheChosenFilterAndTheSticker() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 160 by 120 frame of one colour, so any change in the corner comes from the filter
        // alone.
        Wait.halves(160, 120, Color.rgb(200, 60, 40), Color.rgb(200, 60, 40)).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        CameraStandIn.setPicture(jpeg.toByteArray());

        tap(R.id.btnEffect);
        RecyclerView effects = (RecyclerView) camera.findViewById(R.id.recycler_view);
        int inkwell = MagicFilterType.INKWELL.ordinal();
        // Scrolling first makes the row get bound, so its view holder can be clicked.
        effects.scrollToPosition(inkwell);
        Wait.until(() -> effects.findViewHolderForAdapterPosition(inkwell) != null);
        effects.findViewHolderForAdapterPosition(inkwell).itemView.performClick();
        // The shot controls must still be present after picking a filter.
        assertNotNull(camera.findViewById(R.id.btnShot));

        tap(R.id.insertSticker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView stickers = (RecyclerView) dialog.findViewById(R.id.recy);
        // The sticker dialog lists 131 entries; the first is the asset 1/0.png read below.
        assertEquals(131, stickers.getAdapter().getItemCount());
        Wait.until(() -> stickers.findViewHolderForAdapterPosition(0) != null);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a sticker closes the dialog and adds exactly one view to the sticker layer.
        assertFalse(dialog.isShowing());
        assertEquals(1, ((ViewGroup) camera.findViewById(R.id.sticker_layer)).getChildCount());

        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Candycamera");
        tap(R.id.btnShot);
        // The save happens after two background renders, so the test waits for exactly one file to
        // appear.
        Wait.until(() -> album.listFiles() != null && album.listFiles().length == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved"));

        Bitmap shot = BitmapFactory.decodeFile(album.listFiles()[0].getPath());
        int corner = shot.getPixel(5, 5), centre = shot.getPixel(80, 60);
        // INKWELL makes the corner grey: red and blue match within 4, and green is near 84.
        assertEquals(Color.red(corner), Color.blue(corner), 4);
        assertEquals(84, Color.green(corner), 6);
        // The sticker is centred, so the photo's centre should match the sticker's own centre
        // pixel within 8 per channel.
        int sticker = BitmapFactory.decodeStream(camera.getAssets().open("1/0.png")).getPixel(32, 32);
        assertEquals(Color.red(sticker), Color.red(centre), 8);
        assertEquals(Color.green(sticker), Color.green(centre), 8);
        assertEquals(Color.blue(sticker), Color.blue(centre), 8);
    }

    @Test
    public void albumOpensTheGallery() {
        tap(R.id.btnAlbum);
        assertEquals(ZGridActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }
}
