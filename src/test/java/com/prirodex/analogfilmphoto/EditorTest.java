/*
 * Tests the photo editor as the gallery opens it: a 40 by 30 two-colour PNG passed by path inside
 * a Bundle extra. Each test taps tabs, list rows, sliders or dialog buttons, then compares the
 * bitmap shown in the MeshView, or the editor's mBigBitmap, against the first bitmap shown. Effect
 * filters are checked against the factory output on the original. Adjust, flip, smoothing and
 * whitening are checked for apply and cancel. Recreation, save, share, restore, exit and back are
 * covered as well.
 */
package com.prirodex.analogfilmphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirodex.analogfilmphoto.app.MeshView;
import com.prirodex.analogfilmphoto.appview.rsv.RangeSliderView;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterFactory;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterType;
import com.prirodex.analogfilmphoto.gallery.ZGridActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

// the photo editor's jobs, each run through the activity as the gallery opens it
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so tests can recreate the activity and then read the new instance.
     */
    private ActivityController<PhotoEditorActivity> controller;
    private PhotoEditorActivity editor;
    private MeshView shown;
    /**
     * The first bitmap the editor shows, used as the reference for every comparison.
     */
    private Bitmap original;

    @Before
    public void openEditor() throws Exception {
        File photo = Wait.write(Wait.halves(40, 30, Color.rgb(200, 40, 40), Color.rgb(40, 80, 200)),
                folder.newFile("photo.png"), Bitmap.CompressFormat.PNG);
        Bundle bundle = new Bundle();
        bundle.putString("pathfile", photo.getPath());
        // The path sits under "pathfile" in a Bundle, which itself sits under the "extrane" extra.
        Intent intent = new Intent().putExtra("extrane", bundle);
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
        editor = controller.get();
        shown = (MeshView) editor.findViewById(R.id.edtImage);
        Wait.until(() -> shown.getBitmap() != null);
        original = shown.getBitmap();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        Wait.until(() -> true);
    }

    private void tapFilter(int position) {
        RecyclerView list = (RecyclerView) editor.findViewById(R.id.recycler_view);
        // Scrolling first makes the row get bound, so its view holder exists to be clicked.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Checks the dialog is showing before answering, so a missing confirmation fails here rather
     * than later.
     */
    private void answerDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        Wait.until(() -> true);
    }

    @Test
    public void effectTabAppliesEachFilterToTheOriginal() {
        tap(R.id.tab_effect);
        RecyclerView list = (RecyclerView) editor.findViewById(R.id.recycler_view);
        // The effect list offers every filter type.
        assertEquals(MagicFilterType.values().length, list.getAdapter().getItemCount());

        tapFilter(MagicFilterType.INKWELL.ordinal());
        int grey = shown.getBitmap().getPixel(5, 5);
        assertEquals(Color.red(grey), Color.blue(grey));
        assertNotEquals(original.getPixel(5, 5), grey);

        tapFilter(MagicFilterType.HUDSON.ordinal());
        // HUDSON must match the factory filter applied to the original, so filters replace one
        // another rather than stack.
        Bitmap hudson = MagicFilterFactory.initFilters(MagicFilterType.HUDSON, editor).filter(original);
        assertArrayEquals(Wait.pixels(hudson), Wait.pixels(shown.getBitmap()));

        tapFilter(MagicFilterType.NONE.ordinal());
        assertArrayEquals(Wait.pixels(original), Wait.pixels(shown.getBitmap()));
    }

    @Test
    public void adjustChangesTheShownPhotoAndCancelRestoresIt() {
        tap(R.id.tab_edit);
        SeekBar seekBar = (SeekBar) editor.findViewById(R.id.seekbarAdjust);
        // The seek bar's centre is 255, so progress 305 means brightness +50; the change takes
        // effect on onStopTrackingTouch, which is called directly.
        seekBar.setProgress(255 + 50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Green rises by 50, within 1 for rounding.
        assertEquals(Color.green(original.getPixel(5, 5)) + 50, Color.green(shown.getBitmap().getPixel(5, 5)), 1);
        tap(R.id.cancel);
        assertArrayEquals(Wait.pixels(original), Wait.pixels(shown.getBitmap()));
        assertEquals(View.GONE, editor.findViewById(R.id.layoutmenu).getVisibility());

        tap(R.id.tab_edit);
        tap(R.id.ly_staturation);
        // Progress 0 on the saturation control removes colour, so after apply red and blue match.
        seekBar.setProgress(0);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        tap(R.id.apply);
        int kept = editor.mBigBitmap.getPixel(5, 5);
        assertEquals(Color.red(kept), Color.blue(kept), 1);
    }

    @Test
    public void flipMirrorsThePhoto() {
        tap(R.id.tab_distort);
        tap(R.id.btndistorhozi);
        Bitmap flipped = shown.getBitmap();
        // The shown bitmap may be scaled, so points are taken relative to its size: source x 35
        // lands near the left edge after a horizontal flip.
        assertEquals(original.getPixel(35, 15), flipped.getPixel(5, flipped.getHeight() / 2));
        assertEquals(original.getPixel(5, 15), flipped.getPixel(flipped.getWidth() - 5, flipped.getHeight() / 2));
        tap(R.id.btndistorverti);
        tap(R.id.btndistorapply);
        assertEquals(View.GONE, editor.findViewById(R.id.layoutmenu).getVisibility());
        tap(R.id.tab_edit);
        tap(R.id.cancel);
        // Cancelling a later edit keeps the applied flip.
        assertEquals(original.getPixel(35, 15), shown.getBitmap().getPixel(5, flipped.getHeight() / 2));
    }

    private void slideTo(float fraction) {
        RangeSliderView slider = (RangeSliderView) editor.findViewById(R.id.rsv_bar);
        Bitmap before = shown.getBitmap();
        long now = SystemClock.uptimeMillis();
        // A tap at a fraction of the slider's width picks the step; the wait ends when the shown
        // bitmap is a new instance.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() * fraction, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slider.getWidth() * fraction, 5, 0));
        Wait.until(() -> shown.getBitmap() != before);
    }

    /**
     * Counts pixels that differ from the original.
     */
    private int changedPixels() {
        int[] now = Wait.pixels(shown.getBitmap()), was = Wait.pixels(original);
        int changed = 0;
        for (int i = 0; i < now.length; i++) {
            changed += now[i] == was[i] ? 0 : 1;
        }
        return changed;
    }

    @Test
    public void smoothingBlursMoreEachStepAndCancelRestores() {
        tap(R.id.tab_smoothing);
        slideTo(0.25f);
        int oneStep = changedPixels();
        slideTo(0.5f);
        // Half way must change more pixels than a quarter, so each step blurs more.
        assertTrue(oneStep > 0 && changedPixels() > oneStep);
        tap(R.id.cancelicon);
        assertArrayEquals(Wait.pixels(original), Wait.pixels(shown.getBitmap()));
    }

    @Test
    public void whiteningLightensMoreEachStepAndApplyKeepsIt() {
        tap(R.id.tab_whiting);
        slideTo(0.25f);
        int oneStep = Color.green(shown.getBitmap().getPixel(5, 5));
        slideTo(0.5f);
        int twoSteps = Color.green(shown.getBitmap().getPixel(5, 5));
        // Green rises at each step: original, then a quarter, then half.
        assertTrue(Color.green(original.getPixel(5, 5)) < oneStep && oneStep < twoSteps);
        Bitmap whitened = shown.getBitmap();
        tap(R.id.applyicon);
        Wait.until(() -> editor.findViewById(R.id.layoutmenu).getVisibility() == View.GONE);
        // Apply keeps the very bitmap shown as the editor's big bitmap.
        assertSame(whitened, editor.mBigBitmap);
        tap(R.id.tab_smoothing);
        slideTo(0.25f);
        // Smoothing then starts from the whitened photo; (5,5) sits in a flat area, so it stays
        // unchanged.
        assertEquals(whitened.getPixel(5, 5), shown.getBitmap().getPixel(5, 5));
    }

    @Test
    public void smoothingKeepsTheWhiteningSetBeforeIt() {
        tap(R.id.tab_whiting);
        slideTo(0.5f);
        Bitmap whitened = shown.getBitmap();
        tap(R.id.tab_smoothing);
        slideTo(0.25f);
        assertEquals(whitened.getPixel(5, 5), shown.getBitmap().getPixel(5, 5));
        // Pixel (19,5) is next to the centre line where the two colours meet, so the blur changes
        // it there.
        assertNotEquals(whitened.getPixel(19, 5), shown.getBitmap().getPixel(19, 5));
    }

    @Test
    public void applyingAnUnmovedBeautySliderKeepsThePhoto() {
        tap(R.id.tab_smoothing);
        tap(R.id.applyicon);
        Wait.until(() -> editor.findViewById(R.id.layoutmenu).getVisibility() == View.GONE);
        // Applying an unmoved slider keeps the same bitmap instance.
        assertSame(original, editor.mBigBitmap);
    }

    @Test
    public void openMenusComeBackWhenTheEditorIsRecreated() {
        tap(R.id.tab_smoothing);
        editor = controller.recreate().get();
        assertEquals("Smoothing", ((TextView) editor.findViewById(R.id.tvNameBeautifull)).getText().toString());
        tap(R.id.tab_edit);
        editor = controller.recreate().get();
        // After recreation the adjust bar is back at its centre, 255.
        assertEquals(255, ((SeekBar) editor.findViewById(R.id.seekbarAdjust)).getProgress());
        tap(R.id.tab_effect);
        editor = controller.recreate().get();
        RecyclerView list = (RecyclerView) editor.findViewById(R.id.recycler_view);
        assertEquals(MagicFilterType.values().length, list.getAdapter().getItemCount());
    }

    @Test
    public void saveWritesTheShownPhotoAndFinishes() {
        tap(R.id.saveBtn);
        assertEquals("Save completed!", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        File[] saved = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "Candycamera").listFiles();
        Bitmap photo = BitmapFactory.decodeFile(saved[saved.length - 1].getPath());
        // The saved photo may be larger than the source, so pixels near each edge are compared to
        // the left and right halves of the original.
        assertEquals(Color.red(original.getPixel(5, 5)), Color.red(photo.getPixel(10, 10)), 8);
        assertEquals(Color.blue(original.getPixel(35, 5)), Color.blue(photo.getPixel(photo.getWidth() - 10, 10)), 8);
    }

    @Test
    public void shareSavesThenSendsTheFile() {
        tap(R.id.btnShare);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing saves first, so the sent file must exist and be non-empty.
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    @Test
    public void restoreAsksThenReloadsThePhoto() {
        tap(R.id.tab_effect);
        tapFilter(MagicFilterType.INKWELL.ordinal());
        tap(R.id.btnReload);
        // Cancel keeps the filtered photo; OK then reloads the original.
        answerDialog(R.id.btnCancel);
        assertNotEquals(original.getPixel(5, 5), shown.getBitmap().getPixel(5, 5));
        tap(R.id.btnReload);
        answerDialog(R.id.btnOk);
        Wait.until(() -> shown.getBitmap().getPixel(5, 5) == original.getPixel(5, 5));
    }

    @Test
    public void exitAsksThenOpensTheGallery() {
        tap(R.id.btnBack);
        answerDialog(R.id.btnCancel);
        assertFalse(editor.isFinishing());
        // The title also leads to the exit dialog; OK finishes the editor and starts the gallery.
        tap(R.id.mhTvTitle);
        answerDialog(R.id.btnOk);
        assertTrue(editor.isFinishing());
        assertEquals(ZGridActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesAnOpenMenuElseAsks() {
        tap(R.id.tab_effect);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layoutmenu).getVisibility());
        // The first back closes the open menu; the second asks before leaving.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.layoutmenu).getVisibility());
        editor.onBackPressed();
        answerDialog(R.id.btnOk);
        assertTrue(editor.isFinishing());
    }
}
