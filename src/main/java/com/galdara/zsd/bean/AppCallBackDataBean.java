/*
 * A flat serializable holder with public fields that any caller can read or write directly. Every
 * field is a String except `height`, which is an int, and `sign`, which is a list of strings. Each
 * field starts as null, or as zero for `height`, until something sets it.
 */
package com.galdara.zsd.bean;

import java.io.Serializable;
import java.util.List;

public class AppCallBackDataBean implements Serializable {

    public String token;
    public String cellphone;
    public String cityName;
    public String districtName;
    public String districtCode;
    public String fullName;
    public String refundAddress;
    public String serviceId;
    public String result;
    public String orderNo;
    public String contact;
    public String updateAble;
    public String logo;
    public String shopName;
    public String serviceName;
    public String longitude;
    public String storage;
    public String camera;
    public String microphone;
    public String location;
    public String tradeType;
    public String latitude;
    public String selectedAd;
    public String selectedAdCode;
    public String paymentId;
    public String versionName;
    public String contains;
    /**
     * This is the only primitive field, so when it is unset it reads as 0 rather than null.
     */
    public int height;
    public String accessUrl;
    public String floatwindow;
    public String address;
    public String province;
    /**
     * The field holds whatever list reference is assigned to it; nothing here creates or copies a
     * list.
     */
    public List<String> sign;
}
