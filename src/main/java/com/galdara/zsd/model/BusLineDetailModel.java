/*
 * Holds one bus line's detail: line-level string and int fields, a list of BusStationModelListDTO
 * entries for its stations, and a list of RecentStationBusStatsDTO entries. All three classes only
 * store and return values through getters and setters, without checks. They are Serializable, but
 * the lists are typed as java.util.List, so serialization succeeds only when the list objects
 * passed in are themselves serializable, as ArrayList is; otherwise Java throws
 * NotSerializableException.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

public class BusLineDetailModel implements Serializable {

    private String busRunState;
    /**
     * busRunStateCode and isUpDown are ints that read 0 when not set, whereas busRunState stays
     * null; a 0 code cannot be told apart from an unset one.
     */
    private int busRunStateCode;
    /**
     * Held by reference: the setter stores the caller's list and the getter hands back that same
     * list, so changes made on either side are shared.
     */
    private List<BusStationModelListDTO> busStationModelList;
    private String firstBusTime;
    private int isUpDown;
    private String lastBusTime;
    private String lineNo;
    private String operatingCompany;
    private String recentStation;
    /**
     * Same sharing rule as busStationModelList; both lists are null until their setters are
     * called.
     */
    private List<RecentStationBusStatsDTO> recentStationBusStats;
    private String stationFirst;
    private String stationId;
    private String stationLast;
    /**
     * The price is stored as a string, so any sum or comparison needs the caller to parse it.
     */
    private String ticketprice;

    public String getBusRunState() {
        return busRunState;
    }

    public int getBusRunStateCode() {
        return busRunStateCode;
    }

    public List<BusStationModelListDTO> getBusStationModelList() {
        return busStationModelList;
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

    public String getLineNo() {
        return lineNo;
    }

    public String getOperatingCompany() {
        return operatingCompany;
    }

    public String getRecentStation() {
        return recentStation;
    }

    public List<RecentStationBusStatsDTO> getRecentStationBusStats() {
        return recentStationBusStats;
    }

    public String getStationFirst() {
        return stationFirst;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationLast() {
        return stationLast;
    }

    public String getTicketprice() {
        return ticketprice;
    }

    public void setBusRunState(String busRunState) {
        this.busRunState = busRunState;
    }

    public void setBusRunStateCode(int busRunStateCode) {
        this.busRunStateCode = busRunStateCode;
    }

    public void setBusStationModelList(List<BusStationModelListDTO> busStationModelList) {
        this.busStationModelList = busStationModelList;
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

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setOperatingCompany(String operatingCompany) {
        this.operatingCompany = operatingCompany;
    }

    public void setRecentStation(String recentStation) {
        this.recentStation = recentStation;
    }

    public void setRecentStationBusStats(List<RecentStationBusStatsDTO> recentStationBusStats) {
        this.recentStationBusStats = recentStationBusStats;
    }

    public void setStationFirst(String stationFirst) {
        this.stationFirst = stationFirst;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationLast(String stationLast) {
        this.stationLast = stationLast;
    }

    public void setTicketprice(String ticketprice) {
        this.ticketprice = ticketprice;
    }

    /**
     * Static nested class with no reference to an outer BusLineDetailModel, so entries can be
     * built and serialized on their own.
     */
    public static class RecentStationBusStatsDTO implements Serializable {

        private String arrivalStationTime;
        /**
         * busDistanceStationNum is an int reading 0 when unset, while the distance and arrival
         * time beside it are strings kept as given.
         */
        private int busDistanceStationNum;
        private String busDistances;
        private String labelNo;

        public String getArrivalStationTime() {
            return arrivalStationTime;
        }

        public int getBusDistanceStationNum() {
            return busDistanceStationNum;
        }

        public String getBusDistances() {
            return busDistances;
        }

        public String getLabelNo() {
            return labelNo;
        }

        public void setArrivalStationTime(String arrivalStationTime) {
            this.arrivalStationTime = arrivalStationTime;
        }

        public void setBusDistanceStationNum(int busDistanceStationNum) {
            this.busDistanceStationNum = busDistanceStationNum;
        }

        public void setBusDistances(String busDistances) {
            this.busDistances = busDistances;
        }

        public void setLabelNo(String labelNo) {
            this.labelNo = labelNo;
        }
    }

    /**
     * Static nested class for one entry of busStationModelList; every field here, including
     * isUpDown, is a String.
     */
    public static class BusStationModelListDTO implements Serializable {

        /**
         * Unlike the outer model's int isUpDown, this one is text, so comparing the two needs a
         * conversion, for example Integer.parseInt on this value, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String isUpDown;
        private String labelNo;
        private String lat;
        /**
         * lineBusRealTimeInfos is a single String here, not a list of records as in
         * BusAroundLinesModel and BusStationModel; any structure inside it is left to the caller
         * to read.
         */
        private String lineBusRealTimeInfos;
        private String lineLastStation;
        private String lng;
        /**
         * separatedDistance, lat and lng are strings and are stored unparsed.
         */
        private String separatedDistance;
        private String stationId;
        private String stationName;

        public String getIsUpDown() {
            return isUpDown;
        }

        public String getLabelNo() {
            return labelNo;
        }

        public String getLat() {
            return lat;
        }

        public String getLineBusRealTimeInfos() {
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

        public void setIsUpDown(String isUpDown) {
            this.isUpDown = isUpDown;
        }

        public void setLabelNo(String labelNo) {
            this.labelNo = labelNo;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLineBusRealTimeInfos(String lineBusRealTimeInfos) {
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
    }
}
