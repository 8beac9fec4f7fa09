/*
 * Robolectric tests of the two web screens. RadarActivity and SimpleRadarActivity must each load
 * the page their string resource names, with JavaScript on. The radar's banner hides once
 * concierge is true. With no network the radar shows an error page whose reload button retries.
 */
package com.telvotor.shiptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class RadarTest {

    @Before
    public void setUp() {
        Start.createProviders();
    }

    /**
     * url is a string resource id; the check passes only if the WebView's last loaded URL equals
     * that string.
     */
    private static void assertShowsPage(Activity activity, int url) {
        WebView map = activity.findViewById(R.id.radar_webview);
        assertEquals(activity.getString(url), shadowOf(map).getLastLoadedUrl());
        assertTrue(map.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void radarShowsTheMapWithABannerForUsersWhoAreNotPro() {
        RadarActivity radar = Robolectric.buildActivity(RadarActivity.class).setup().get();
        assertShowsPage(radar, R.string.radar_url);
        assertEquals(View.VISIBLE, radar.findViewById(R.id.adView).getVisibility());

        // Written into the prefs file the app reads, before the second activity is built; the
        // first radar is not rebuilt, so only the new one hides the banner.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("concierge", true).apply();
        RadarActivity pro = Robolectric.buildActivity(RadarActivity.class).setup().get();
        assertEquals(View.GONE, pro.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void scheduleShowsItsOwnPage() {
        SimpleRadarActivity schedule = Robolectric.buildActivity(SimpleRadarActivity.class).setup().get();
        assertShowsPage(schedule, R.string.schedule_url);
    }

    @Test
    public void withoutNetworkTheErrorPageReloadsOnceTheNetworkIsBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, so setup shows the error page in place of the
        // WebView.
        shadowOf(cm).setActiveNetworkInfo(null);
        RadarActivity radar = Robolectric.buildActivity(RadarActivity.class).setup().get();
        assertNotNull(radar.findViewById(R.id.error_page));
        assertNull(radar.findViewById(R.id.radar_webview));

        // A reload while still offline keeps the error page.
        radar.findViewById(R.id.reload).performClick();
        assertNotNull(radar.findViewById(R.id.error_page));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With a connected Wi-Fi network set, the same button removes the error page and loads the
        // radar URL.
        radar.findViewById(R.id.reload).performClick();
        assertNull(radar.findViewById(R.id.error_page));
        assertShowsPage(radar, R.string.radar_url);
    }
}
