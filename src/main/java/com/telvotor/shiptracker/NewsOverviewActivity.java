/*
 * Lists the articles of one RSS feed and opens the article that is tapped. onCreate shows a
 * progress bar and starts the RssParser download. When parsing completes, the progress bar is
 * replaced by a RecyclerView backed by ArticleAdapter. On error, an indefinite Snackbar offers to
 * retry by recreating the activity. The item click listener indexes into articleList, which is set
 * only when parsing finishes.
 */
package com.telvotor.shiptracker;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.prof.rssparser.Article;
import com.prof.rssparser.OnTaskCompleted;
import com.prof.rssparser.Parser;

import java.util.List;
import java.util.Locale;

public class NewsOverviewActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;

    private RecyclerView.LayoutManager layoutManager;
    private String url = "https://www.offshore-energy.biz/markets/shipbuilding/feed/";
    private List<Article> articleList;
    ProgressBar pb;

    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_overview);


        Toolbar toolbar = findViewById(R.id.toolbar_news);
        setSupportActionBar(toolbar);
        // Enables the Up arrow, which onSupportNavigateUp turns into a Back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        pb = findViewById(R.id.loading_article_overview);

        // Get RecyclerView by ID
        recyclerView = findViewById(R.id.my_recycler_view);
        // The RecyclerView's own size does not depend on its adapter contents, so it can skip
        // relayout of itself when they change.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        Parser parser = new Parser();
        // All view changes in these callbacks are posted with runOnUiThread, so they run on the
        // main thread whichever thread delivers the result.
        parser.onFinish(new OnTaskCompleted() {

            @Override
            public void onTaskCompleted(List<Article> list) {
                // Logs the first description only when the list has one, so an empty feed does not
                // call get(0).
                if (!list.isEmpty()) {
                    Log.d("RRS", list.get(0).getDescription() );
                }
                mAdapter =  new ArticleAdapter(list);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pb.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(mAdapter);
                    }
                });
                // The click listener reads this field by position, so it must hold the same list
                // that was given to the adapter.
                articleList = list;
            }

            @Override
            public void onError(Exception e) {
                Log.d("RSS", "Error: " + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pb.setVisibility(View.GONE);
                        Snackbar.make(findViewById(android.R.id.content), R.string.news_error, Snackbar.LENGTH_INDEFINITE)
                                .setAction(R.string.try_again, v -> recreate()).show();
                    }
                });
            }
        });
        parser.execute(url);


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Devices set to German open the article link in a Custom Tab with a fixed toolbar
                // colour. All other locales open ArticleView, passing the article's content as the
                // "Article" extra.
                if (Locale.getDefault().getLanguage().equals("de")) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#222222"));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(NewsOverviewActivity.this, Uri.parse(articleList.get(position).getLink()));
                }else {
                    Intent intent = new Intent(getApplicationContext(), ArticleView.class);
                    intent.putExtra("Article", articleList.get(position).getContent());
                    startActivity(intent);
                }

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like Back, returning true to mark the event handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
