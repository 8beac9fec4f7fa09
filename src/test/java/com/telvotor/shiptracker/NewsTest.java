package com.telvotor.shiptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * The current year goes into every pubDate, so no feed item ever falls in a past year whenever
     * the tests run.
     */
    static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    /**
     * 400 characters, longer than the 300 the list keeps of a description.
     */
    static final String LONG = "0123456789".repeat(40);
    /**
     * The first item needs cutting; the second already ends in " [...]", to check the marker is
     * not added twice.
     */
    static final String SHIP_FEED = feed(item("Tanker launched", LONG), item("Ferry delivered", "Short news [...]"));

    /**
     * Servers and socket factories live for the whole class; startServers fills them once and
     * stopServers clears them.
     */
    static HttpsServer offshore;
    static HttpServer local;
    static SSLSocketFactory defaultFactory, trusting;
    static byte[] png;
    /**
     * Volatile because the server handlers read them on their own threads while tests write them
     * on the main thread.
     */
    static volatile String offshoreFeed, airlineFeed;
    static volatile int offshoreStatus, airlineStatus;
    /**
     * Counts only feed requests to the plain HTTP server, not image requests, so retry tests see
     * exactly how many fetches happened.
     */
    static final AtomicInteger airlineHits = new AtomicInteger();

    Application app;

    /**
     * Builds one RSS item whose link derives from the title, whose full text is one paragraph
     * ending in " in full", and whose enclosure image is served by the local HTTP server.
     */
    static String item(String title, String description) {
        return "<item><title>" + title + "</title><link>" + link(title) + "</link><pubDate>Mon, 14 Dec " + YEAR
                + " 10:00:00 +0000</pubDate><description><![CDATA[" + description + "]]></description>"
                + "<content:encoded><![CDATA[<p>" + title + " in full</p>]]></content:encoded>"
                + "<enclosure url=\"http://127.0.0.1/ship.png\" type=\"image/png\"/></item>";
    }

    static String link(String title) {
        // Lowercases with Locale.ROOT and turns spaces into hyphens, so "Tanker launched" gives
        // the path tanker-launched.
        return "https://www.offshore-energy.biz/" + title.toLowerCase(Locale.ROOT).replace(' ', '-') + "/";
    }

    static String feed(String... items) {
        // Declares the content namespace so the content:encoded element in each item is valid XML.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\" xmlns:content="
                + "\"http://purl.org/rss/1.0/modules/content/\"><channel><title>News</title>"
                + String.join("", items) + "</channel></rss>";
    }

    /** Serves ship.png, else the feed (or its error status) of the server's host. */
    static HttpHandler serve(boolean tls) {
        return ex -> {
            byte[] body = png;
            int status = 200;
            // Image requests always get the PNG with 200, whatever status the feeds are set to.
            if (!ex.getRequestURI().getPath().endsWith(".png")) {
                if (!tls) {
                    airlineHits.incrementAndGet();
                }
                status = tls ? offshoreStatus : airlineStatus;
                // A non-200 status is sent with the body "error" instead of the feed.
                body = (status == 200 ? (tls ? offshoreFeed : airlineFeed) : "error").getBytes(StandardCharsets.UTF_8);
            }
            // The exact body length is announced up front, so the response is not chunked.
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        };
    }

    /** Starts the servers once, inside the test environment so the SSL context uses its TLS provider. */
    static void startServers() throws Exception {
        // The guard keys on local, which stopServers sets back to null, so a later class starts
        // the servers again.
        if (local != null) {
            return;
        }
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        // One keystore resource serves as both key material and trust store, so the client trusts
        // exactly the server's certificate.
        try (InputStream in = NewsTest.class.getResourceAsStream("/feed.p12")) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4 by 3 image, whose size the list test checks again after it is decoded on the card.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        // Backlog 0 leaves the queue length to the system default.
        offshore = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        offshore.setHttpsConfigurator(new HttpsConfigurator(ctx));
        offshore.createContext("/", serve(true));
        local = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        local.createContext("/", serve(false));
        offshore.start();
        local.start();
        // The process-wide default is saved before any test replaces it, so stopServers can
        // restore it.
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        trusting = ctx.getSocketFactory();
    }

    @AfterClass
    public static void stopServers() {
        if (defaultFactory != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        }
        if (offshore != null) {
            offshore.stop(0);
        }
        if (local != null) {
            local.stop(0);
        }
        offshore = null;
        local = null;
    }

    @Before
    public void setUp() throws Exception {
        Start.createProviders();
        startServers();
        // Installed before every test because the default is process-wide and stopServers puts the
        // original back after the class.
        HttpsURLConnection.setDefaultSSLSocketFactory(trusting);
        app = RuntimeEnvironment.getApplication();
        offshoreFeed = SHIP_FEED;
        // Its first title, "Jet news", is the one the background fetch must store.
        airlineFeed = feed(item("Jet news", "First"), item("Old jet news", "Second"));
        offshoreStatus = 200;
        airlineStatus = 200;
        // Reset so a count from an earlier test cannot satisfy a later wait.
        airlineHits.set(0);
    }

    /** Idles the main looper (advancing its clock) with short sleeps until done or 10 s passed. */
    static boolean await(BooleanSupplier done, long millis) throws InterruptedException {
        // Each round moves the main looper's clock 20 ms and sleeps 20 ms of real time so
        // background fetch threads can progress; the last check is returned rather than thrown, so
        // a timeout gives false.
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    static RecyclerView loadedList(NewsOverviewActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // A drawable on the first card's image means both the feed and the enclosure image have
        // arrived.
        assertTrue(await(() -> list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.article_image)).getDrawable() != null, 10000));
        return list;
    }

    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    static void tap(RecyclerView list) {
        View card = list.getChildAt(0);
        // Down and up at the card's centre 50 ms apart form a single tap for
        // RecyclerItemClickListener's detector; the one-second idle runs posted work before the
        // started intent is read.
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void newsListShowsTheFeedAndOpensTheTappedArticle() throws Exception {
        NewsOverviewActivity activity = Robolectric.buildActivity(NewsOverviewActivity.class).setup().get();
        RecyclerView list = loadedList(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_article_overview).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        View card = list.getChildAt(0);
        assertEquals("Tanker launched", text(card, R.id.article_title));
        assertEquals(link("Tanker launched"), text(card, R.id.article_source));
        // Only the part of pubDate before the year is expected on the card.
        assertEquals("Mon, 14 Dec ", text(card, R.id.article_date));
        Spanned description = (Spanned) ((TextView) card.findViewById(R.id.article_description)).getText();
        // Worked case: the 400 characters are cut to 300, marked with " [...]", then followed by a
        // blank line and "Read more"; the bold span starts 9 characters before the end, exactly on
        // "Read more".
        assertEquals(LONG.substring(0, 300) + " [...]\n\nRead more", description.toString());
        StyleSpan bold = description.getSpans(0, description.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(description.length() - "Read more".length(), description.getSpanStart(bold));
        Bitmap image = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.article_image)).getDrawable()).getBitmap();
        assertEquals(4, image.getWidth());
        assertEquals(3, image.getHeight());

        // With an English locale a tap opens ArticleView with the content:encoded HTML; with
        // German it opens the link through ACTION_VIEW. The default locale is restored in finally
        // because every test in the JVM shares it.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.ENGLISH);
            tap(list);
            Intent article = shadowOf(activity).getNextStartedActivity();
            assertEquals(ArticleView.class.getName(), article.getComponent().getClassName());
            assertEquals("<p>Tanker launched in full</p>", article.getStringExtra("Article"));

            Locale.setDefault(Locale.GERMAN);
            tap(list);
            Intent tab = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(link("Tanker launched"), tab.getDataString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void articleViewShowsTheArticleHtml() {
        String html = "<h1>Tanker launched</h1><p>The hull left the dock.</p>";
        Intent intent = new Intent(app, ArticleView.class).putExtra("Article", html);
        ArticleView activity = Robolectric.buildActivity(ArticleView.class, intent).setup().get();
        // ArticleView's WebView is the only child of the content frame, since it is passed
        // straight to setContentView.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void backgroundFetchStoresTheFirstTitle() throws Exception {
        // The stored title is polled for, since it may appear only after onReceive returns; it
        // comes from the plain HTTP server's feed.
        new NewsRequest().onReceive(app, new Intent());
        assertTrue(await(() -> prefs().contains("NewsTitle"), 10000));
        assertEquals("Jet news", prefs().getString("NewsTitle", null));
    }

    @Test
    public void notificationShowsTheStoredTitleAndOpensTheNews() {
        // commit writes synchronously, before the receiver reads the title.
        prefs().edit().putString("NewsTitle", "Jet news").commit();
        new NewsNotification().onReceive(app, new Intent());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // 69 is the id the notification is posted under.
        Notification notification = shadowOf(manager).getNotification(69);
        assertEquals("Jet news", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Flightradar News", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("Flightradar News"));
        // The saved intent behind the content PendingIntent must target NewsOverviewActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NewsOverviewActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void descriptionIsCutAt300AndMarkedOnlyOnce() throws Exception {
        RecyclerView list = loadedList(Robolectric.buildActivity(NewsOverviewActivity.class).setup().get());
        // The unchecked cast lets the test create and bind holders itself.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        String[] expected = {LONG.substring(0, 300) + " [...]", "Short news [...]"};
        for (int i = 0; i < 2; i++) {
            // Binding fresh holders at positions 0 and 1 checks both items whatever cards are on
            // screen; the second, already ending in " [...]", must keep a single marker.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(expected[i] + "\n\nRead more", text(holder.itemView, R.id.article_description));
        }
    }

    @Test
    public void failingFetchIsRetriedFiveTimesThenStops() throws Exception {
        airlineStatus = 500;
        new NewsService(app).requestNews();
        // Six hits mean the first request plus five retries.
        assertTrue(await(() -> airlineHits.get() >= 6, 10000));
        // With a condition that is never true, await just pumps the looper for one second.
        await(() -> false, 1000); // a 7th request would come within milliseconds
        assertEquals(6, airlineHits.get());
        // Every attempt failed, so no title was stored.
        assertFalse(prefs().contains("NewsTitle"));
    }

    @Test
    public void noStoredTitleGivesNoNotification() {
        new NewsNotification().onReceive(app, new Intent());
        // Without a stored title the receiver posts nothing at all.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void failedFeedShowsAnErrorAndRetries() throws Exception {
        // Only the HTTPS feed fails here.
        offshoreStatus = 500;
        NewsOverviewActivity activity = Robolectric.buildActivity(NewsOverviewActivity.class).setup().get();
        View pb = activity.findViewById(R.id.loading_article_overview);
        assertTrue(await(() -> pb.getVisibility() == View.GONE, 10000));
        // The first log entry under the RSS tag must carry the HTTP status.
        assertTrue(ShadowLog.getLogsForTag("RSS").get(0).msg.contains("HTTP 500"));
        assertEquals(View.GONE, activity.findViewById(R.id.my_recycler_view).getVisibility());
        View bar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("The news could not be loaded.", ((TextView) bar).getText().toString());

        // The status is restored before tapping retry; the retry destroys this activity, and the
        // new instance is taken as the resumed one from the lifecycle registry.
        offshoreStatus = 200;
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(await(() -> activity.isDestroyed(), 10000));
        NewsOverviewActivity again = (NewsOverviewActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).iterator().next();
        // Two items show the second load read the restored feed.
        assertEquals(2, loadedList(again).getAdapter().getItemCount());
    }

    /**
     * Same file name as Constants.SHARED_PREF, written as a literal.
     */
    SharedPreferences prefs() {
        return app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }
}
