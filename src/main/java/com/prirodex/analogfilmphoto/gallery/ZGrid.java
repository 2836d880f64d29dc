/*
 * Builder for the gallery screen. Each setter stores one option as an extra on an Intent aimed at
 * ZGridActivity and returns the builder for chaining, and show starts that activity from the given
 * one. The key constants are package-private so ZGridActivity reads the same names back; options
 * left unset fall back to that activity's defaults.
 */
package com.prirodex.analogfilmphoto.gallery;

import android.app.Activity;
import android.content.Intent;

import com.prirodex.analogfilmphoto.gallery.entities.ZColor;

// opens the gallery screen, a grid of the device's photos
public class ZGrid {
    static final String TOOLBAR_COLOR = "toolbarColor";
    static final String TITLE = "title";
    static final String TITLE_COLOR = "titleColor";
    static final String SPAN_COUNT = "spanCount";
    static final String PLACEHOLDER = "placeholder";

    private final Activity activity;
    private final Intent intent;

    private ZGrid(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, ZGridActivity.class);
    }

    public static ZGrid with(Activity activity) {
        return new ZGrid(activity);
    }

    public ZGrid setToolbarColorResId(int colorResId) {
        intent.putExtra(TOOLBAR_COLOR, colorResId);
        return this;
    }

    public ZGrid setTitle(String title) {
        intent.putExtra(TITLE, title);
        return this;
    }

    /**
     * ZColor travels as a serializable extra, and the activity only tests whether it equals BLACK.
     */
    public ZGrid setToolbarTitleColor(ZColor color) {
        intent.putExtra(TITLE_COLOR, color);
        return this;
    }

    public ZGrid setSpanCount(int spanCount) {
        intent.putExtra(SPAN_COUNT, spanCount);
        return this;
    }

    public ZGrid setGridImgPlaceHolder(int placeholderResId) {
        intent.putExtra(PLACEHOLDER, placeholderResId);
        return this;
    }

    public void show() {
        activity.startActivity(intent);
    }
}
