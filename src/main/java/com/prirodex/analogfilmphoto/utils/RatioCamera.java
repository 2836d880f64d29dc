/*
 * Static hook taking a camera view and a float ratio.
 */
package com.prirodex.analogfilmphoto.utils;

import android.view.View;

public class RatioCamera {
	public static void setRatioCameras(View pCamera, float pRatio) {
	}
}
