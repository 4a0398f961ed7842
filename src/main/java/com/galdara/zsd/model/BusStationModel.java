/*
 * Describes a station with its string fields and a List of nested LineBusRealTimeInfo records,
 * each setter storing the value as given and each getter returning it unchanged. Its shape matches
 * BusAroundLinesModel, except that the list is typed as List rather than ArrayList and the nested
 * record has no busRunStateCode field. All are Serializable, but writing the object out works only
 * if the list implementation passed to the setter is serializable.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

public class BusStationModel implements Serializable {

    private String labelNo;
    private String lat;
    private String lineLastStation;
    private String lng;
    private String separatedDistance;
    private String stationId;
    private String stationName;
    /**
     * Null until set; any List implementation is accepted.
     */
    private List<LineBusRealTimeInfo> lineBusRealTimeInfos;

    public String getLabelNo() {
        return labelNo;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Returns the stored list itself, so callers modifying it change this model's contents.
     */
    public List<LineBusRealTimeInfo> getLineBusRealTimeInfos() {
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
     * Keeps the caller's list reference rather than a copy.
     */
    public void setLineBusRealTimeInfos(List<LineBusRealTimeInfo> lineBusRealTimeInfos) {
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
     * Static nested record with no link to the station holding it, so the same instance can be
     * placed in more than one station's list.
     */
    public static class LineBusRealTimeInfo implements Serializable {

        /**
         * busRunState is the only run-state value here; there is no numeric code alongside it.
         */
        private String busRunState;
        /**
         * busStationLabelNo and isUpDown are ints that read 0 when never set, while the outer
         * labelNo is a String, so matching the two needs a conversion.
         */
        private int busStationLabelNo;
        /**
         * distance and the bus times are strings kept exactly as set.
         */
        private String distance;
        private String firstBusTime;
        private int isUpDown;
        private String lastBusTime;
        private String lastStationName;
        private String lineNo;
        /**
         * separatedDistance and stationId share names with fields on the outer class but are
         * separate fields.
         */
        private String separatedDistance;
        private String stationId;

        public String getBusRunState() {
            return busRunState;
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
