/*
 * Receives the view id of the tab the user tapped.
 */
package com.prirodex.analogfilmphoto.appview.bottomnavigation.events;

public interface OnSelectedItemChangeListener {
    void onSelectedItemChanged(int itemId);
}
