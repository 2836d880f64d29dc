/*
 * Inserts two image rows through a plain activity's content resolver, then starts the gallery
 * through AppUltils.openGalleryAhihi. It builds ZGridActivity from the intent that call recorded
 * and checks the toolbar, the grid and the item count. It then clicks each cell and checks that
 * the click starts PhotoEditorActivity with that photo's path.
 */
package com.prirodex.analogfilmphoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.prirodex.analogfilmphoto.gallery.ZGridActivity;
import com.prirodex.analogfilmphoto.utils.AppUltils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;


// the album: the device's photos in a grid; a tap opens the editor on that photo
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void galleryListsThePhotosAndATapOpensTheEditor() {
        // This activity serves only as the content resolver and as the caller whose started
        // intents its shadow records.
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        for (String name : new String[]{"first.jpg", "second.jpg"}) {
            ContentValues photo = new ContentValues();
            // Only DISPLAY_NAME is set on each row.
            photo.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
            camera.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        }

        AppUltils.openGalleryAhihi(camera);
        // Building from the recorded intent gives ZGridActivity the extras that openGalleryAhihi
        // put on it.
        ZGridActivity gallery = Robolectric.buildActivity(ZGridActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        // The condition is already true, so this only idles the main looper once for 16 ms,
        // letting posted work run before the views are read.
        Wait.until(() -> true);
        Toolbar toolbar = (Toolbar) gallery.findViewById(R.id.toolbar);
        assertEquals("Demo Gallery", toolbar.getTitle());
        assertEquals(gallery.getResources().getColor(R.color.colorPrimary), ((ColorDrawable) toolbar.getBackground()).getColor());
        RecyclerView grid = (RecyclerView) gallery.findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Two items, one per inserted row.
        assertEquals(2, grid.getAdapter().getItemCount());

        Set<String> opened = new HashSet<>();
        for (int position = 0; position < 2; position++) {
            // Both positions fit on screen in a three-column grid, so each has a bound view holder
            // to click.
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent edit = shadowOf(gallery).getNextStartedActivity();
            assertEquals(PhotoEditorActivity.class.getName(), edit.getComponent().getClassName());
            // The path comes from bundle extra "extrane", key "pathfile". The regex drops
            // everything from the first hyphen, so a file named second-abc.jpg becomes second.
            opened.add(new File(edit.getBundleExtra("extrane").getString("pathfile")).getName().replaceAll("-.*", ""));
        }
        // Comparing sets makes the result independent of the order the grid lists the photos in.
        assertEquals(new HashSet<>(Arrays.asList("first", "second")), opened);
    }
}
