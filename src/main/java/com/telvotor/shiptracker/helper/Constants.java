/*
 * Names of the preferences file and of keys shared between writers and readers, so both sides use
 * identical strings.
 */
package com.telvotor.shiptracker.helper;

public class Constants {
    // The preferences file that every screen reads.
    public static final String SHARED_PREF = "my_prefs";
    public static final String IS_LANDINGPAGE_TEST = "is_landingpage_test";
    public static final String USE_COUNT_RADAR = "use_count_radar";
    public static final String USE_COUNT_NEWS = "use_count_news";
    public static final String USE_COUNT_AFFILIATE = "use_count_affiliate";
}
