/*
 * Downloads an RSS feed and saves the first article's title under "NewsTitle" in "my_prefs", where
 * NewsNotification reads it. requestNews starts an asynchronous parse. An error calls requestNews
 * again while connection_attempts is at most 5, so one instance makes up to six attempts in total.
 */
package com.telvotor.shiptracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.prof.rssparser.Article;
import com.prof.rssparser.OnTaskCompleted;
import com.prof.rssparser.Parser;

import java.util.List;

public class NewsService {

    Context context;

    SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * Shared by every retry of this instance and never reset, so a later requestNews on the same
     * object gets fewer retries.
     */
    int connection_attempts = 1;

    private String url = "http://www.airlinereporter.com/feed/";

    public NewsService(Context appcontext) {
        context = appcontext;
    }


    public void requestNews(){
        sp = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        Log.d("NewsRequest","Request Mode...");
        Parser parser = new Parser();
        parser.onFinish(new OnTaskCompleted() {

            @Override
            public void onTaskCompleted(List<Article> articleList) {
                // An empty feed returns early and leaves any previously stored title unchanged.
                if (articleList.isEmpty()) {
                    return;
                }
                String title = articleList.get(0).getTitle();
                Log.d("News request", "Title: " + title);

                editor = sp.edit();
                editor.putString("NewsTitle", title);
                editor.apply();
            }

            @Override
            public void onError(Exception e) {
                Log.d("RSS", "Error: " + e.getMessage());
                // Trace: errors at attempts 1 through 5 each start a retry, raising the counter to
                // 6. A sixth error then stops retrying.
                if(connection_attempts <= 5) {
                    requestNews();
                    connection_attempts++;
                }
            }
        });
        parser.execute(url);
    }
}
