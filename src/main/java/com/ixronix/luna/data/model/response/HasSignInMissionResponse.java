package com.ixronix.luna.data.model.response;

public class HasSignInMissionResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
