// Stand-in for AndroidPicker's CityEntity (not served from Maven Central): a city's name, code and counties.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityEntity implements Serializable {
    private String name, code;
    private List<CountyEntity> countyList = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public List<CountyEntity> getCountyList() { return countyList; }
    public void setCountyList(List<CountyEntity> countyList) { this.countyList = countyList; }

    @Override
    public String toString() {
        return name;
    }
}
