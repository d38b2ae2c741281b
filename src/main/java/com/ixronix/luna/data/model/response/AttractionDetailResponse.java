/*
 * Groups the four parts of one attraction under data: the Attraction itself plus its Detail, Photo
 * and Review, each a nested object exposed by a getter. Any part not filled reads as null.
 */
package com.ixronix.luna.data.model.response;

public class AttractionDetailResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Attraction poiInfo;
        private Attraction.Detail poiDetail;
        private Attraction.Photo poiPhotos;
        private Attraction.Review poiReviews;

        public Attraction.Detail getPoiDetail() {
            return poiDetail;
        }

        public Attraction getPoiInfo() {
            return poiInfo;
        }

        public Attraction.Photo getPoiPhotos() {
            return poiPhotos;
        }

        public Attraction.Review getPoiReviews() {
            return poiReviews;
        }
    }


}
