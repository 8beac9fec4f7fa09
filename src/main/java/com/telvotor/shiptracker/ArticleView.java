/*
 * Displays one article's HTML in a WebView created in code rather than from a layout, so the view
 * fills the whole content area of the screen.
 */
package com.telvotor.shiptracker;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the HTML content of a news article, handed in the Intent extra "Article".
 */
public class ArticleView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The markup is the extra itself, loaded with no base URL.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("Article"), "text/html", "UTF-8", null);
    }
}
