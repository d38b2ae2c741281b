/*
 * Wraps a data object holding a user car id, a wash plant id, a partner string and a brand; the
 * fields keep snake_case names, and getWashCarPlantThirdPartyPartner is the one getter renamed to
 * camel case.
 */
package com.ixronix.luna.data.model.response;

public class CheckCarArriveResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int user_car_id;
        private int wash_car_plant_id;
        private String wash_car_plant_third_party_partner;
        private String brand;

        public String getBrand() {
            return brand;
        }

        public int getUser_car_id() {
            return user_car_id;
        }

        public String getWashCarPlantThirdPartyPartner() {
            return wash_car_plant_third_party_partner;
        }

        public int getWash_car_plant_id() {
            return wash_car_plant_id;
        }
    }

}
