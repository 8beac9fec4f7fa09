// Stand-in for AdMob (no ads can be served here): the error every ad load reports.
package com.google.android.gms.ads;

/**
 * Carries no error code.
 */
public class LoadAdError {
}
