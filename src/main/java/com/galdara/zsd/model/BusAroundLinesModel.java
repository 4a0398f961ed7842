/*
 * Describes one station entry together with the real-time entries of the lines passing it: the
 * outer object holds the station's own string fields and a list of nested LineBusRealTimeInfosBean
 * records. Both classes are Serializable, and ArrayList is too, so serializing the outer object
 * also writes the list and each bean in it. The accessors store and return values as given,
 * without checks.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BusAroundLinesModel implements Serializable {

    private String labelNo;
    private String lat;
    private String lineLastStation;
    private String lng;
    private String separatedDistance;
    private String stationId;
    private String stationName;
    /**
     * Declared as the concrete ArrayList type, so the setter must be given an ArrayList rather
     * than another List; the field stays null until set.
     */
    private ArrayList<LineBusRealTimeInfosBean> lineBusRealTimeInfos;

    public String getLabelNo() {
        return labelNo;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model.
     */
    public ArrayList<LineBusRealTimeInfosBean> getLineBusRealTimeInfos() {
        return lineBusRealTimeInfos;
    }

    public String getLineLastStation() {
        return lineLastStation;
    }

    public String getLng() {
        return lng;
    }

    public String getSeparatedDistance() {
        return separatedDistance;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setLabelNo(String labelNo) {
        this.labelNo = labelNo;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * here.
     */
    public void setLineBusRealTimeInfos(ArrayList<LineBusRealTimeInfosBean> lineBusRealTimeInfos) {
        this.lineBusRealTimeInfos = lineBusRealTimeInfos;
    }

    public void setLineLastStation(String lineLastStation) {
        this.lineLastStation = lineLastStation;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setSeparatedDistance(String separatedDistance) {
        this.separatedDistance = separatedDistance;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Static nested class, so it can be created without an outer instance, and it carries no link
     * back to the station that holds it.
     */
    public static class LineBusRealTimeInfosBean implements Serializable {

        /**
         * busRunState is text while busRunStateCode is an int; the two are set independently and
         * nothing here keeps them consistent.
         */
        private String busRunState;
        /**
         * The int fields read 0 when never set, which looks the same as an explicit 0.
         */
        private int busRunStateCode;
        private int busStationLabelNo;
        /**
         * Distances and bus times are strings and are not parsed here.
         */
        private String distance;
        private String firstBusTime;
        private int isUpDown;
        private String lastBusTime;
        private String lastStationName;
        private String lineNo;
        /**
         * The bean has its own separatedDistance and stationId, distinct from the outer model's
         * fields of the same names; setting one does not change the other.
         */
        private String separatedDistance;
        private String stationId;

        public String getBusRunState() {
            return busRunState;
        }

        public int getBusRunStateCode() {
            return busRunStateCode;
        }

        public int getBusStationLabelNo() {
            return busStationLabelNo;
        }

        public String getDistance() {
            return distance;
        }

        public String getFirstBusTime() {
            return firstBusTime;
        }

        public int getIsUpDown() {
            return isUpDown;
        }

        public String getLastBusTime() {
            return lastBusTime;
        }

        public String getLastStationName() {
            return lastStationName;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getSeparatedDistance() {
            return separatedDistance;
        }

        public String getStationId() {
            return stationId;
        }

        public void setBusRunState(String busRunState) {
            this.busRunState = busRunState;
        }

        public void setBusRunStateCode(int busRunStateCode) {
            this.busRunStateCode = busRunStateCode;
        }

        public void setBusStationLabelNo(int busStationLabelNo) {
            this.busStationLabelNo = busStationLabelNo;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setFirstBusTime(String firstBusTime) {
            this.firstBusTime = firstBusTime;
        }

        public void setIsUpDown(int isUpDown) {
            this.isUpDown = isUpDown;
        }

        public void setLastBusTime(String lastBusTime) {
            this.lastBusTime = lastBusTime;
        }

        public void setLastStationName(String lastStationName) {
            this.lastStationName = lastStationName;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public void setSeparatedDistance(String separatedDistance) {
            this.separatedDistance = separatedDistance;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }
    }
}
