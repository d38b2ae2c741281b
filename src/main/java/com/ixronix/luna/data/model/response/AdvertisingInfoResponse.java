/*
 * Models a list of advertising entries. Each entry has display text, an image, shape and status,
 * and search criteria: keyword, sort order and price bounds kept as strings. It also has an
 * optional brand and series, given both as ids and as nested objects. Every nested class is static
 * and read-only through getters.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class AdvertisingInfoResponse {

    private List<AdvertisingInfo> data;

    public List<AdvertisingInfo> getData() {
        return data;
    }


    /**
     * Static nested, so entries can exist without an enclosing AdvertisingInfoResponse. brand_id
     * and series_id are primitives and read as 0 when unset, while brand and series read as null.
     */
    public static class AdvertisingInfo{
        private String subtitle;
        private String status;
        private String title;
        private String shape;
        private int id;
        private String sortBy;
        private String keyword;
        private String type;
        /**
         * Price bounds stay as strings here, so callers must parse them if they need numbers.
         */
        private String minPrice;
        private String maxPrice;
        private String image;
        private int brand_id;
        private int series_id;
        private Brand brand;
        private Series series;
        public Brand getBrand() {
            return brand;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public Series getSeries() {
            return series;
        }

        public int getSeries_id() {
            return series_id;
        }

        public String getShape() {
            return shape;
        }

        public String getSortBy() {
            return sortBy;
        }

        public String getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * Brand record holding an id, a name and an int luxury field; the ints default to 0 and
         * the name to null.
         */
        public static class Brand {
            private int id;
            private int luxury;
            private String name;

            public int getId() {
                return id;
            }

            public int getLuxury() {
                return luxury;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Series record that carries its own brand_id, which can be compared with the owning
         * entry's brand_id.
         */
        public static class Series {
            private int id;
            private int brand_id;
            private String name;

            public int getId() {
                return id;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public String getName() {
                return name;
            }
        }

    }

}
