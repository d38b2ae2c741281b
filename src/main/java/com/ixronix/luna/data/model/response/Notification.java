/*
 * Represents one notification: a title and body, a publish time string, a type string, a nested
 * Data payload and a Pivot with a read string. Data gathers ids and links the notification may
 * refer to, such as an order, a user car or a wash car plant. Nothing in this class enforces which
 * of those fields are filled.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class Notification {

    private String body;
    private Data data;
    private int id;
    private Pivot pivot;
    private String publish_time;
    private String title;
    private String type;

    public String getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public static class Pivot {
        /**
         * Kept as a string; setRead is the only setter in this file, so read is the one value that
         * can change after the object is built.
         */
        private String read;

        public String getRead() {
            return read;
        }

        public void setRead(String read) {
            this.read = read;
        }
    }

    public static class Data {
        private String brand;
        private String content;
        private int id;
        /**
         * A list of integer ids kept alongside the single id; both can be present, and nothing
         * here relates one to the other.
         */
        private List<Integer> ids;
        private int order_id;
        private String time;
        /**
         * A long rather than an int, so values beyond the int range are not truncated.
         */
        private long timestamp;
        private String url;
        private int user_car_id;
        private String user_type;

        private String wash_car_plant_third_party_partner;

        private int wash_car_plant_id;

        public String getBrand() {
            return brand;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public List<Integer> getIds() {
            return ids;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getTime() {
            return time;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getUrl() {
            return url;
        }

        public int getUser_car_id() {
            return user_car_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getWashCarPlantThirdPartyPartner() {
            return wash_car_plant_third_party_partner;
        }

        public int getWash_car_plant_id() {
            return wash_car_plant_id;
        }
    }
}
