/*
 * Builds a three-cell collage for a w by h canvas: a slanted line from (0, 2h/3) to (w, h/3)
 * splits off a top cell, and a vertical line at w/2 splits the area below it into two. Paths,
 * sizes and start points are added in the same cell order, so index i of each list describes the
 * same cell.
 */
package com.prirodex.analogfilmphoto.collage.template;

import android.graphics.Path;
import android.graphics.Point;

import com.prirodex.analogfilmphoto.collage.Item.Collage;
import com.prirodex.analogfilmphoto.collage.Item.InsideSize;
import com.prirodex.analogfilmphoto.collage.Item.LineStyle;

import java.util.ArrayList;
import java.util.List;

public class Style1 {
    public static Collage getPath(int w, int h) {
        Collage CObject = new Collage();
        List<Path> pList = new ArrayList<Path>();
        List<LineStyle> listLine = new ArrayList<LineStyle>();
        List<Point> listPoint=new ArrayList<Point>();
        Path p1=new Path();
        p1.reset();
        p1.moveTo(w,0);
        p1.lineTo(w,h/3);
        p1.lineTo(0,h*2/3);
        p1.lineTo(0,0);
        p1.close();
        Path p2=new Path();
        p2.reset();
        // (w/2, h/2) lies on the slanted line, since at x = w/2 the line has dropped from 2h/3 by
        // h/6; with w = 300 and h = 300 that point is (150, 150).
        p2.moveTo(w/2,h/2);
        p2.lineTo(w/2,h);
        p2.lineTo(0,h);
        p2.lineTo(0,h*2/3);
        p2.close();
        Path p3=new Path();
        p3.reset();
        p3.moveTo(w/2,h/2);
        p3.lineTo(w/2,h);
        p3.lineTo(w,h);
        p3.lineTo(w,h/3);
        p3.close();
        pList.add(p1);
        pList.add(p2);
        pList.add(p3);
        LineStyle l1 = new LineStyle();
        l1.setStartX(0);
        l1.setStartY(h*2/3);
        l1.setStopX(w);
        l1.setStopY(h/3);

        LineStyle l2 = new LineStyle();
        l2.setStartX(w/2);
        l2.setStartY(h/2);
        l2.setStopX(w/2);
        l2.setStopY(h);

        listLine.add(l1);
        listLine.add(l2);

        List<InsideSize> iss=new ArrayList<InsideSize>();
        InsideSize iss1=new InsideSize();
        iss1.setIsW(w);
        iss1.setIsH(h);

        InsideSize iss2=new InsideSize();
        iss2.setIsW(w/2);
        iss2.setIsH(h/2);

        InsideSize iss3=new InsideSize();
        iss3.setIsW(w/2);
        // h/3 truncates before the doubling, so h = 101 gives 33*2 = 66 where h*2/3 would give 67.
        iss3.setIsH(h/3*2);

        iss.add(iss1);
        iss.add(iss2);
        iss.add(iss3);

        // Each start point is the top-left of its cell's bounding box: the top cell starts at the
        // origin, the lower-left cell at (0, h/2) and the lower-right cell at (w/2, h/3).
        Point point=new Point();
        point.set(0,0);
        Point point2=new Point();
        point2.set(0,h/2);
        Point point3=new Point();
        point3.set(w/2,h/3);
        listPoint.add(point);
        listPoint.add(point2);
        listPoint.add(point3);
        CObject.setmListPath(pList);
        CObject.setmListLineStyle(listLine);
        CObject.setInsideSize(iss);
        CObject.setPoint(listPoint);
        return CObject;
    }

}
