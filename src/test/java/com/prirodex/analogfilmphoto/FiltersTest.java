/*
 * Checks the photo filters under Robolectric. One small two-colour bitmap is run through
 * MagicFilterFactory.initFilters for each MagicFilterType, and the output pixels are compared with
 * the input and with each other. It also checks how FilterTypeHelper maps types to names and
 * thumbnails, and how many filters ConstantsFilter lists in total and per category. The tests
 * share no state.
 */
package com.prirodex.analogfilmphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.prirodex.analogfilmphoto.app.ConstantsFilter;
import com.prirodex.analogfilmphoto.filter.FilterTypeHelper;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterFactory;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterType;
import com.prirodex.analogfilmphoto.model.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    @Test
    public void everyFilterIsItsOwnAndNoneLeavesThePhoto() {
        Context context = RuntimeEnvironment.getApplication();
        // The bitmap is 4 by 1, so Wait.halves gives pixels 0 and 1 the first colour and pixels 2
        // and 3 the second, and each compared array holds four ints.
        Bitmap photo = Wait.halves(4, 1, Color.rgb(200, 120, 40), Color.rgb(30, 90, 160));
        // NONE must hand back exactly the input pixels, int for int.
        assertArrayEquals(Wait.pixels(photo), Wait.pixels(MagicFilterFactory.initFilters(MagicFilterType.NONE, context).filter(photo)));
        Set<String> results = new HashSet<>();
        for (MagicFilterType type : MagicFilterType.values()) {
            // int[] uses identity equality, so each output is turned into a string first; that way
            // the HashSet merges outputs with equal content.
            results.add(java.util.Arrays.toString(Wait.pixels(MagicFilterFactory.initFilters(type, context).filter(photo))));
        }
        // The sizes match only if no two types give the same pixels, and NONE is among them, so no
        // other filter may leave the photo unchanged.
        assertEquals(MagicFilterType.values().length, results.size());
    }

    @Test
    public void typesTakeTheirNamesAndThumbnailsFromTheCatalogue() {
        Context context = RuntimeEnvironment.getApplication();
        // The name is a string resource id, which the context resolves.
        assertEquals("Inkwell", context.getString(FilterTypeHelper.FilterType2Name(MagicFilterType.INKWELL)));
        // The thumbnail is a plain string, not a resource id.
        assertEquals("filter_1977", FilterTypeHelper.FilterType2Thumb(MagicFilterType.N1977));
        assertEquals("blend18", FilterTypeHelper.FilterType2Thumb(MagicFilterType.BLEND18));
    }

    @Test
    public void catalogueHoldsEveryFilterOnceAndByCategory() {
        List<Filter> all = ConstantsFilter.getAllFilter();
        Set<Integer> ids = new HashSet<>();
        for (Filter filter : all) {
            ids.add(filter.getFilterID());
        }
        assertEquals(62, all.size());
        // A duplicate id would shrink the set below 62.
        assertTrue(ids.contains(0) && ids.contains(61) && ids.size() == 62);
        // These are the expected counts for categories 0 to 3: 16 + 28 + 18 = 62, the whole
        // catalogue, and category 3 must come back empty.
        int[] sizes = {16, 28, 18, 0};
        for (int category = 0; category < sizes.length; category++) {
            List<Filter> some = ConstantsFilter.getAllFilterByType(category);
            assertEquals(sizes[category], some.size());
            for (Filter filter : some) {
                // Every filter in a category's list must carry the category that was asked for.
                assertEquals(category, filter.getFilterCategory());
            }
        }
    }
}
