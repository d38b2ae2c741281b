package com.ixronix.luna.data.model.response;

import java.util.List;

/**
 * The named value lists the server keeps for one gas station, in station order.
 */
public class GasStationAnnotation {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String name;

        private List<String> values;

        public String getName() {
            return name;
        }

        public List<String> getValues() {
            return values;
        }
    }
}
