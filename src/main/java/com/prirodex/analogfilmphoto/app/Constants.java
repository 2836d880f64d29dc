package com.prirodex.analogfilmphoto.app;

import com.prirodex.analogfilmphoto.filter.helper.MagicFilterType;

public class Constants {
    // the filters the effect list shows, in order
    public static final MagicFilterType[] types = MagicFilterType.values();
}
