/*
 * A plain holder for a line segment's start and end coordinates. The fields are public and also
 * reachable through getters and setters that only read and write them.
 */
package com.prirodex.analogfilmphoto.collage.Item;

public class LineStyle {
    public float startX;
    public float startY;
    public float stopX;
    public float stopY;

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getStopX() {
        return stopX;
    }

    public void setStopX(float stopX) {
        this.stopX = stopX;
    }

    public float getStopY() {
        return stopY;
    }

    public void setStopY(float stopY) {
        this.stopY = stopY;
    }
}
