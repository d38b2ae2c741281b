/*
 * Wraps a list of brand-to-series pairs held as plain name strings; nothing here assigns the
 * fields, so the list and each string may be null.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class BrandSeriesMappingResponse {

    private List<Mapping> data;

    public List<Mapping> getData() {
        return data;
    }

    public static class Mapping {

        private String brand;

        private String series;

        public String getBrand() {
            return brand;
        }

        public String getSeries() {
            return series;
        }
    }
}
