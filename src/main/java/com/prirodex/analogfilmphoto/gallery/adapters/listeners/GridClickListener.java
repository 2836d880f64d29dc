/*
 * Callback that reports a short or long click on a grid item by its position.
 */
package com.prirodex.analogfilmphoto.gallery.adapters.listeners;

public interface GridClickListener {
    void onClick(int position);
    void onLongClick(int position);
}
