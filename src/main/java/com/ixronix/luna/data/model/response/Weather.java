/*
 * Maps a weather JSON payload with Gson into a city, a town and a list of per-hour `Detail`
 * entries read from the key "hour". Each `Detail` keeps every server value as a raw string.
 * `getIconDrawableId` is the only logic: it combines `stateId` with the parsed hour to pick a
 * drawable resource, using a day or night variant for some states. It returns 0 whenever no icon
 * can be chosen.
 */
package com.ixronix.luna.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.ixronix.luna.R;

import java.util.List;

public class Weather {
    private String city;
    private String town;
    /**
     * The JSON key "hour" holds the whole list of entries here, while inside `Detail` the same key
     * is a single hour value.
     */
    @SerializedName("hour")
    private List<Detail> details;

    public String getCity() {
        return city;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public String getTown() {
        return town;
    }

    /**
     * One forecast entry; no field is parsed or validated on read, so any of them may be null if
     * the key is absent from the JSON.
     */
    public static class Detail {
        @SerializedName("stateid")
        private String stateId;
        private String state;
        private String temp;
        @SerializedName("MaxT")
        private String maxTemp;
        @SerializedName("MinT")
        private String minTemp;
        @SerializedName("ci")
        private String comfortIndex;
        private String rain;
        /**
         * Filled from "UpdateEpoch" and returned as the unconverted string.
         */
        @SerializedName("UpdateEpoch")
        private String updateTime;
        private String hour;
        private String day;
        private String month;
        private String year;

        public String getComfortIndex() {
            return comfortIndex;
        }

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }

        /**
         * Returns an icon resource id, or 0 when `stateId` is null, `hour` is not an integer, or
         * the state id has no mapping, so callers must treat 0 as "no icon".
         */
        public int getIconDrawableId() {

            if (stateId == null) {
                return 0;
            }

            int currentHour;
            try {
                // `Integer.parseInt` also throws `NumberFormatException` for a null string, so a
                // missing hour returns 0 instead of crashing.
                currentHour = Integer.parseInt(hour);
            } catch (NumberFormatException e) {
                return 0;
            }

            // Day is hours 6 through 15 inclusive: "6" and "15" are day, "5" and "16" are night.
            // Out-of-range values such as "30" are not rejected and count as night.
            boolean isDay = currentHour >= 6 && currentHour <= 15;

            // Maps the weather state id to its icon, with day and night variants where they exist
            int id;
            // Ids are matched as exact strings, so a value like "01" or " 1" reaches the default
            // branch and yields 0.
            switch (stateId) {
                case "1":
                    id = isDay ? R.drawable.icon_weather_02 : R.drawable.icon_weather_22;
                    break;
                case "2":
                case "3":
                    id = isDay ? R.drawable.icon_weather_06 : R.drawable.icon_weather_16;
                    break;
                case "4":
                case "5":
                case "6":
                case "7":
                    id = R.drawable.icon_weather_01;
                    break;
                case "8":
                case "9":
                case "12":
                case "13":
                case "20":
                case "29":
                    id = R.drawable.icon_weather_13;
                    break;
                case "10":
                case "19":
                case "30":
                    id = isDay ? R.drawable.icon_weather_08 : R.drawable.icon_weather_18;
                    break;
                case "11":
                case "14":
                    id = R.drawable.icon_weather_14;
                    break;
                case "15":
                case "16":
                case "17":
                case "22":
                case "33":
                case "34":
                    id = R.drawable.icon_weather_27;
                    break;
                case "18":
                    id = R.drawable.icon_weather_03;
                    break;
                case "21":
                    id = isDay ? R.drawable.icon_weather_10 : R.drawable.icon_weather_20;
                    break;
                case "23":
                    id = isDay ? R.drawable.icon_weather_07 : R.drawable.icon_weather_17;
                    break;
                case "24":
                    id = isDay ? R.drawable.icon_weather_30 : R.drawable.icon_weather_36;
                    break;
                case "25":
                case "26":
                    id = isDay ? R.drawable.icon_weather_28 : R.drawable.icon_weather_35;
                    break;
                case "27":
                case "28":
                    id = R.drawable.icon_weather_15;
                    break;
                case "31":
                case "32":
                case "38":
                case "39":
                    id = R.drawable.icon_weather_31;
                    break;
                case "35":
                case "36":
                case "41":
                    id = R.drawable.icon_weather_33;
                    break;
                case "37":
                    id = R.drawable.icon_weather_34;
                    break;
                case "42":
                    id = R.drawable.icon_weather_26;
                    break;
                default:
                    id = 0;
            }

            return id;
        }

        public String getMaxTemp() {
            return maxTemp;
        }

        public String getMinTemp() {
            return minTemp;
        }

        public String getMonth() {
            return month;
        }

        public String getRain() {
            return rain;
        }

        public String getState() {
            return state;
        }

        public String getStateId() {
            return stateId;
        }

        public String getTemp() {
            return temp;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getYear() {
            return year;
        }
    }
}
