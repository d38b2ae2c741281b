/*
 * Wraps one Attraction.Review, with its count and review list, under data.
 */
package com.ixronix.luna.data.model.response;

public class AttractionReviewResponse {
    private Attraction.Review data;

    public Attraction.Review getData() {
        return data;
    }
}
