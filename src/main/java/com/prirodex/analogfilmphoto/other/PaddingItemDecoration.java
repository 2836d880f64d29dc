/*
 * Adds the same inset, 2dp converted to pixels at the screen density, to the left and right of
 * every item.
 */
package com.prirodex.analogfilmphoto.other;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// spaces the items of a horizontal list 4dp apart
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public PaddingItemDecoration(Context context) {
        // At a density of 3, 2dp is 6 pixels; the int cast drops any fraction.
        padding = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = padding;
        outRect.right = padding;
    }
}
