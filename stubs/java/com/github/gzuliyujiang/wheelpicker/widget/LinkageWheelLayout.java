// Stand-in for AndroidPicker's LinkageWheelLayout (not served from Maven Central): three linked wheels
// (province, city, county); moving a wheel refills the wheels after it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class LinkageWheelLayout extends BaseWheelLayout {
    private final WheelView firstWheel, secondWheel, thirdWheel;

    public LinkageWheelLayout(Context context) {
        super(context);
        firstWheel = addWheel();
        secondWheel = addWheel();
        thirdWheel = addWheel();
        firstWheel.setOnSelectedListener((view, position) -> fillCities());
        secondWheel.setOnSelectedListener((view, position) -> fillCounties());
    }

    public void setData(List<ProvinceEntity> provinces) {
        firstWheel.setData(provinces);
        fillCities();
    }

    private void fillCities() {
        ProvinceEntity province = firstWheel.getCurrentItem();
        secondWheel.setData(province == null ? new ArrayList<>() : province.getCityList());
        fillCounties();
    }

    private void fillCounties() {
        CityEntity city = secondWheel.getCurrentItem();
        thirdWheel.setData(city == null ? new ArrayList<>() : city.getCountyList());
    }

    public WheelView getFirstWheelView() {
        return firstWheel;
    }

    public WheelView getSecondWheelView() {
        return secondWheel;
    }

    public WheelView getThirdWheelView() {
        return thirdWheel;
    }
}
