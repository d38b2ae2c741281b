package com.tortafen.engine.tmc;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Builds the JSON request body for one upload, with keys set by Gson's SerializedName. It holds an
 * empty input_code and an input_datas list. The constructor puts exactly one item in that list,
 * pairing the joined record string with the device id.
 */
public class TmcUploadBody {

    @SerializedName("input_code")
    private final String inputCode;

    @SerializedName("input_datas")
    private ArrayList<UploadItem> inputDatas;

    public TmcUploadBody(String strArray, String deviceId) {
        inputCode = "";

        inputDatas = new ArrayList<>();
        inputDatas.add(new UploadItem(strArray, deviceId));
    }

    public class UploadItem {

        @SerializedName("str_Array")
        private String strArray;

        @SerializedName("did")
        private String deviceId;

        UploadItem(String strArray, String deviceId) {
            this.strArray = strArray;
            this.deviceId = deviceId;
        }
    }
}
