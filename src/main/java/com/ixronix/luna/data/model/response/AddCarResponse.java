/*
 * Holds a response whose data member describes one car record: its ids, creation time, owner id,
 * brand id, and series, year, type, displacement and energy as text. No setter or constructor
 * assigns these fields, so they keep their defaults unless something fills them from outside, such
 * as by reflection.
 */
package com.ixronix.luna.data.model.response;

public class AddCarResponse {
    private AddCarResponse.Data data;

    public AddCarResponse.Data getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing AddCarResponse.
     */
    public class Data {
        private int id;
        private String created_at;
        private int user_id;

        private int brand_id;
        private String series;
        private String year;
        private String type;
        private String displacement;
        private String energy;

        public int getBrand_id() {
            return brand_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getEnergy() {
            return energy;
        }

        public int getId() {
            return id;
        }

        public String getSeries() {
            return series;
        }

        public String getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getYear() {
            return year;
        }
    }
}
