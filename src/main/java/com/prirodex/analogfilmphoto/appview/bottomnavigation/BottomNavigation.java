/*
 * Turns each child view into a tab once the layout has inflated. A click clears the selected state
 * of every child, marks the clicked one selected, then passes its view id to the listener if one
 * is set. Children added after inflation get no click handler.
 */
package com.prirodex.analogfilmphoto.appview.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.prirodex.analogfilmphoto.appview.bottomnavigation.events.OnSelectedItemChangeListener;

// a bar of tabs, its child views: a tap marks the tab and reports its id
public class BottomNavigation extends LinearLayout {

    private OnSelectedItemChangeListener onSelectedItemChangeListener;

    public BottomNavigation(Context context) {
        super(context);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View tab) {
                    // Clearing every tab first keeps at most one tab selected at a time.
                    onUnSellectTab();
                    tab.setSelected(true);
                    if (onSelectedItemChangeListener != null) {
                        onSelectedItemChangeListener.onSelectedItemChanged(tab.getId());
                    }
                }
            });
        }
    }

    public void setOnSelectedItemChangeListener(OnSelectedItemChangeListener listener) {
        onSelectedItemChangeListener = listener;
    }

    /**
     * This is public, so callers can clear the bar, leaving no tab marked and making no listener
     * call.
     */
    public void onUnSellectTab() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }
}
