/*
 * Looks up the display name resource and the thumbnail of a filter type. It scans the
 * ConstantsFilter list, loaded once when the class initialises, for the first entry whose id
 * equals the type's ordinal.
 */
package com.prirodex.analogfilmphoto.filter;

import com.prirodex.analogfilmphoto.app.ConstantsFilter;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterType;
import com.prirodex.analogfilmphoto.model.Filter;

import java.util.List;

// names and thumbnails of the filter types, from app.ConstantsFilter: the entry whose FilterID is the type's ordinal
public class FilterTypeHelper {

    private static final List<Filter> FILTERS = ConstantsFilter.getAllFilter();

    private static Filter filterOf(MagicFilterType filterType) {
        for (Filter filter : FILTERS) {
            if (filter.getFilterID() == filterType.ordinal()) {
                return filter;
            }
        }
        // A type with no matching entry fails here instead of returning null, so both lookups
        // throw.
        throw new IllegalArgumentException("No filter entry for " + filterType);
    }

    public static int FilterType2Name(MagicFilterType filterType) {
        return filterOf(filterType).getFilterName();
    }

    public static String FilterType2Thumb(MagicFilterType filterType) {
        return filterOf(filterType).getFilterThumb();
    }
}
