/*
 * Width and height, as floats, that a collage cell's image is scaled to; the templates fill them
 * from integer canvas sizes.
 */
package com.prirodex.analogfilmphoto.collage.Item;

public class InsideSize {
    public float isW;
    public float isH;

    public float getIsW() {
        return isW;
    }

    public void setIsW(float isW) {
        this.isW = isW;
    }

    public float getIsH() {
        return isH;
    }

    public void setIsH(float isH) {
        this.isH = isH;
    }
}
