/*
 * Runs the camera screen: a back camera previewing into a SurfaceView, a layer of stickers over
 * it, and a chosen colour filter held in a field. The preview starts from onResume or
 * surfaceCreated, whichever runs once both the camera and a valid surface exist. onPause releases
 * the camera and nulls it. A shot carries the JPEG bytes through AsynRender with the current
 * filter, then AsynShoot with the sticker layer, then saves the result to the Pictures folder and
 * shows its path in a toast.
 */
package com.prirodex.analogfilmphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirodex.analogfilmphoto.adapter.FilterAdapter;
import com.prirodex.analogfilmphoto.app.Constant;
import com.prirodex.analogfilmphoto.app.ScreenShott;
import com.prirodex.analogfilmphoto.appview.MagicToast;
import com.prirodex.analogfilmphoto.camera.utils.CameraUtils;
import com.prirodex.analogfilmphoto.filter.base.gpuimage.GPUImageFilter;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterFactory;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterType;
import com.prirodex.analogfilmphoto.fragment.FilterFragmentMain;
import com.prirodex.analogfilmphoto.fragment.FragmentShot;
import com.prirodex.analogfilmphoto.render.AsynRender;
import com.prirodex.analogfilmphoto.render.AsynShoot;
import com.prirodex.analogfilmphoto.utils.DialogUltil;
import com.prirodex.analogfilmphoto.utils.MagicParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

// the camera screen: preview, sticker layer, shot controls and the effect list
public class MainActivity extends AppCompatActivity implements DialogUltil.StickerSellect, SurfaceHolder.Callback {

    /**
     * Holds the live preview; its holder's callbacks are this activity.
     */
    private SurfaceView preview;
    /**
     * Stickers are added here as child views; the shot pipeline receives this layer to draw them
     * onto the photo.
     */
    private RelativeLayout stickerLayer;
    /**
     * Null between onPause and the next onResume; startPreview and surfaceDestroyed check for
     * that.
     */
    private Camera camera;
    /**
     * Read when a picture arrives, not when the shutter is pressed, so a filter changed in between
     * is the one used.
     */
    private GPUImageFilter filter;
    /**
     * Lets the effect list reopen scrolled to the last chosen filter.
     */
    private int lastPositionFilter = 0;

    /**
     * Replaces the filter and records the list position; the next shot picks up the new filter
     * through the field.
     */
    public FilterAdapter.onFilterChangeListener onFilterChangeListener = new FilterAdapter.onFilterChangeListener() {
        @Override
        public void onFilterChanged(MagicFilterType filterType, int positionfilter) {
            filter = MagicFilterFactory.initFilters(filterType, MainActivity.this);
            lastPositionFilter = positionfilter;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before any filter is built, since other code reads this static context from off the
        // main thread.
        MagicParams.context = getApplicationContext();
        filter = MagicFilterFactory.initFilters(MagicFilterType.NONE, this);
        preview = (SurfaceView) findViewById(R.id.preview);
        preview.getHolder().addCallback(this);
        stickerLayer = (RelativeLayout) findViewById(R.id.sticker_layer);
        // On recreation the fragment manager restores FragmentShot itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_shot, new FragmentShot()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opened here and released in onPause, so the camera is held only while the screen is in
        // front.
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size pictureSize = CameraUtils.getLargePictureSize(camera);
        Camera.Size previewSize = CameraUtils.getLargePreviewSize(camera);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // Sizes must be set before startPreview; both come from CameraUtils, which tests show does
        // not just take the largest listed size.
        camera.setParameters(parameters);
        // May return early if the surface does not exist yet; surfaceCreated then starts the
        // preview.
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.stopPreview();
        camera.release();
        // Nulling the field makes a later surfaceDestroyed or startPreview skip the released
        // camera.
        camera = null;
    }

    private void startPreview() {
        SurfaceHolder holder = preview.getHolder();
        // Both the camera and a valid surface are needed, since onResume and surfaceCreated can
        // come in either order.
        if (camera == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failed preview is only logged; the screen stays up without a picture.
            Log.e("MainActivity", "preview", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    /**
     * Nothing to do on a size change; the preview size was fixed in onResume.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // By the time the surface goes away after onPause, the camera is already released and
        // null.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * The dialog calls back chooseSticker or chooseBubble on this activity.
     */
    public void showDialogSticker() {
        DialogUltil.showDialogSticker(this, this);
    }

    @Override
    public void chooseSticker(String path) {
        // Decodes an asset image and centres it on the layer as a square a third of the layer's
        // width, e.g. 360 px for a layer 1080 px wide; a layer not yet laid out gives side 0.
        try {
            ImageView sticker = new ImageView(this);
            InputStream stream = getAssets().open(path);
            sticker.setImageBitmap(BitmapFactory.decodeStream(stream));
            stream.close();
            int side = stickerLayer.getWidth() / 3;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(side, side);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            stickerLayer.addView(sticker, params);
        } catch (IOException e) {
            // A missing or unreadable asset is logged and nothing is added.
            Log.e("MainActivity", "sticker " + path, e);
        }
    }

    @Override
    public void chooseBubble(String path) {
        // Bubbles are placed exactly like stickers.
        chooseSticker(path);
    }

    // toggles the effect list over the shot controls
    public void opentEffectFragment() {
        // The fragment in the container decides the toggle: absent means open, present means
        // close.
        Fragment effects = getSupportFragmentManager().findFragmentById(R.id.container_effect);
        if (effects == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_effect, new FilterFragmentMain(lastPositionFilter, 0, 0)).commit();
        } else {
            getSupportFragmentManager().beginTransaction().remove(effects).commit();
        }
    }

    // clears the viewfinder of the effect list before the shutter
    public void prepareShot() {
        // Only closes; if the list is already shut, the call to toggle is skipped so it does not
        // reopen.
        if (getSupportFragmentManager().findFragmentById(R.id.container_effect) != null) {
            opentEffectFragment();
        }
    }

    // the picture goes through the beauty filter and the chosen filter, gets the stickers, and is saved
    public void shoot() {
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera shotCamera) {
                // The camera stops its preview after taking a picture, so it is restarted before
                // the slower rendering begins.
                shotCamera.startPreview();
                // data is the JPEG from the third callback; rendering and the sticker merge run as
                // two AsyncTasks, each starting the next from its Done callback.
                new AsynRender(MainActivity.this, filter, data, new AsynRender.RenderCompleted() {
                    @Override
                    public void Done(Bitmap photo) {
                        new AsynShoot(MainActivity.this, stickerLayer, photo, new AsynShoot.ShotCompleted() {
                            @Override
                            public void Done(Bitmap shot) {
                                // Saved under Constant.DEFAUFILENAME; the toast shows the file
                                // path the callback returns.
                                ScreenShott.getInstance().saveScreenshotToPicturesFolder(MainActivity.this, shot,
                                        Constant.DEFAUFILENAME, true, new ScreenShott.Succesfull() {
                                            @Override
                                            public void result(File file) {
                                                MagicToast.showInfo(MainActivity.this, "Saved to " + file.getPath());
                                            }
                                        });
                            }
                        }).execute();
                    }
                }).execute();
            }
        });
    }
}
