package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * A district of the city that the user can pick: its name and its region code.
 */
public class DistrictSelectBean implements Serializable {

    private String district;
    private String code;

    public DistrictSelectBean(String district, String code) {
        this.district = district;
        this.code = code;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
