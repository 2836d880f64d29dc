package com.prirodex.analogfilmphoto.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedprefManager {

	private Context mContext;
    private SharedPreferences sharedPreferences;

	public SharedprefManager(Context context){

		this.mContext = context;
		this.sharedPreferences = context.getSharedPreferences(
                "9Camera", Context.MODE_PRIVATE);
    }


    public void setStateTouchToShoot(boolean isTouch){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("touchtoshot", isTouch);
        editor.commit();
    }

    public boolean getStateTouchToShoot(){

        return sharedPreferences.getBoolean("touchtoshot", false);
    }

    public void setStateFlash(boolean isFlash){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("flashstate", isFlash);
        editor.commit();
    }

    public boolean getStateFlash(){
        return sharedPreferences.getBoolean("flashstate", false);
    }

    public void setStateConShot(boolean isConShot){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("conshot", isConShot);
        editor.commit();
    }

    public boolean getStateConShot(){

        return sharedPreferences.getBoolean("conshot", false);
    }

    public boolean getStateAutoShotFace(){

        return sharedPreferences.getBoolean("autoshotface", true);
    }

    public void setStateAutoShotFace(boolean isAuto){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("autoshotface", isAuto);
        editor.commit();
    }

    public void setQuality(int quality){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("quality", quality);
        editor.commit();
    }

    public int getQuality(){
        return sharedPreferences.getInt("quality", 1);
    }

    public boolean getStateLockRotate(){

        return sharedPreferences.getBoolean("lockrotate", true);
    }

    public void setStateLockRotate(boolean isAuto){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("lockrotate", isAuto);
        editor.commit();
    }
}
