/*
 * Captures a view as a bitmap from its drawing cache and writes bitmaps as JPEG files into a
 * subfolder of the shared Pictures directory. Saving builds the file name, writes and closes the
 * stream, asks the media scanner to index the file, and only then hands the file to the Succesfull
 * callback. A single eagerly created instance is shared through getInstance.
 */
package com.prirodex.analogfilmphoto.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenShott {
    private static final ScreenShott ourInstance = new ScreenShott();

    public static ScreenShott getInstance() {
        return ourInstance;
    }

    private ScreenShott() {
    }

    public Bitmap takeScreenShotOfView(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);

        // The copy is taken before the cache is turned off on the next line, since disabling it
        // discards the cached bitmap.
        Bitmap screenshot = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return screenshot;
    }

    public Bitmap takeScreenShotOfRootView(View v) {
        return takeScreenShotOfView(v.getRootView());
    }

    public Bitmap takeScreenShotOfJustView(View v) {
        // UNSPECIFIED specs let the view take its own preferred size, and laying it out at the
        // origin gives it bounds, so a view not yet laid out can still be captured.
        v.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        return takeScreenShotOfView(v);
    }

    //lưu ảnh vào thư mục
    public void saveScreenshotToPicturesFolder(Context context, Bitmap image, String filename, boolean autoName, Succesfull mSuccesfull) {
        // Failures are only logged: a folder that cannot be created or a write error ends the call
        // without invoking the callback.
        Log.v("SAVEFILE", " w" + image.getWidth() + "   h" + image.getHeight());
        File pictureFile = getOutputMediaFile(filename, autoName);

        if (pictureFile == null) {
            Log.d("ContentValues",
                    "Error creating media file, check storage permissions: ");
        } else {
            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                try {
                    // Quality 100 is the highest JPEG setting; the finally closes the stream even
                    // when compress or flush throws.
                    image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }

                // Broadcasting the file URI asks the media scanner to add it, so gallery apps can
                // list the new picture.
                context.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .fromFile(pictureFile)));

                mSuccesfull.result(pictureFile);
            } catch (FileNotFoundException e) {
                Log.d("ContentValues", "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d("ContentValues", "Error accessing file: " + e.getMessage());
            }
        }
    }

    public interface Succesfull {
        void result(File file);
    }

    private File getOutputMediaFile(String filename, boolean autoName) {
        String nameImage;

        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + Constant.DEFAUFILENAME + "/");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // mkdirs also creates any missing parent folders; on failure the method returns null,
            // which the caller treats as a storage error.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
        // With autoName the ddMMyyyy_HHmmss stamp is appended to filename, so saves at least a
        // second apart get distinct names; without it, saving again under the same name overwrites
        // the earlier file.
        if (autoName)
            nameImage = filename + timeStamp + ".jpg";
        else {
            nameImage = filename + ".jpg";
        }
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + nameImage);

        return mediaFile;
    }
}
