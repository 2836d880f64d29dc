/*
 * Holds shared constants: a default file name, a data name, string keys grouped under SHAREDPREF,
 * two flip directions and three distinct fetch status codes.
 */
package com.prirodex.analogfilmphoto.app;

public class Constant {

    public static String DEFAUFILENAME = "Candycamera";

    public interface VAR {
        String DATANAME = "9Camera";
    }

    public interface SHAREDPREF {
        String DATANAME = "flash";
        String QUALITY = "quality";
        String FLASH = "flashstate";
        String AUTOSHOFACE = "autoshotface";
        String CONSHOT = "conshot";
        String TOUCHTOSHOT = "touchtoshot";
    }

    public static final int FLIP_V = 0;
    public static final int FLIP_H = 1;
    public static final int FETCH_STARTED = 2001;
    public static final int FETCH_COMPLETED = 2002;
    public static final int ERROR = 2003;

}
