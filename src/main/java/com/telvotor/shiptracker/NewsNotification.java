/*
 * Broadcast receiver that posts a news notification using the title NewsService saved earlier. On
 * every broadcast it first ensures the notification channel exists, then builds the notification
 * from the "NewsTitle" preference; tapping it opens NewsOverviewActivity. If no title has been
 * saved yet, nothing is posted.
 */
package com.telvotor.shiptracker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NewsNotification extends BroadcastReceiver {

    Context mContext;
    SharedPreferences sp;


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("NewsRequest", "Notification Mode ...");


        // Kept in a field because both helper methods read it. It and sp must be set before they
        // are called.
        mContext = context;

        sp = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        createNotificationChannel();
        sendNotification();
    }

    /**
     * Creating a channel whose id already exists leaves it in place, only updating its name and
     * description, so this can run on every broadcast.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Flightradar News";
            String description = "Get the latest aviation news";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel id must match the one given to NotificationCompat.Builder in
            // sendNotification, or the notification is not shown on API 26 and later.
            NotificationChannel channel = new NotificationChannel("Flightradar News", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void sendNotification(){
        Log.d("NewsRequest","Notification Mode...");

        String title = sp.getString("NewsTitle", "empty");
        // "empty" is the default returned when the key is missing, and it serves here as the
        // marker for no stored title.
        if (title.equals("empty")) {
            Log.d("NewsRequest","no title saved yet");
        }else {
            Intent intent = new Intent(mContext, NewsOverviewActivity.class);
            // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TASK makes
            // the news list the only activity in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);

            Log.d("NewsRequest","notification sent");
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "Flightradar News")
                    .setSmallIcon(R.drawable.ic_radar)
                    .setContentTitle(title)
                    .setContentText("[...] Click to read the whole news article")
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText("[...] Click to read the whole news article"))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            // Add as notification
            NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
            // A fixed notification id, so each new notification replaces the previous one instead
            // of adding another.
            manager.notify(69, builder.build());
        }


    }
}
