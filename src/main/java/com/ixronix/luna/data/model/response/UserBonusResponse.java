/*
 * Wraps a bonus-list response. The outer object holds a single Data node, which carries the total
 * point count, the list of UserBonus entries, and the amount and date of expiring points.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class UserBonusResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Nested payload. Its fields are filled by deserialization only, since it has no setters.
     */
    public static class Data {

        private Double count;
        private List<UserBonus> data;
        private String expired_at;
        private Double expired_count;

        public Double getCount() {
            return count;
        }

        public List<UserBonus> getData() {
            return data;
        }

        /**
         * The getter name differs from the field expired_at. A rename of the field leaves this
         * method name as it is.
         */
        public String getExpiredAt() {
            return expired_at;
        }

        public Double getExpired_count() {
            return expired_count;
        }
    }
}
