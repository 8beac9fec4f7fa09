/*
 * Broadcast receiver that, each time it fires, hands its context to a new NewsService and calls
 * requestNews, which saves the latest news title for NewsNotification to show.
 */
package com.telvotor.shiptracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class NewsRequest extends BroadcastReceiver {

    Context mContext;
    SharedPreferences sp;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("NewsRequest","Request mode ...");

        mContext = context;
        sp = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);


        NewsService newsService = new NewsService(context);
        newsService.requestNews();


    }
}
