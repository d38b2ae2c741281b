package com.garrivex.widget.linkpreview;

import java.util.ArrayList;
import java.util.List;

/**
 * What a page offers for a link preview: title, description and image URLs.
 */
public class SourceContent {
    private boolean success;
    private String url = "";
    private String title = "";
    private String description = "";
    private final List<String> images = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public List<String> getImages() {
        return images;
    }
}
