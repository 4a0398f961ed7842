/*
 * Login request payload. The caller fills the credential fields that match the chosen login type,
 * while the device fields are filled when the object is constructed.
 */
package com.galdara.zsd.request;

import android.os.Build;

import java.io.Serializable;

import unnamed.AppContextUtils;
import unnamed.AppInfoUtils;
import unnamed.LocationService;

public class AppLoginRequest implements Serializable {

    public int type;//登录类型
    public String cellphone;//手机号
    public String smsCode;//短信验证码
    public String openId;//微信openid
    public String access_token;
    public String unionId;
    public String auth_code;
    public String bizSeq;
    public String access_code;
    public String idCardAuthData;

    /**
     * Location, device, OS version and app version are read once at construction, so a reused
     * instance keeps the values from when it was made. LocationService and AppContextUtils must be
     * usable before the first instance is created.
     */
    public String lng = String.valueOf(LocationService.getInstance().getLongitude());  //经度
    public String lat = String.valueOf(LocationService.getInstance().getLatitude());  //纬度
    public String dev = android.os.Build.BRAND + android.os.Build.MODEL;  //机型
    public String sys = "Android"; // 系统类型
    public String ver = Build.VERSION.RELEASE; //android 系统版本号
    public String app_ver = AppInfoUtils.getVersionName(AppContextUtils.getContext());//版本号



    public String password;//密码

    public String username;//用户名
    public String wx_code;
    public String captchaId;
    public String captcha;

}
