/*
 * Keeps one process-wide Baidu location client and the last accepted fix, and exposes that fix
 * through simple getters. init builds the client on the application context, registers the inner
 * receiver and applies the options. start then either starts the client or asks an already running
 * client for a new fix. The receiver stores each GPS, network or offline fix in the shared
 * location field and posts a success message, and the getters read that field. Until a fix
 * arrives, the getters return empty strings, 0.0, null or fixed fallbacks. init must run before
 * start, which otherwise does nothing.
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

public class LocationHelper {

    /**
     * Stays null until init runs, and start returns early while it is null.
     */
    public LocationClient locationClient = null;

    /**
     * Written by the receiver on each accepted fix; it is public, so other code can also replace
     * or read it directly.
     */
    public BDLocation location;
    private static LocationHelper INSTANCE = new LocationHelper();

    private LocationReceiver receiver = new LocationReceiver();
    /**
     * The suffix that getCityWithOutUnit strips when it is the last character of the city name.
     */
    private String cityUnitSuffix = "市";


    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Needs locationClient to exist, so it is only called from init after the client is created.
     * It asks for address data, which getCity, getDistrict and getAddress depend on, and for
     * bd09ll coordinates.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(false);
        locationClient.setLocOption(option);
    }

    /**
     * Returns the district only when there is a fix, its district and city code are non-empty and
     * the city code equals "222". Any other case, such as a fix with city code "131", gets the
     * fixed fallback name.
     */
    public String getAd() {
        if (location == null || TextUtils.isEmpty(location.getDistrict()) || TextUtils.isEmpty(location.getCityCode()) || !location.getCityCode().equals("222")) {
            return "株洲市";
        } else {
            return location.getDistrict();
        }
    }

    /**
     * Uses the same gate as getAd, then returns the value of the first districtCodeMap key, in the
     * map's iteration order, that is contained in the district text. If no key matches, it falls
     * through to the same default code as a failed gate.
     */
    public String getAdCode() {
        if (location == null || TextUtils.isEmpty(location.getDistrict()) || TextUtils.isEmpty(location.getCityCode()) || !location.getCityCode().equals("222")) {
            return "430201000000";
        } else {
            for (String key : FinalData.districtCodeMap.keySet()) {
                if (location.getDistrict().contains(key)) {
                    return FinalData.districtCodeMap.get(key);
                }
            }
        }
        return "430201000000";
    }

    public String getAddrStr() {
        if (location == null) return "";
        return location.getAddrStr();
    }

    /**
     * Joins city, district, street and street number with no separators and skips empty parts, so
     * city "A", an empty district, street "B" and number "12" give "AB12".
     */
    public String getAddressFromCity() {
        if (location == null) return "";
        Address address = location.getAddress();
        if (address == null) return "";
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(address.city)) {
            sb.append(address.city);
        }
        if (!TextUtils.isEmpty(address.district)) {
            sb.append(address.district);
        }
        if (!TextUtils.isEmpty(address.street)) {
            sb.append(address.street);
        }
        if (!TextUtils.isEmpty(address.streetNumber)) {
            sb.append(address.streetNumber);
        }
        return sb.toString();
    }

    public String getCity() {
        if (location == null) return "";
        return location.getCity();
    }

    public String getCityCode() {
        if (location == null) return "";
        return location.getCityCode();
    }

    /**
     * Cuts the suffix only when it is the final character. A name ending in it loses that one
     * character, a name where it appears earlier is returned unchanged, and a null city is
     * returned as null.
     */
    public String getCityWithOutUnit() {
        if (location == null) return "";
        String city = location.getCity();
        if (!TextUtils.isEmpty(city)) {
            int index = city.lastIndexOf(cityUnitSuffix);
            if (index == city.length() - 1) {
                city = city.substring(0, index);
            }
        }
        return city;
    }

    /**
     * Gives 0.0 before any fix, which callers cannot tell apart from a real coordinate of 0.
     */
    public double getLatitude() {
        if (location == null) return 0.0;
        return location.getLatitude();
    }

    public BDLocation getLocation() {
        if (location == null) return null;
        return location;
    }

    public double getLongitude() {
        if (location == null) return 0.0;
        return location.getLongitude();
    }

    /**
     * Uses the application context so the client does not keep the caller's context alive. The
     * receiver must be registered before start so that the first fix is caught.
     */
    public void init(Context mContext) {
        locationClient = new LocationClient(mContext.getApplicationContext());
        locationClient.registerLocationListener(receiver);
        initLocation();
    }


    public void start() {
        if (locationClient == null) return;
        // A running client only needs a fresh request, while a stopped one must be started to
        // produce a fix.
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    /**
     * It is an inner, not static, class so that it can write the outer location field.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation mBDLocation) {
            int locType = mBDLocation.getLocType();
            // Only GPS, network and offline results count as a fix. Any other type is logged and
            // leaves the previous location in place.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                LogUtils.d("获取定位失败：" + locType);
                return;
            }
            // The fix is stored before the message is sent, so code that reacts to the message
            // reads the new location.
            location = mBDLocation;
            Messenger.getDefault().sendNoMsg("MSG_LOCATION_SUCCESS");
            LogUtils.d("获取定位成功：" + mBDLocation.getCity() + "," + mBDLocation.getCityCode() + "," + mBDLocation.getDistrict() + "," + mBDLocation.getAdCode());
        }
    }
}
