/*
 * Wraps one page of saved attractions: a result list plus pagination with the total, current page
 * and page size.
 */
package com.ixronix.luna.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttractionFavoriteResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<AttractionFavorite> result;
        /**
         * Maps the JSON key paingPagination, spelled as it stands, onto pagination; changing the
         * key here would leave pagination null.
         */
        @SerializedName("paingPagination")
        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }

        public List<AttractionFavorite> getResult() {
            return result;
        }

        public static class Pagination {

            /**
             * Primitive ints, so absent values read as 0 rather than null.
             */
            private int total;
            private int currentPage;
            private int pageSize;

            public int getCurrentPage() {
                return currentPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotal() {
                return total;
            }
        }
    }


}
