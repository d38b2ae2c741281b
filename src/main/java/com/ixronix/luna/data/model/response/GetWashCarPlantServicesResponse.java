package com.ixronix.luna.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWashCarPlantServicesResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private int id;

        @SerializedName("wash_car_plant_id")
        private Integer washCarPlantId;

        @SerializedName("wash_car_plant")
        private WashCarPlant washCarPlant;

        public int getId() {
            return id;
        }

        public Integer getWashCarPlantId() {
            return washCarPlantId;
        }

        public WashCarPlant getWashCarPlant() {
            return washCarPlant;
        }

        public static class WashCarPlant {

            private String name;

            private String city;

            public String getName() {
                return name;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
