/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package com.prirodex.analogfilmphoto.collage.view;

public class CollageView {
}
