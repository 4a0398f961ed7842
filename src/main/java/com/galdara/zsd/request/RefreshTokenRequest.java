/*
 * Token refresh request that carries only device context: location, device model, OS type and
 * version, and app version.
 */
package com.galdara.zsd.request;

import android.os.Build;

import java.io.Serializable;

import unnamed.AppContextUtils;
import unnamed.AppInfoUtils;
import unnamed.LocationService;

public class RefreshTokenRequest implements Serializable {


  /**
   * Each value is read once when the instance is constructed, so a kept instance reports the
   * values from its creation time.
   */
  public String lng = String.valueOf(LocationService.getInstance().getLongitude());  //经度
  public String lat = String.valueOf(LocationService.getInstance().getLatitude());  //纬度
  public String dev = android.os.Build.BRAND + android.os.Build.MODEL;  //机型
  public String sys = "Android"; // 系统类型
  public String ver = Build.VERSION.RELEASE; //android 系统版本号
  public String app_ver = AppInfoUtils.getVersionName(AppContextUtils.getContext()); //版本号


}
