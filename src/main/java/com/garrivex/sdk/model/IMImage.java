/*
 * Carries a picture's thumbnail URL, original URL, width and height as a Gson model with no
 * defaults, so any field absent from the JSON reads back as null. The @Expose marks matter only to
 * a Gson built to exclude unexposed fields. With both directions set to true, each field is still
 * written and read.
 */
package com.garrivex.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IMImage {
    @Expose(deserialize = true, serialize = true)
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    /**
     * JSON key originalUrl maps to the field originUrl and its accessors.
     */
    @Expose(deserialize = true, serialize = true)
    @SerializedName("originalUrl")
    private String originUrl;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("width")
    private Integer width;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("height")
    private Integer height;

    public Integer getHeight() {
        return height;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Integer getWidth() {
        return width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
