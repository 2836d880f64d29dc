package com.prirodex.analogfilmphoto.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.gallery.ZGrid;
import com.prirodex.analogfilmphoto.gallery.entities.ZColor;
import com.prirodex.analogfilmphoto.model.Sticker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUltils {

    public static List<Sticker> getDataSticker(Context appctx) {

        List<Sticker> mList = new ArrayList<Sticker>();



        for (int i = 0; i < 131; i++) {

            Sticker stk = new Sticker();

            stk.setPath("1/" + i + ".png");

            mList.add(stk);

        }

        return mList;
    }

    @SuppressWarnings("deprecation")
    public static void changeImageDrawable(Context pContext, int drawable,
                                           ImageView imgv) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            imgv.setImageDrawable(pContext.getResources().getDrawable(drawable, pContext.getTheme()));

        } else {

            imgv.setImageDrawable(pContext.getResources().getDrawable(drawable));

        }

    }


    public static void openGalleryAhihi(Activity activity) {

        ZGrid.with(activity)
                .setToolbarColorResId(R.color.colorPrimary)
                .setTitle("Demo Gallery")
                .setToolbarTitleColor(ZColor.WHITE)
                .setSpanCount(3)
                .setGridImgPlaceHolder(R.color.colorPrimary)
                .show();
    }

    public static void deleteMedia(Context ctx, File file) {
        file.delete();

        ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public static  Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source bitmap
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    public static void shareImage(Context appCtx, String image_path) {


    }

    public static String[] get2ImageAlbuml(Context appctx){
        String[] mList = new String[2];

        String[] projection = { MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME };
        Cursor cursor = appctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED);

        if(cursor.getCount()>1){
            cursor.moveToLast();
            mList[0] = cursor.getString(cursor.getColumnIndex(projection[2]));
            cursor.moveToPrevious();
            mList[1] = cursor.getString(cursor.getColumnIndex(projection[2]));

        }
        else if(cursor.getCount()>0){
            cursor.moveToLast();
            mList[0] = cursor.getString(cursor.getColumnIndex(projection[2]));
        }

        cursor.close();

        return mList;
    }


}
