/*
 * Maps a template index to the style class that builds its collage for a w by h canvas; indices 0
 * to 4 select Style1, Style4, Style3, Style2 and Style5, in that order.
 */
package com.prirodex.analogfilmphoto.collage.template;

import com.prirodex.analogfilmphoto.collage.Item.Collage;

public class TemplateHelper {
    public static Collage getCollageInfo(int position,int w,int h){
        Collage collage;
        switch (position){
            case 0:
                collage = Style1.getPath(w, h);
                break;
            case 1:
                collage = Style4.getPath(w, h);
                break;
            case 2:
                collage = Style3.getPath(w, h);
                break;
            case 3:
                collage = Style2.getPath(w, h);
                break;
            case 4:
                collage = Style5.getPath(w, h);
                break;
            // Any other index, negative ones included, falls back to Style1.
            default:
                collage = Style1.getPath(w, h);
                break;

        }
        return collage;
    }

}
