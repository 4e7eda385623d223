package com.ixdelia.carautorepairguide2;

/**
 * One row of the home screen: a fixed tip (with the activity class it opens) or a stored promo
 * entry (with the URL it opens).
 */
public class ListItem {

    private final int type;
    private final String title;
    private final String subTitle;
    private final String url;
    private final String media;
    private final String className;

    public ListItem(int type, String title, String url, String media, String className) {
        this(type, title, "", url, media, className);
    }

    public ListItem(int type, String title, String subTitle, String url, String media, String className) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.url = url;
        this.media = media;
        this.className = className;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getClassName() {
        return className;
    }
}
