/*
 * Holds one collage layout as four lists that callers read by matching index: the clip path of
 * each image cell, the divider lines drawn between cells, the size an image is scaled to for its
 * cell, and the cell's drawing origin.
 */
package com.prirodex.analogfilmphoto.collage.Item;

import android.graphics.Path;
import android.graphics.Point;

import java.util.List;

public class Collage {


    //图像层次
    public List<Path> mListPath;

    //边框层次
    public List<LineStyle> mListLineStyle;
    //图片缩放后大小
    public List<InsideSize> insideSize;
    //重新开始堆叠后起点
    public List<Point> point;



    public List<Path> getmListPath() {
        return mListPath;
    }

    /**
     * Setters keep the given list itself, so later changes to that list show up here.
     */
    public void setmListPath(List<Path> mListPath) {
        this.mListPath = mListPath;
    }

    public List<LineStyle> getmListLineStyle() {
        return mListLineStyle;
    }

    public void setmListLineStyle(List<LineStyle> mListLineStyle) {
        this.mListLineStyle = mListLineStyle;
    }

    public List<InsideSize> getInsideSize() {
        return insideSize;
    }

    public void setInsideSize(List<InsideSize> insideSize) {
        this.insideSize = insideSize;
    }

    public List<Point> getPoint() {
        return point;
    }

    public void setPoint(List<Point> point) {
        this.point = point;
    }

}
