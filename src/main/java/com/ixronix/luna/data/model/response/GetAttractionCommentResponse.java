/*
 * Holds one page of UserAttractionComment results together with its pagination details, both
 * nested under a Data object.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetAttractionCommentResponse {
    private Data data;
    public Data getData() {
        return data;
    }

    public static class Data {
        private List<UserAttractionComment> result;
        /**
         * Paging details that travel with the result list. The getter keeps the field's own
         * spelling.
         */
        private Pagination paingPagination;

        public Pagination getPaingPagination() {
            return paingPagination;
        }

        public List<UserAttractionComment> getResult() {
            return result;
        }

        @SuppressWarnings("unused")
        public static class Pagination {
            private int currentPage;
            private int pageSize;
            private int total;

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
