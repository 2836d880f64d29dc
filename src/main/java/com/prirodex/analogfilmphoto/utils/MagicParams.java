package com.prirodex.analogfilmphoto.utils;

import android.content.Context;

public class MagicParams {
    // set by MainActivity; the renderers read it off the main thread
    public static Context context;
}
