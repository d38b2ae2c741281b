/*
 * Wraps one Attraction.Photo, with its count and image list, under data.
 */
package com.ixronix.luna.data.model.response;

public class AttractionPhotoResponse {

    private Attraction.Photo data;

    public Attraction.Photo getData() {
        return data;
    }
}
