/*
 * Wraps the location client and keeps its last good fix. init creates the client and applies its
 * options, and it must run before start, which otherwise does nothing. Each result stops the
 * client and is cached only on success. Each result also posts a success or failure message
 * through Messenger. The getters fall back to zero, empty strings, or fixed default names and
 * codes when there is no fix or the fix lies outside city code "222".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galdara.zsd.constant.FinalData;

/**
 * Process-wide singleton around the location client. The last successful result is kept in location,
 * and every getter below reads it.
 */
public class LocationService {
    /**
     * Null until init runs; start checks it, so calling start early is a silent no-op.
     */
    public LocationClient client = null;
    private LocationReceiver listener = new LocationReceiver();
    public BDLocation location;
    /**
     * Suffix stripped by getCityWithOutUnit.
     */
    private String cityUnit = "市";

    private LocationService() {
    }

    private static LocationService instance = new LocationService();

    public static LocationService getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is used so the client does not hold on to the caller's context.
        client = new LocationClient(context.getApplicationContext());
        //注册监听函数
        client.registerLocationListener(listener);
        // Options can only be applied after the client exists, because initLocation writes them
        // onto it.
        initLocation();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);// 设置定位模式为低功耗
        option.setCoorType("bd09ll");   // 设置返回经纬度坐标类型为百度经纬度坐标
        // The address data requested here fills the city, district, city code and address values
        // that the getters below read.
        option.setIsNeedAddress(true);    //设置需要地址信息
        option.setIgnoreKillProcess(false);
        client.setLocOption(option);
    }

    /**
     * 开启定位
     */
    public void start() {
        if (client == null) {
            return;
        }
        // The listener stops the client after every result, so the call after a fix has arrived
        // takes the start branch.
        if (client.isStarted()) {
            client.requestLocation();//已开启时发起一次定位请求
        } else {
            client.start();//开启定位
        }
    }

    public double getLatitude() {
        // Without a fix this returns 0, the same as a real zero coordinate.
        if (location == null) return 0;
        return location.getLatitude();//获取纬度信息
    }

    public double getLongitude() {
        if (location == null) return 0;
        return location.getLongitude();//获取经度信息
    }

    public String getCity() {
        if (location == null) return "";
        return location.getCity();
    }

    public String getCityCode() {
        if (location == null) return "";
        return location.getCityCode();
    }

    public String getAd() {//获取定位到的行政区
        // Falls back to the fixed name when there is no fix, the district or city code is empty,
        // or the city code is not "222".
        if (location == null || TextUtils.isEmpty(location.getDistrict()) || TextUtils.isEmpty(location.getCityCode()) || !location.getCityCode().equals("222")) {
            return "株洲市";
        }
        return location.getDistrict();
    }

    public String getAdCode() {
        if (location == null || TextUtils.isEmpty(location.getDistrict()) || TextUtils.isEmpty(location.getCityCode()) || !location.getCityCode().equals("222")) {
            return "430201000000";//默认错误返回
        }
        String quCode = "430201000000";
        String adName = location.getDistrict();
        // The first map key found inside the district name wins: a district name containing key K
        // returns districtCodeMap.get(K), and no match keeps the default code.
        for (String item : FinalData.districtCodeMap.keySet()) {
            if (adName.contains(item)) return FinalData.districtCodeMap.get(item);
        }
        return quCode;
    }

    public String getHomeAd() {//获取定位到的行政区
        if (location == null || TextUtils.isEmpty(location.getDistrict()) || TextUtils.isEmpty(location.getCityCode()) || !location.getCityCode().equals("222")) {
            return "株洲市";
        }
        // Each of the five listed districts is reported as the city-level name instead of its own.
        if (location.getDistrict().contains("天元") || location.getDistrict().contains("荷塘") || location.getDistrict().contains("石峰") || location.getDistrict().contains("芦淞") || location.getDistrict().contains("云龙")) {
            return "株洲市";
        }
        return location.getDistrict();
    }

    public String getHomeAdCode() {
        if (location == null || TextUtils.isEmpty(location.getDistrict()) || TextUtils.isEmpty(location.getCityCode()) || !location.getCityCode().equals("222")) {
            return "430201000000";//默认错误返回
        }
        String adName = location.getDistrict();
        for (String item : FinalData.districtCodeMap.keySet()) {
            if (adName.contains(item)) {
                // The five-district check runs only after some key matches; with no match, the
                // default code is returned anyway.
                if (location.getDistrict().contains("天元") || location.getDistrict().contains("荷塘") || location.getDistrict().contains("石峰") || location.getDistrict().contains("芦淞") || location.getDistrict().contains("云龙")) {
                    return "430201000000";
                }
                return FinalData.districtCodeMap.get(item);
            }
        }
        String quCode = "430201000000";//默认错误返回
        return quCode;
    }

    public String getCityWithOutUnit() {
        if (location == null)
            return "";
        String targetPrice = location.getCity();
        if (!TextUtils.isEmpty(targetPrice)) {
            int lastIndex = targetPrice.lastIndexOf(cityUnit);
            // Strips the unit only when its last occurrence is the final character: "ABC市" becomes
            // "ABC", while a name with 市 elsewhere is left whole. A null city is returned as null.
            if (lastIndex == targetPrice.length() - 1) {
                return targetPrice.substring(0, lastIndex);
            }
        }
        return targetPrice;
    }

    public BDLocation getLocation() {
        // Returns null before the first successful fix.
        if (location == null) {
            return null;
        } else {
            return location;
        }

    }

    public String getAddrStr() {
        if (location == null) return "";
        return location.getAddrStr();
    }

    public String getAddressFromCity() {
        if (location == null) return "";
        Address address = location.getAddress();
        if (address == null) return "";
        // Joins city, district, street and street number with no separators, skipping empty parts.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(address.city))
            stringBuilder.append(address.city);
        if (!TextUtils.isEmpty(address.district))
            stringBuilder.append(address.district);
        if (!TextUtils.isEmpty(address.street))
            stringBuilder.append(address.street);
        if (!TextUtils.isEmpty(address.streetNumber))
            stringBuilder.append(address.streetNumber);
        return stringBuilder.toString();
    }

    /**
     * 百度定位监听
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bd) {
            // Location type code; it decides below whether the fix is cached.
            int errCode = bd.getLocType();
            LogUtils.d("获取定位结果:" + errCode);
            if (client != null) {
                //获取结果后停止定位
                client.stop();
            }
            // Only GPS, offline and network results count; any other type posts MSG_LOCATION_FAIL
            // and leaves the cached location untouched.
            if (errCode == BDLocation.TypeGpsLocation || errCode == BDLocation.TypeOffLineLocation || errCode == BDLocation.TypeNetWorkLocation) {
                location = bd;
                Messenger.getDefault().sendNoMsg("MSG_LOCATION_SUCCESS");
                LogUtils.d("定位成功：" + bd.getCity() + "," + bd.getCityCode() + "," + bd.getDistrict() + "," + bd.getAdCode() + "," + bd.getAddrStr());
            } else {
                Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                LogUtils.d("定位失败");
            }
        }
    }
}
