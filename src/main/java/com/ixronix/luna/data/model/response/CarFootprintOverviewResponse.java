/*
 * Summarizes a car's figures in one nested Data object: latest kilometres, average oil
 * consumption, this month's expenses, several parking fees, market price, license plate and two
 * call dates.
 */
package com.ixronix.luna.data.model.response;

public class CarFootprintOverviewResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Every field is a boxed or String type, so an absent value stays null and callers must
         * check before unboxing.
         */
        private Double average_oil_consumption;

        private Long current_month_expenses;

        private Long iparking_fee;

        private Long latest_kms;

        private String license_plate;

        /**
         * Both call dates are kept as raw strings, with no parsing or format check in this class.
         */
        private String maintenance_call_date;

        private Double market_price;

        private Long parking_fee;

        private Long total_parking_fee;

        private String wash_call_date;

        public Double getAverage_oil_consumption() {
            return average_oil_consumption;
        }

        public Long getCurrent_month_expenses() {
            return current_month_expenses;
        }

        public Long getIparking_fee() {
            return iparking_fee;
        }

        public Long getLatest_kms() {
            return latest_kms;
        }

        public String getLicense_plate() {
            return license_plate;
        }

        public String getMaintenance_call_date() {
            return maintenance_call_date;
        }

        public Double getMarket_price() {
            return market_price;
        }

        public Long getParking_fee() {
            return parking_fee;
        }

        public Long getTotal_parking_fee() {
            return total_parking_fee;
        }

        public String getWash_call_date() {
            return wash_call_date;
        }
    }
}
