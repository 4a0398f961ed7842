/*
 * Carries one bus line's record as mutable fields behind matching getters and setters, and
 * Serializable allows Java serialization of the whole object. Every value is stored exactly as
 * given, with no parsing or validation.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class BusAllLinesModel implements Serializable {

    /**
     * The bus times and the line length are kept as strings, so any arithmetic or ordering on them
     * needs the caller to parse them first.
     */
    private String firstBusTime;
    private String id;
    private String lastBusTime;
    private String lineLength;
    private String lineNo;
    private String stationFirst;
    private String stationLast;
    /**
     * stationSum and upDown are primitives, so an instance whose setters were never called reports
     * 0 for both rather than null, and that cannot be told apart from a real 0.
     */
    private int stationSum;
    private int upDown;

    public String getFirstBusTime() {
        return firstBusTime;
    }

    public String getId() {
        return id;
    }

    public String getLastBusTime() {
        return lastBusTime;
    }

    public String getLineLength() {
        return lineLength;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getStationFirst() {
        return stationFirst;
    }

    public String getStationLast() {
        return stationLast;
    }

    public int getStationSum() {
        return stationSum;
    }

    public int getUpDown() {
        return upDown;
    }

    public void setFirstBusTime(String firstBusTime) {
        this.firstBusTime = firstBusTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastBusTime(String lastBusTime) {
        this.lastBusTime = lastBusTime;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setStationFirst(String stationFirst) {
        this.stationFirst = stationFirst;
    }

    public void setStationLast(String stationLast) {
        this.stationLast = stationLast;
    }

    public void setStationSum(int stationSum) {
        this.stationSum = stationSum;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }
}
