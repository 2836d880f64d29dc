/*
 * Builds the filter catalogue as lists of Filter objects, each made from a string resource, a key
 * string, an integer id and a group number of 0, 1 or 2. getAllFilter returns all three groups in
 * one list, and getAllFilterByType returns just one group. Both methods spell out the same entries
 * in the same order, so any change to one list has to be repeated in the other, or the full list
 * and the per-group lists will no longer match. Each call creates a fresh mutable ArrayList and
 * fresh Filter objects, so callers can modify what they get without affecting later calls.
 */
package com.prirodex.analogfilmphoto.app;

import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.model.Filter;

import java.util.ArrayList;
import java.util.List;

public class ConstantsFilter {

    /**
     * Returns all 62 entries: 16 in group 0, then 28 in group 1, then 18 in group 2. The result
     * equals the lists from getAllFilterByType(0), (1) and (2) joined in that order.
     */
    public static List<Filter> getAllFilter() {
        List<Filter> AllFilter = new ArrayList<>();
        // The first entry has id 0 and group 0, so index 0 of the full list is this filter.
        AllFilter.add(new Filter(R.string.filter_normal, "filter_normal", 0, 0));
        AllFilter.add(new Filter(R.string.filter_walden, "filter_walden", 1, 0));
        AllFilter.add(new Filter(R.string.filter_rise, "filter_rise", 2, 0));
        AllFilter.add(new Filter(R.string.filter_hudson, "filter_hudson", 3, 0));
        AllFilter.add(new Filter(R.string.filter_xproii, "filter_xproii", 4, 0));
        AllFilter.add(new Filter(R.string.filter_sierra, "filter_sierra", 5, 0));
        AllFilter.add(new Filter(R.string.filter_lomo, "filter_lomo", 6, 0));
        AllFilter.add(new Filter(R.string.filter_earlybird, "filter_earlybird", 7, 0));
        AllFilter.add(new Filter(R.string.filter_sutro, "filter_sutro", 8, 0));
        AllFilter.add(new Filter(R.string.filter_toaster, "filter_toaster", 9, 0));
        AllFilter.add(new Filter(R.string.filter_brannan, "filter_brannan", 10, 0));
        // Ids in group 0 jump from 10 to 12; id 11 is listed later, inside group 1.
        AllFilter.add(new Filter(R.string.filter_amaro, "filter_amaro", 12, 0));
        AllFilter.add(new Filter(R.string.filter_hefe, "filter_hefe", 13, 0));
        AllFilter.add(new Filter(R.string.filter_valencia, "filter_valencia", 14, 0));
        AllFilter.add(new Filter(R.string.filter_nashville, "filter_nashville", 15, 0));
        // Last entry of group 0; id 16 is skipped here and also appears in group 1.
        AllFilter.add(new Filter(R.string.filter_lordkelvin, "filter_lordkelvin", 17, 0));

        // Group 1 starts at id 18, so list position and id already differ: this entry is at index
        // 16 of the full list.
        AllFilter.add(new Filter(R.string.filter_goldenhousse, "filter_goldenhousse", 18, 1));
        AllFilter.add(new Filter(R.string.filter_lemon, "filter_lemon", 19, 1));
        AllFilter.add(new Filter(R.string.filter_mystery, "filter_mystery", 20, 1));
        AllFilter.add(new Filter(R.string.filter_toes, "filter_toes", 21, 1));
        AllFilter.add(new Filter(R.string.kisskiss, "kisskiss", 22, 1));
        AllFilter.add(new Filter(R.string.spark, "spark", 23, 1));
        AllFilter.add(new Filter(R.string.lullabye, "lullabye", 24, 1));
        // These two entries, ids 11 and 16, come in the middle of group 1 rather than in id order.
        // Code that needs a filter's id should read it from the Filter, not from its position in
        // the list.
        AllFilter.add(new Filter(R.string.filter_inkwell, "filter_inkwell", 11, 1));
        AllFilter.add(new Filter(R.string.filter_1977, "filter_1977", 16, 1));
        // From here group 1 continues with ids 25 to 43 in order.
        AllFilter.add(new Filter(R.string.old_post_cards,"old_post_cards",25,1));
        AllFilter.add(new Filter(R.string.wild_at_heart,"wild_at_heart",26,1));
        AllFilter.add(new Filter(R.string.moth_wing,"moth_wing",27,1));
        AllFilter.add(new Filter(R.string.august_march,"august_march",28,1));
        AllFilter.add(new Filter(R.string.afterglow,"afterglow",29,1));
        AllFilter.add(new Filter(R.string.twin_lungs,"twin_lungs",30,1));
        AllFilter.add(new Filter(R.string.blood_orange,"blood_orange",31,1));
        AllFilter.add(new Filter(R.string.rivers_and_rain,"rivers_and_rain",32,1));
        AllFilter.add(new Filter(R.string.greenenvy,"greenenvy",33,1));
        AllFilter.add(new Filter(R.string.piston,"piston",34,1));
        AllFilter.add(new Filter(R.string.colddesert,"colddesert",35,1));
        AllFilter.add(new Filter(R.string.country,"country",36,1));
        AllFilter.add(new Filter(R.string.trains,"trains",37,1));
        AllFilter.add(new Filter(R.string.fogy_blue,"fogy_blue",38,1));
        AllFilter.add(new Filter(R.string.fresh_blue,"fresh_blue",39,1));
        AllFilter.add(new Filter(R.string.ghostinyourhead,"ghostinyourhead",40,1));
        AllFilter.add(new Filter(R.string.windowwarmth,"windowwarmth",41,1));
        AllFilter.add(new Filter(R.string.babyface,"babyface",42,1));
        // Last entry of group 1, id 43, at index 43 of the full list.
        AllFilter.add(new Filter(R.string.skyblue,"skyblue",43,1));


        // Group 2 has ids 44 to 61 in order. Their key strings are "blend1" to "blend18" and their
        // resources are blend_01 to blend_18, so key and resource names use different number
        // formats.
        AllFilter.add(new Filter(R.string.blend_01,"blend1",44,2));
        AllFilter.add(new Filter(R.string.blend_02,"blend2",45,2));
        AllFilter.add(new Filter(R.string.blend_03,"blend3",46,2));
        AllFilter.add(new Filter(R.string.blend_04,"blend4",47,2));
        AllFilter.add(new Filter(R.string.blend_05,"blend5",48,2));
        AllFilter.add(new Filter(R.string.blend_06,"blend6",49,2));
        AllFilter.add(new Filter(R.string.blend_07,"blend7",50,2));
        AllFilter.add(new Filter(R.string.blend_08,"blend8",51,2));
        AllFilter.add(new Filter(R.string.blend_09,"blend9",52,2));
        AllFilter.add(new Filter(R.string.blend_10,"blend10",53,2));
        AllFilter.add(new Filter(R.string.blend_11,"blend11",54,2));
        AllFilter.add(new Filter(R.string.blend_12,"blend12",55,2));
        AllFilter.add(new Filter(R.string.blend_13,"blend13",56,2));
        AllFilter.add(new Filter(R.string.blend_14,"blend14",57,2));
        AllFilter.add(new Filter(R.string.blend_15,"blend15",58,2));
        AllFilter.add(new Filter(R.string.blend_16,"blend16",59,2));
        AllFilter.add(new Filter(R.string.blend_17,"blend17",60,2));
        AllFilter.add(new Filter(R.string.blend_18,"blend18",61,2));
        // A new list on every call; nothing is cached between calls.
        return AllFilter;
    }

    /**
     * Returns the entries of one group, in the same order and with the same values as in
     * getAllFilter.
     */
    public static List<Filter> getAllFilterByType(int filtertype) {

        // Starts empty, so a group number other than 0, 1 or 2 returns an empty list instead of
        // failing.
        List<Filter> AllFilter = new ArrayList<>();
        // There is no default branch; unmatched values fall through to the return with the list
        // still empty.
        switch (filtertype) {
            // 16 entries, identical to the first part of getAllFilter.
            case 0:
                AllFilter.add(new Filter(R.string.filter_normal, "filter_normal", 0, 0));
                AllFilter.add(new Filter(R.string.filter_walden, "filter_walden", 1, 0));
                AllFilter.add(new Filter(R.string.filter_rise, "filter_rise", 2, 0));
                AllFilter.add(new Filter(R.string.filter_hudson, "filter_hudson", 3, 0));
                AllFilter.add(new Filter(R.string.filter_xproii, "filter_xproii", 4, 0));
                AllFilter.add(new Filter(R.string.filter_sierra, "filter_sierra", 5, 0));
                AllFilter.add(new Filter(R.string.filter_lomo, "filter_lomo", 6, 0));
                AllFilter.add(new Filter(R.string.filter_earlybird, "filter_earlybird", 7, 0));
                AllFilter.add(new Filter(R.string.filter_sutro, "filter_sutro", 8, 0));
                AllFilter.add(new Filter(R.string.filter_toaster, "filter_toaster", 9, 0));
                AllFilter.add(new Filter(R.string.filter_brannan, "filter_brannan", 10, 0));
                AllFilter.add(new Filter(R.string.filter_amaro, "filter_amaro", 12, 0));
                AllFilter.add(new Filter(R.string.filter_hefe, "filter_hefe", 13, 0));
                AllFilter.add(new Filter(R.string.filter_valencia, "filter_valencia", 14, 0));
                AllFilter.add(new Filter(R.string.filter_nashville, "filter_nashville", 15, 0));
                AllFilter.add(new Filter(R.string.filter_lordkelvin, "filter_lordkelvin", 17, 0));

                break;
            // 28 entries, including ids 11 and 16 in the same out-of-order positions as in
            // getAllFilter.
            case 1:

                AllFilter.add(new Filter(R.string.filter_goldenhousse, "filter_goldenhousse", 18, 1));
                AllFilter.add(new Filter(R.string.filter_lemon, "filter_lemon", 19, 1));
                AllFilter.add(new Filter(R.string.filter_mystery, "filter_mystery", 20, 1));
                AllFilter.add(new Filter(R.string.filter_toes, "filter_toes", 21, 1));
                AllFilter.add(new Filter(R.string.kisskiss, "kisskiss", 22, 1));
                AllFilter.add(new Filter(R.string.spark, "spark", 23, 1));
                AllFilter.add(new Filter(R.string.lullabye, "lullabye", 24, 1));
                AllFilter.add(new Filter(R.string.filter_inkwell, "filter_inkwell", 11, 1));
                AllFilter.add(new Filter(R.string.filter_1977, "filter_1977", 16, 1));
                AllFilter.add(new Filter(R.string.old_post_cards,"old_post_cards",25,1));
                AllFilter.add(new Filter(R.string.wild_at_heart,"wild_at_heart",26,1));
                AllFilter.add(new Filter(R.string.moth_wing,"moth_wing",27,1));
                AllFilter.add(new Filter(R.string.august_march,"august_march",28,1));
                AllFilter.add(new Filter(R.string.afterglow,"afterglow",29,1));
                AllFilter.add(new Filter(R.string.twin_lungs,"twin_lungs",30,1));
                AllFilter.add(new Filter(R.string.blood_orange,"blood_orange",31,1));
                AllFilter.add(new Filter(R.string.rivers_and_rain,"rivers_and_rain",32,1));
                AllFilter.add(new Filter(R.string.greenenvy,"greenenvy",33,1));
                AllFilter.add(new Filter(R.string.piston,"piston",34,1));
                AllFilter.add(new Filter(R.string.colddesert,"colddesert",35,1));
                AllFilter.add(new Filter(R.string.country,"country",36,1));
                AllFilter.add(new Filter(R.string.trains,"trains",37,1));
                AllFilter.add(new Filter(R.string.fogy_blue,"fogy_blue",38,1));
                AllFilter.add(new Filter(R.string.fresh_blue,"fresh_blue",39,1));
                AllFilter.add(new Filter(R.string.ghostinyourhead,"ghostinyourhead",40,1));
                AllFilter.add(new Filter(R.string.windowwarmth,"windowwarmth",41,1));
                AllFilter.add(new Filter(R.string.babyface,"babyface",42,1));
                AllFilter.add(new Filter(R.string.skyblue,"skyblue",43,1));


                break;
            // 18 entries with ids 44 to 61, identical to the last part of getAllFilter.
            case 2:

                AllFilter.add(new Filter(R.string.blend_01,"blend1",44,2));
                AllFilter.add(new Filter(R.string.blend_02,"blend2",45,2));
                AllFilter.add(new Filter(R.string.blend_03,"blend3",46,2));
                AllFilter.add(new Filter(R.string.blend_04,"blend4",47,2));
                AllFilter.add(new Filter(R.string.blend_05,"blend5",48,2));
                AllFilter.add(new Filter(R.string.blend_06,"blend6",49,2));
                AllFilter.add(new Filter(R.string.blend_07,"blend7",50,2));
                AllFilter.add(new Filter(R.string.blend_08,"blend8",51,2));
                AllFilter.add(new Filter(R.string.blend_09,"blend9",52,2));
                AllFilter.add(new Filter(R.string.blend_10,"blend10",53,2));
                AllFilter.add(new Filter(R.string.blend_11,"blend11",54,2));
                AllFilter.add(new Filter(R.string.blend_12,"blend12",55,2));
                AllFilter.add(new Filter(R.string.blend_13,"blend13",56,2));
                AllFilter.add(new Filter(R.string.blend_14,"blend14",57,2));
                AllFilter.add(new Filter(R.string.blend_15,"blend15",58,2));
                AllFilter.add(new Filter(R.string.blend_16,"blend16",59,2));
                AllFilter.add(new Filter(R.string.blend_17,"blend17",60,2));
                AllFilter.add(new Filter(R.string.blend_18,"blend18",61,2));
                break;
        }

        // Indexes in this list restart at 0 for each group: getAllFilterByType(2).get(0) is the
        // filter with id 44.
        return AllFilter;
    }

}
