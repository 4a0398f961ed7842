// Stand-in for Baidu Location SDK's LocationClientOption (not served from Maven Central): request options.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    boolean needAddress, needPoiList, ignoreKillProcess = true, openGps;
    int scanSpan;

    public void setLocationMode(LocationMode mode) { this.mode = mode; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setIsNeedLocationPoiList(boolean need) { needPoiList = need; }
    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }
    public void setOpenGps(boolean open) { openGps = open; }
    public void setScanSpan(int span) { scanSpan = span; }
    public String getCoorType() { return coorType; }
}
