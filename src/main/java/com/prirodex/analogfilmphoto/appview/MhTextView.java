/*
 * A TextView that adds nothing of its own; its three constructors pass their arguments straight to
 * TextView.
 */
package com.prirodex.analogfilmphoto.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MhTextView extends TextView {

    public MhTextView(Context context) {
        super(context);
    }

    public MhTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MhTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
