/*
 * Carries link preview data parsed from JSON whose keys begin with a capital letter, such as Title
 * and Site_name, mapped onto lower-camel fields. Every field, including Images and both times, is
 * kept as a raw string. There are no setters, so values arrive through Gson's field mapping.
 */
package com.garrivex.sdk.model;

import com.google.gson.annotations.SerializedName;

public class UrlPreview {

    /**
     * Times are kept as the strings sent; nothing here parses them into dates.
     */
    @SerializedName("Createdtime")
    private String createdTime;

    @SerializedName("Description")
    private String description;

    @SerializedName("Hostname")
    private String hostName;

    /**
     * Kept as one string as received; nothing here splits it into separate image entries.
     */
    @SerializedName("Images")
    private String images;

    @SerializedName("Site_name")
    private String siteName;

    @SerializedName("Title")
    private String title;

    @SerializedName("Updatedtime")

    private String updatedTime;

    @SerializedName("Url")
    private String url;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public String getHostName() {
        return hostName;
    }

    public String getImages() {
        return images;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Null fields print inside the quotes as null, e.g. title='null'.
        return "UrlPreview{" +
                "createdTime='" + createdTime + '\'' +
                ", description='" + description + '\'' +
                ", hostName='" + hostName + '\'' +
                ", images='" + images + '\'' +
                ", siteName='" + siteName + '\'' +
                ", title='" + title + '\'' +
                ", updatedTime='" + updatedTime + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
