/*
 * Builds a composite bitmap off the UI thread. doInBackground captures StickView through
 * ScreenShott and passes that capture, with bmGoc, to RenderPhoto.overlay. onPostExecute then
 * hands the result to the ShotCompleted callback on the UI thread. As with any AsyncTask, each
 * instance can be executed only once.
 */
package com.prirodex.analogfilmphoto.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.prirodex.analogfilmphoto.app.ScreenShott;

public class AsynShoot extends AsyncTask<Void, Void, Bitmap> {
	private Bitmap bmGoc;
	private	RelativeLayout StickView;
	private ShotCompleted mShotCompleted;
	private Context mContext;

	public AsynShoot(Context mContext,
			RelativeLayout sticker_view,
			Bitmap bmp,
			ShotCompleted callback) {
		this.mContext = mContext;
		this.mShotCompleted = callback;
		this.StickView = sticker_view;
		this.bmGoc = bmp;
  }

	@Override
	protected Bitmap doInBackground(Void... params) {

		Bitmap bitmap_view = ScreenShott.getInstance()
				.takeScreenShotOfView(StickView);

		return RenderPhoto.overlay(bmGoc, bitmap_view);
	}
	@Override
	protected void onPostExecute(Bitmap result) {
		// A null callback is allowed; the composite is then dropped.
		if (mShotCompleted != null) {
			mShotCompleted.Done(result);
		}
	}
	public interface ShotCompleted {
		public void Done(Bitmap done);
	}
}
