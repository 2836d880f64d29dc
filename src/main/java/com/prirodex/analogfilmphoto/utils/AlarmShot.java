/*
 * Counts down once per second on a Handler and calls shoot when the count passes zero. Each tick
 * calls count with the current value, then decrements it. For timeAlarm 3 the callback sees 3, 2,
 * 1, 0, and shoot follows about four seconds after startAlarmShot.
 */
package com.prirodex.analogfilmphoto.utils;

import android.os.Handler;
import android.util.Log;

public class AlarmShot {
	CallBackTimeAlarmShot callBackTimeAlarmShot;
	private int mTime;
	private DemNguocRunnable mDemnguocRun;
	private Handler mDemnguocHandler;

	public AlarmShot(int timeAlarm, CallBackTimeAlarmShot mCallBackTimeAlarmShot) {

		this.mTime = timeAlarm;
		this.callBackTimeAlarmShot = mCallBackTimeAlarmShot;
		this.mDemnguocHandler = new Handler();
		this.mDemnguocRun = new DemNguocRunnable();
	}

	public void startAlarmShot() {

		// Dropping a pending tick first keeps repeated starts from running two chains at once.
		mDemnguocHandler.removeCallbacks(mDemnguocRun);

		mDemnguocHandler.postDelayed(mDemnguocRun, 1000);

	}

	private class DemNguocRunnable implements Runnable {
		@Override
		public void run() {
			handleDemnguoc();
		}
	}

	private void handleDemnguoc() {

		callBackTimeAlarmShot.count(mTime);

		mTime--;

		Log.v("Dem nguoc shoot", "time " + mTime);

		if (mTime == -1) {

			mDemnguocHandler.removeCallbacks(mDemnguocRun);

			mDemnguocHandler.removeCallbacksAndMessages(null);

			callBackTimeAlarmShot.shoot();

		} else {
			mDemnguocHandler.postDelayed(mDemnguocRun, 1000);
		}

	}

	public interface CallBackTimeAlarmShot{
			public  void count(int time);
			public void shoot();
	}

}
