/*
 * Holds one route's id and its ordered list of nodes, with each node giving position, speed,
 * camera count and a link to another road. Gson fills these classes from JSON, using
 * @SerializedName where the JSON key differs from the Java field name. isSouthOrEast derives a
 * direction flag from the final decimal digit of route_id.
 */
package com.ixronix.luna.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoadNodeInfo {

    private int route_id;
    /**
     * With no annotation, Gson matches this field to a JSON key spelled exactly NodeList, capital
     * N included.
     */
    private List<Node> NodeList;

    public List<Node> getNodeList() {
        return NodeList;
    }

    public int getRoute_id() {
        return route_id;
    }

    /**
     * Turns route_id into decimal text and checks only its last character: 1021 gives "1" and
     * returns true, 1020 gives "0" and returns false. For 0 the text is "0", so the result is
     * false, and for -1 the text is "-1", whose last character is "1", so the result is true.
     */
    public boolean isSouthOrEast() {
        String route = String.valueOf(route_id);
        String lastOne = route.substring(route.length() - 1);
        if ("1".equals(lastOne)) {
            return true;
        } else {
            return false;
        }

    }

    public void setNodeList(List<Node> nodeList) {
        NodeList = nodeList;
    }

    /**
     * Most numeric node values are boxed Integers, so a key missing from the JSON stays null
     * rather than 0; callers must null-check before unboxing.
     */
    public static class Node {

        @SerializedName("node_Id")
        private int nodeId;

        @SerializedName("node_Name")
        private String nodeName;

        /**
         * Longitude and latitude arrive as strings and are not parsed here.
         */
        @SerializedName("Lon")
        private String lon;

        @SerializedName("Lat")
        private String lat;

        @SerializedName("Camera_Count")
        private Integer cameraCount;

        @SerializedName("NodeSpeed")
        private Integer nodeSpeed;

        @SerializedName("SpeedTime")
        private String speedTime;

        @SerializedName("OtherRoadInfo")
        private OtherRoadInfo otherRoadInfo;

        @SerializedName("tometer")
        private Integer toMeter;

        /**
         * distance and meter carry no annotation, so Gson matches them by their field names;
         * distance alone also has a setter, which lets it be overwritten after parsing.
         */
        private Integer distance;

        private Integer meter;

        public Integer getCameraCount() {
            return cameraCount;
        }

        public Integer getDistance() {
            return distance;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public Integer getMeter() {
            return meter;
        }

        public int getNodeId() {
            return nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public Integer getNodeSpeed() {
            return nodeSpeed;
        }

        public OtherRoadInfo getOtherRoadInfo() {
            return otherRoadInfo;
        }

        public String getSpeedTime() {
            return speedTime;
        }

        public Integer getToMeter() {
            return toMeter;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }


    }

    /**
     * Maps the JSON key Roadid to an int, which stays 0 if the key is absent.
     */
    public static class OtherRoadInfo{

        @SerializedName("Roadid")
        private int roadId;

        public int getRoadId() {
            return roadId;
        }
    }

}
