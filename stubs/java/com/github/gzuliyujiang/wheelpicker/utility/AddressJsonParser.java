// Stand-in for AndroidPicker's AddressJsonParser (not served from Maven Central): reads a province/city/county
// tree from JSON, with the code, name and child-list field names set through its Builder.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser {
    private final Builder b;

    private AddressJsonParser(Builder builder) {
        b = builder;
    }

    public List<ProvinceEntity> parseData(String json) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(p.optString(b.provinceCode));
                province.setName(p.optString(b.provinceName));
                JSONArray cities = p.optJSONArray(b.provinceChild);
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setCode(c.optString(b.cityCode));
                    city.setName(c.optString(b.cityName));
                    JSONArray counties = c.optJSONArray(b.cityChild);
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        JSONObject t = counties.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.setCode(t.optString(b.countyCode));
                        county.setName(t.optString(b.countyName));
                        city.getCountyList().add(county);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            // An unreadable file gives an empty tree.
        }
        return provinces;
    }

    public static class Builder {
        private String provinceCode = "code", provinceName = "name", provinceChild = "city";
        private String cityCode = "code", cityName = "name", cityChild = "area";
        private String countyCode = "code", countyName = "name";

        public Builder provinceCodeField(String f) { provinceCode = f; return this; }
        public Builder provinceNameField(String f) { provinceName = f; return this; }
        public Builder provinceChildField(String f) { provinceChild = f; return this; }
        public Builder cityCodeField(String f) { cityCode = f; return this; }
        public Builder cityNameField(String f) { cityName = f; return this; }
        public Builder cityChildField(String f) { cityChild = f; return this; }
        public Builder countyCodeField(String f) { countyCode = f; return this; }
        public Builder countyNameField(String f) { countyName = f; return this; }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
