// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

/** What a crawled page says of itself: its address, title, description, site name and image. */
public class SourceContent {
    private String url = "";
    private String finalUrl = "";
    private String title = "";
    private String description = "";
    private String siteName = "";
    private String images = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The address the page was finally read from, after redirects; "" when it wasn't read. */
    public String getFinalUrl() {
        return finalUrl;
    }

    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /** The page's image address, "" when it names none. */
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
