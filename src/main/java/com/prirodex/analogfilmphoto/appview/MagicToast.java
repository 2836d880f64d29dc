/*
 * Shows a message in a short toast as a one-call helper over Toast.makeText.
 */
package com.prirodex.analogfilmphoto.appview;

import android.content.Context;
import android.widget.Toast;

public class MagicToast {

    public static void showInfo(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
