/*
 * Builds the screen from a connectivity check each time showPage runs. Offline it shows the
 * no_internet layout; online it shows a WebView on the address from pageUrl(), which subclasses
 * override to reuse the whole flow. Ads appear only when the "concierge" preference is false or
 * missing.
 */
package com.telvotor.shiptracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.telvotor.shiptracker.databinding.NoInternetBinding;
import com.telvotor.shiptracker.databinding.RadarViewBinding;
import com.telvotor.shiptracker.helper.Constants;

/**
 * The live ship map in a WebView, with a banner ad for users who are not pro. Without a network
 * the no_internet page is shown until reload finds one.
 */
public class RadarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage();
    }

    // The address of the page this screen shows; SimpleRadarActivity shows the schedule instead.
    protected int pageUrl() {
        return R.string.radar_url;
    }

    private void showPage() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            NoInternetBinding errorPage = NoInternetBinding.inflate(getLayoutInflater());
            // Reload reruns the whole check, so a tap while still offline just inflates a fresh
            // error page.
            errorPage.reload.setOnClickListener(v -> showPage());
            setContentView(errorPage.getRoot());
            return;
        }
        RadarViewBinding binding = RadarViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // WebView keeps JavaScript off unless it is enabled here.
        binding.radarWebview.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, link taps would leave for an external browser; this one keeps
        // navigation inside the WebView.
        binding.radarWebview.setWebViewClient(new WebViewClient());
        binding.radarWebview.loadUrl(getString(pageUrl()));
        // A missing key reads as false, so ads load by default; the ads SDK is initialized only on
        // that branch, just before the first request.
        if (getSharedPreferences(Constants.SHARED_PREF, MODE_PRIVATE).getBoolean("concierge", false)) {
            binding.adView.setVisibility(View.GONE);
        } else {
            MobileAds.initialize(this);
            binding.adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
