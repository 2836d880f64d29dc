/*
 * Renders a captured photo off the UI thread in two GPU passes and hands the result to a callback.
 * doInBackground decodes the bytes, smooths them with a new beauty filter, then applies the
 * caller's filter to that output. onPostExecute passes the final bitmap to Done on the UI thread.
 */
package com.prirodex.analogfilmphoto.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.prirodex.analogfilmphoto.filter.advanced.GPUImage;
import com.prirodex.analogfilmphoto.filter.advanced.MHBeautyFilter;
import com.prirodex.analogfilmphoto.filter.base.gpuimage.GPUImageFilter;
import com.prirodex.analogfilmphoto.utils.MagicParams;

public class AsynRender extends AsyncTask<Void, Void, Bitmap> {
	GPUImageFilter filter;
	RenderCompleted mRenderCompleted;
    byte []data;
	Context appctx;

	public AsynRender(Context appctx,
                      GPUImageFilter filter,
                      byte[] data,
                      RenderCompleted callback) {
		this.filter = filter;
		this.mRenderCompleted = callback;
        this.data = data;
		this.appctx = appctx;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		Bitmap bitmapreal = BitmapFactory.decodeByteArray(data, 0, data.length);

		Log.v("AsynShot", "done bitmap real");

		MHBeautyFilter beautyFilter = new MHBeautyFilter();
		GPUImage	gpuImage = new GPUImage(MagicParams.context);
		gpuImage.setImage(bitmapreal);
		gpuImage.setFilter(beautyFilter, appctx);

		// The first pass's output replaces bitmapreal, so the second pass works on the smoothed
		// image rather than the raw decode.
		bitmapreal = gpuImage.getBitmapWithFilterApplied(bitmapreal);

		gpuImage.deleteImage();
		// Clearing and reloading makes the GPUImage hold only the smoothed bitmap when the
		// caller's filter runs.
		gpuImage.setImage(bitmapreal);

		gpuImage.setFilter(filter, MagicParams.context);

		Bitmap filteredImage = gpuImage.getBitmapWithFilterApplied();

		Log.v("AsynShot", "efffect");

		gpuImage.deleteImage();

		// Only the filter created here is destroyed; the caller's filter is left to its owner.
		beautyFilter.destroy();

		Log.v("AsynShot", "done smooth");
		return filteredImage;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// A null callback simply drops the result.
		if (mRenderCompleted != null) {
			mRenderCompleted.Done(result);
		}
	}

	public interface RenderCompleted {
		public void Done(Bitmap done);
	}

}
