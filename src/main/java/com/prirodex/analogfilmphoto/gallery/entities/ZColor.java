/*
 * Enumeration of two constants, BLACK then WHITE, so their ordinals are 0 and 1.
 */
package com.prirodex.analogfilmphoto.gallery.entities;

public enum ZColor {
    BLACK,WHITE
}
