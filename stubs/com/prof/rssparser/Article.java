// Replacement for the RSS parser library's Article: one feed <item>, filled in by Parser.
// Fields missing from the item are null.
package com.prof.rssparser;

/**
 * Lacks the library's getAuthor and getCategories.
 */
public class Article {
    private final String title, link, pubDate, description, content, image;

    Article(String title, String link, String pubDate, String description, String content, String image) {
        this.title = title;
        this.link = link;
        this.pubDate = pubDate;
        this.description = description;
        this.content = content;
        this.image = image;
    }

    public String getTitle() { return title; }

    public String getLink() { return link; }

    public String getPubDate() { return pubDate; }

    public String getDescription() { return description; }

    /** The item's content:encoded HTML. */
    public String getContent() { return content; }

    /** Enclosure or media: image url, else the first <img> of the description, else null. */
    public String getImage() { return image; }
}
