/*
 * View animation helpers. One makes a button shrink and restore like a press, calling back after
 * each half; the others slide a view up from below into view or down out of sight.
 */
package com.prirodex.analogfilmphoto.utils;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class AnimationApp {

    public interface AnimationCallback {
        void end1();

        void end2();
    }

    // the shot button shrinks (end1), then springs back (end2)
    public static void setShotCamera(final View view, final AnimationCallback callback) {
        view.animate().scaleX(0.8f).scaleY(0.8f).setDuration(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                callback.end1();
                // The grow-back animation starts only from the first animation's end action, so
                // end1 always runs before the view grows back.
                view.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        callback.end2();
                    }
                });
            }
        });
    }

    public static void slideToTop(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(300);
        // The view is made visible before the slide starts, because it begins one view height
        // below its place.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animate);
    }

    public static void slideToBottom(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(300);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }
}
