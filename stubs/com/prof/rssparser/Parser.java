// Replacement for the RSS parser library: downloads an RSS 2.0 feed on a background thread, parses
// its items with XmlPullParser and reports the articles (or the error) on the main thread.
package com.prof.rssparser;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads a feed on a new thread, following at most five redirects with 15-second timeouts and
 * throwing on non-2xx codes, then reads items with a namespace-aware pull parser. Each item keeps
 * title, link, pubDate, description and content:encoded. Its image is the first image enclosure or
 * media url, else any other enclosure, else the first img src in the description. The list or the
 * exception is posted to the main thread for the callback given to onFinish.
 */
public class Parser {
    private static final String CONTENT_NS = "http://purl.org/rss/1.0/modules/content/";
    private static final String MEDIA_NS = "http://search.yahoo.com/mrss";
    private static final Pattern IMG = Pattern.compile("<img[^>]+src\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnTaskCompleted callback;

    public void onFinish(OnTaskCompleted callback) {
        this.callback = callback;
    }

    public void execute(final String url) {
        new Thread(() -> {
            try (InputStream in = open(url)) {
                List<Article> list = parse(in);
                main.post(() -> { if (callback != null) callback.onTaskCompleted(list); });
            } catch (Exception e) {
                main.post(() -> { if (callback != null) callback.onError(e); });
            }
        }, "RssParser").start();
    }

    /** Opens the url, following up to 5 redirects (also across http/https); non-2xx answers throw. */
    private static InputStream open(String url) throws IOException {
        for (int i = 0; i < 5; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            int code = c.getResponseCode();
            String location = c.getHeaderField("Location");
            if (code >= 300 && code < 400 && location != null) {
                url = new URL(c.getURL(), location).toString();
                c.disconnect();
                continue;
            }
            if (code < 200 || code >= 300) {
                c.disconnect();
                throw new IOException("HTTP " + code + " for " + url);
            }
            return c.getInputStream();
        }
        throw new IOException("Too many redirects for " + url);
    }

    static List<Article> parse(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser xp = Xml.newPullParser();
        xp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        xp.setInput(in, null);
        List<Article> list = new ArrayList<>();
        // title, link, pubDate, description, content, image, any enclosure; null outside an <item>
        String[] f = null;
        for (int ev = xp.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = xp.next()) {
            String name = xp.getName(), ns = xp.getNamespace();
            if (ev == XmlPullParser.START_TAG && "item".equals(name) && ns.isEmpty()) {
                f = new String[7];
            } else if (ev == XmlPullParser.START_TAG && f != null) {
                if (ns.isEmpty()) {
                    int i = name.equals("title") ? 0 : name.equals("link") ? 1 : name.equals("pubDate") ? 2
                            : name.equals("description") ? 3 : -1;
                    if (i >= 0) f[i] = xp.nextText().trim();
                    if (name.equals("enclosure")) {
                        String type = xp.getAttributeValue(null, "type");
                        f[type != null && type.startsWith("image") && f[5] == null ? 5 : 6] = xp.getAttributeValue(null, "url");
                    }
                } else if (ns.equals(CONTENT_NS) && name.equals("encoded")) {
                    f[4] = xp.nextText().trim();
                } else if (ns.startsWith(MEDIA_NS) && (name.equals("content") || name.equals("thumbnail")) && f[5] == null) {
                    f[5] = xp.getAttributeValue(null, "url");
                }
            } else if (ev == XmlPullParser.END_TAG && "item".equals(name) && ns.isEmpty() && f != null) {
                String image = f[5] != null ? f[5] : f[6];
                Matcher m = f[3] == null ? null : IMG.matcher(f[3]);
                if (image == null && m != null && m.find()) image = m.group(1);
                list.add(new Article(f[0], f[1], f[2], f[3], f[4], image));
                f = null;
            }
        }
        return list;
    }
}
