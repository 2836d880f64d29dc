/*
 * Builds a two-cell collage for a w by h canvas, split by one slanted line from (0, h/3) to (w,
 * 2h/3) into an upper and a lower cell. The upper cell's path, size and start point come first in
 * their lists, and the lower cell's come second.
 */
package com.prirodex.analogfilmphoto.collage.template;

import android.graphics.Path;
import android.graphics.Point;

import com.prirodex.analogfilmphoto.collage.Item.Collage;
import com.prirodex.analogfilmphoto.collage.Item.InsideSize;
import com.prirodex.analogfilmphoto.collage.Item.LineStyle;

import java.util.ArrayList;
import java.util.List;

public class Style2 {
    public static Collage getPath(int w, int h) {
        Collage CObject = new Collage();
        List<Path> pList = new ArrayList<Path>();
        List<LineStyle> listLine = new ArrayList<LineStyle>();
        List<Point> listPoint=new ArrayList<Point>();
        Path p1=new Path();
        p1.reset();
        p1.moveTo(0,0);
        p1.lineTo(w,0);
        p1.lineTo(w,h*2/3);
        p1.lineTo(0,h/3);
        p1.close();
        Path p2=new Path();
        p2.reset();
        p2.moveTo(w,h/3*2);
        p2.lineTo(w,h);
        p2.lineTo(0,h);
        p2.lineTo(0,h/3);
        p2.close();
        pList.add(p1);
        pList.add(p2);

        LineStyle l1 = new LineStyle();
        l1.setStartX(0);
        l1.setStartY(h/3);
        l1.setStopX(w);
        l1.setStopY(h/3*2);


        listLine.add(l1);

        List<InsideSize> iss=new ArrayList<InsideSize>();
        InsideSize iss1=new InsideSize();
        iss1.setIsW(w);
        // Both cells get the full width and half again the canvas height, so h = 400 gives 600,
        // taller than the 2h/3 bounding box of either cell.
        iss1.setIsH(h*3/2);

        InsideSize iss2=new InsideSize();
        iss2.setIsW(w);
        iss2.setIsH(h*3/2);

        iss.add(iss1);
        iss.add(iss2);

        Point point=new Point();
        point.set(0,0);
        Point point2=new Point();
        // The lower cell's origin is at y = h/3, the highest point of its slanted top edge.
        point2.set(0,h/3);
        listPoint.add(point);
        listPoint.add(point2);
        CObject.setmListPath(pList);
        CObject.setmListLineStyle(listLine);
        CObject.setInsideSize(iss);
        CObject.setPoint(listPoint);
        return CObject;
    }

}
