/*
 * Wraps the list of RegionCodeBean entries under `data`. AppUtils.getRegionCode fills it from
 * regionCode.json through Gson and then scans it.
 */
package com.galdara.zsd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RegionCodeDataBean implements Serializable {

    private ArrayList<RegionCodeBean> data;

    public ArrayList<RegionCodeBean> getData() {
        return data;
    }

    public void setData(ArrayList<RegionCodeBean> data) {
        this.data = data;
    }
}
