/*
 * Changes only the page address; the connectivity check, WebView setup and ads are inherited from
 * RadarActivity.
 */
package com.telvotor.shiptracker;

/**
 * The ship schedule page: the same web screen as RadarActivity on its own address.
 */
public class SimpleRadarActivity extends RadarActivity {

    @Override
    protected int pageUrl() {
        return R.string.schedule_url;
    }
}
