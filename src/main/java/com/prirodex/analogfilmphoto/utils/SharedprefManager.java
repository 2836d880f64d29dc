/*
 * Reads and writes camera settings in one private SharedPreferences file named by
 * Constant.VAR.DATANAME. Each setter opens an editor, stores one key and commits synchronously.
 * Each getter returns a fixed default when the key is absent.
 */
package com.prirodex.analogfilmphoto.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirodex.analogfilmphoto.app.Constant;

public class SharedprefManager {

	private Context mContext;
    private SharedPreferences sharedPreferences;

	public SharedprefManager(Context context){

		this.mContext = context;
		// MODE_PRIVATE keeps the file readable only by this app.
		this.sharedPreferences = context.getSharedPreferences(
                Constant.VAR.DATANAME, Context.MODE_PRIVATE);
    }


    public void setStateTouchToShoot(boolean isTouch){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Constant.SHAREDPREF.TOUCHTOSHOT, isTouch);
        // commit writes to disk on the calling thread before returning, unlike apply.
        editor.commit();
    }

    public boolean getStateTouchToShoot(){

        // The TOUCHTOSHOT, FLASH and CONSHOT flags all default to false when never set.
        return sharedPreferences.getBoolean(Constant.SHAREDPREF.TOUCHTOSHOT, false);
    }

    public void setStateFlash(boolean isFlash){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Constant.SHAREDPREF.FLASH, isFlash);
        editor.commit();
    }

    public boolean getStateFlash(){
        return sharedPreferences.getBoolean(Constant.SHAREDPREF.FLASH, false);
    }

    public void setStateConShot(boolean isConShot){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Constant.SHAREDPREF.CONSHOT, isConShot);
        editor.commit();
    }

    public boolean getStateConShot(){

        return sharedPreferences.getBoolean(Constant.SHAREDPREF.CONSHOT, false);
    }

    public boolean getStateAutoShotFace(){

        // Unlike the other flags, AUTOSHOFACE defaults to true.
        return sharedPreferences.getBoolean(Constant.SHAREDPREF.AUTOSHOFACE, true);
    }

    public void setStateAutoShotFace(boolean isAuto){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Constant.SHAREDPREF.AUTOSHOFACE, isAuto);
        editor.commit();
    }

    public void setQuality(int quality){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(Constant.SHAREDPREF.QUALITY, quality);
        editor.commit();
    }

    public int getQuality(){
        // Quality defaults to 1 when never stored.
        return sharedPreferences.getInt(Constant.SHAREDPREF.QUALITY, 1);
    }

    public boolean getStateLockRotate(){

        // The key is a literal here rather than a Constant, so the setter must use the exact same
        // string or reads and writes would go to different keys.
        return sharedPreferences.getBoolean("lockrotate", true);
    }

    public void setStateLockRotate(boolean isAuto){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("lockrotate", isAuto);
        editor.commit();
    }
}
