package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * One entry of assets/regionCode.json: an area code and the region code it belongs to.
 */
public class RegionCodeBean implements Serializable {

    private String code;
    private String regionCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
