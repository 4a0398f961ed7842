/*
 * Static helpers with no state of their own. They build styled text for comment replies and pinned
 * titles, cut city names out of addresses, pad money strings, map code strings to numbers and
 * district names, open shortcut pages and collect login parameters. Values from UserManager,
 * LocationService and AppContextUtils are read at call time, and getRegionCode parses a bundled
 * asset on every call. getDistrictByCode covers the same ten codes as FinalData.districtCodeMap,
 * so a district added in one place must be added in the others.
 */
package com.galdara.zsd.constant;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.RegionCodeBean;
import com.galdara.zsd.bean.RegionCodeDataBean;
import com.galdara.zsd.model.LifeDynamicCommentModel;
import com.galdara.zsd.model.PolicyModel;
import com.galdara.zsd.model.SwitchMainModel;
import com.galdara.zsd.ui.bus.busindex.BusIndexActivity;

import io.reactivex.Observable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.H5Launcher;
import unnamed.AppInfoUtils;
import unnamed.EventBus;
import unnamed.UserManager;
import unnamed.AppContextUtils;
import unnamed.DensityUtils;
import unnamed.AssetJsonReader;
import unnamed.StringUtils;
import unnamed.LocationService;

public class AppUtils {

    /**
     * With no reply nickname, as judged by StringUtils.isNull, the content is returned unchanged.
     * Otherwise the text becomes 回复 + nickname + a full-width colon + content, and only the
     * nickname is coloured. Example: nickname Amy and content hi give 回复Amy：hi, coloured from
     * index 2 to 5.
     */
    public static SpannableString dynamicReply(Context context, LifeDynamicCommentModel item) {
        String nickName = item.getReplyNickName();
        String commentInfo = item.getContent();
        if (StringUtils.isNull(nickName))
            return new SpannableString(commentInfo);
        else {
            String text = "回复" + nickName + "：" + commentInfo;
            SpannableString sp = new SpannableString(text);
            // indexOf finds the first match. That is the nickname right after the two-character
            // prefix, unless the nickname also occurs inside that prefix.
            int index = text.indexOf(nickName);
            // SPAN_INCLUSIVE_EXCLUSIVE gives the colour to text inserted at the span's start but
            // not to text inserted at its end.
            sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_00C7F8)),
                    index, index + nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return sp;
        }
    }


    /**
     * Handles three cases. A pinned item with a title gets a tag image in front of it. An unpinned
     * item with a title gets the bare title. A null item or an empty title gets an empty span.
     */
    public static SpannableString getTopContent(Context context, PolicyModel item) {
        if (item != null && item.isIsTop() && !TextUtils.isEmpty(item.getTitle())) {
            // Two spaces are prepended. The first is replaced by the image span set on 0..1, and
            // the second keeps a gap between the tag and the title.
            SpannableString spannableString = new SpannableString("  " + item.getTitle());
            Drawable drawable = AppContextUtils.getContext().getResources().getDrawable(R.drawable.ic_policy_top_tag);
            // The bounds fix the tag at 27 by 15 dp, converted to pixels for this context. Without
            // setBounds the drawable would have zero size and draw nothing.
            drawable.setBounds(0, 0, DensityUtils.dp2px(context, 27), DensityUtils.dp2px(context, 15));
            ImageSpan span = new ImageSpan(drawable);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            return new SpannableString(item.getTitle());
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Works like getTopContent, but uses ic_policy_top_tag2 sized 35 by 25 dp.
     */
    public static SpannableString getTopContent2(Context context, PolicyModel item) {
        if (item != null && item.isIsTop() && !TextUtils.isEmpty(item.getTitle())) {
            SpannableString spannableString = new SpannableString("  " + item.getTitle());
            Drawable drawable = AppContextUtils.getContext().getResources().getDrawable(R.drawable.ic_policy_top_tag2);
            drawable.setBounds(0, 0, DensityUtils.dp2px(context, 35), DensityUtils.dp2px(context, 25));
            ImageSpan span = new ImageSpan(drawable);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            return new SpannableString(item.getTitle());
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Cuts a city out of an address using the characters 省 and 市. With both, it returns the text
     * between them. With only 市, or only 省, it returns the text before that character. With
     * neither, it returns the whole address, and empty input gives an empty string. Example:
     * 湖南省株洲市天元区 has 省 at 2 and 市 at 5, so substring(3, 5) gives 株洲.
     */
    public static String getCityByAddress(String address) {
        if (StringUtils.isNull(address)) {
            return "";
        } else if (!address.contains("省") && !address.contains("市")) {
            return address;
        } else {
            // Both indexes are computed up front. A missing character gives -1, but each index is
            // only used on a branch where its character is present.
            int provinceIndex = address.indexOf("省");
            int cityIndex = address.indexOf("市");
            if (!address.contains("省")) {
                return address.substring(0, cityIndex);
            } else {
                return !address.contains("市") ?
                        address.substring(0, provinceIndex) : address.substring(provinceIndex + 1, cityIndex);
            }
        }
    }

    /**
     * Maps a service-type string to a number. Empty gives 0, exactly "1" gives 1, any other string
     * containing the digit 1 gives 3, and everything else gives 2. Examples: "1,2" gives 3, "2"
     * gives 2, and "10" also gives 3 because contains matches the digit anywhere.
     */
    public static int getServiceType(String serviceTypes) {
        if (TextUtils.isEmpty(serviceTypes)) {
            return 0;
        }
        if (serviceTypes.equals("1")) {
            return 1;
        } else {
            if (serviceTypes.contains("1")) {
                return 3;
            } else {
                return 2;
            }
        }
    }

    /**
     * Turns RC02 through RC05 into 2 through 5. Empty, null or any other code, RC01 included,
     * gives 1.
     */
    public static int getAuthLevel(String authLevel) {
        if (TextUtils.isEmpty(authLevel)) return 1;
        switch (authLevel) {
            case "RC02":
                return 2;
            case "RC03":
                return 3;
            case "RC04":
                return 4;
            case "RC05":
                return 5;
            default:
                return 1;
        }
    }

    /**
     * Pads or cuts a decimal string to two places without parsing or rounding it. For example, 5
     * gives 5.00, 5. gives 5.00, 5.1 gives 5.10, 5.12 is unchanged and 5.129 gives 5.12. Empty or
     * null input gives 0.00.
     */
    public static String twoDecimal(String money) {
        if (TextUtils.isEmpty(money)) return "0.00";
        if (!money.contains(".")) return money + ".00";
        int index = money.indexOf(".");
        String decimals = money.substring(index + 1);
        if (TextUtils.isEmpty(decimals)) return money + "00";
        else if (decimals.length() == 2) return money;
        else if (decimals.length() < 2) return money + "0";
        else {
            // index + 3 keeps the point and the first two digits, so any further digits are
            // dropped rather than rounded.
            return money.substring(0, index + 3);
        }
    }

    /**
     * Opens a page for a known module type. healthCard goes through openHealthCard, three types
     * open as H5 pages at fixed URLs with level RC04, bus starts an activity, and map posts an
     * event. Any other value does nothing. moduleType must not be null, because equals is called
     * on it.
     */
    public static void openShortCuts(BaseViewModel model, String moduleType) {
        if (moduleType.equals("healthCard")) {
            openHealthCard(model);
        } else if (moduleType.equals("reserve")) {
            H5Launcher.startH5(model, "RC04", "https://portal.example/reserve/reserve", "", null);
        } else if (moduleType.equals("parking")) {
            H5Launcher.startH5(model, "RC04", "https://parking.example/app/#/login", "", null);
        } else if (moduleType.equals("casereport")) {
            H5Launcher.startH5(model, "RC04", "https://portal.example/casereporting/index", "", null);
        } else if (moduleType.equals("bus")) {
            model.startActivity(BusIndexActivity.class);
        } else if (moduleType.equals("map")) {
            // switch the main page to tab 1 after a short delay
            model.addSubscribe(Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        // Runs in doOnComplete after the single-emission timer finishes. observeOn
                        // puts it on the main thread, and the subscription is handed to the view
                        // model through addSubscribe.
                        SwitchMainModel switchMainModel = new SwitchMainModel();
                        switchMainModel.setIndex(1);
                        // Posted on the default EventBus, so any subscriber for SwitchMainModel
                        // receives index 1.
                        EventBus.getDefault().post(switchMainModel);
                    }).subscribe());
        }
    }


    /**
     * Builds the health-card URL starting with the name parameter. The name, idNumber and mobile
     * values are added only when user info exists with both a name and an ID number; otherwise the
     * page opens with an empty name. The name is URL-encoded as UTF-8, while the ID number and
     * phone are appended as they are.
     */
    public static void openHealthCard(BaseViewModel model) {
        StringBuilder healthCardUrl = new StringBuilder();
        healthCardUrl.append("http://health.example/weChat/html/healthCardGx/cardInfo.html?name=");
        if (UserManager.getInstance().getInfo() != null
                && !TextUtils.isEmpty(UserManager.getInstance().getInfo().getName())
                && !TextUtils.isEmpty(UserManager.getInstance().getInfo().getIdentificationNumber())) {
            try {
                // If encoding throws, the catch keeps whatever was already appended, and the page
                // still opens.
                healthCardUrl.append(URLEncoder.encode(UserManager.getInstance().getInfo().getName(), "utf-8"));
                healthCardUrl.append("&idNumber=");
                healthCardUrl.append(UserManager.getInstance().getInfo().getIdentificationNumber());
                healthCardUrl.append("&mobile=");
                healthCardUrl.append(UserManager.getInstance().getInfo().getCellphone());

            } catch (Exception e) {
            }
        }
        // The page is launched in every case, with or without the user parameters.
        H5Launcher.startH5(model, "RC04", healthCardUrl.toString(), "", null);


    }

    /**
     * Builds a new map on each call. It holds the OS name, the Android release, the app version
     * name, brand and model joined with no separator, and the current longitude and latitude from
     * LocationService as strings.
     */
    public static Map<String, Object> getLoginParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("sys", "Android");
        map.put("ver", Build.VERSION.RELEASE);
        map.put("app_ver", AppInfoUtils.getVersionName(AppContextUtils.getContext()));
        map.put("dev", Build.BRAND + Build.MODEL);
        map.put("lng", String.valueOf(LocationService.getInstance().getLongitude()));
        map.put("lat", String.valueOf(LocationService.getInstance().getLatitude()));
        return map;
    }

    /**
     * Looks up a code in the bundled regionCode.json. The asset is read and parsed with Gson on
     * every call, then the list is scanned in order, and the regionCode of the first entry whose
     * code equals the input is returned. Empty input or no match returns null.
     */
    public static String getRegionCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        String json = AssetJsonReader.getAssetJson(AppContextUtils.getContext(), "regionCode.json");
        Gson gson = new Gson();
        RegionCodeDataBean itemModels = gson.fromJson(json, RegionCodeDataBean.class);
        ArrayList<RegionCodeBean> models = itemModels.getData();
        for (int i = 0; i < models.size(); i++) {
            // TextUtils.equals treats two nulls as equal and a single null as unequal, so entries
            // without a code never match a non-empty input.
            if (TextUtils.equals(models.get(i).getCode(), code)) {
                return models.get(i).getRegionCode();
            }
        }
        return null;
    }

    /**
     * Maps the ten codes found in FinalData.districtCodeMap to full district names. Empty or
     * unknown codes fall back to 株洲市.
     */
    public static String getDistrictByCode(String districtCode) {
        if (TextUtils.isEmpty(districtCode))
            return "株洲市";
        switch (districtCode) {
            case "430202999000":
                return "荷塘区";
            case "430211999000":
                return "天元区";
            case "430203999000":
                return "芦淞区";
            case "430271999000":
                return "云龙示范区";
            case "430204999000":
                return "石峰区";
            case "430221999000":
                return "渌口区";
            case "430224999000":
                return "茶陵县";
            case "430225999000":
                return "炎陵县";
            case "430281999000":
                return "醴陵市";
            case "430223999000":
                return "攸县";
            default:
                return "株洲市";
        }
    }

    /**
     * The five codes for 荷塘, 芦淞, 石峰, 天元 and 云龙 collapse to 430201000000, the same value returned
     * for empty input. Every other code, unknown ones included, comes back unchanged.
     */
    public static String getHomeCodeByCode(String districtCode) {
        if (TextUtils.isEmpty(districtCode))
            return "430201000000";
        switch (districtCode) {
            case "430202999000":
            case "430203999000":
            case "430204999000":
            case "430211999000":
            case "430271999000":
                return "430201000000";
            default:
                return districtCode;
        }
    }

    /**
     * Pairs with getHomeCodeByCode. The five codes it keeps unchanged get their own names here,
     * while the five it collapses, empty input and unknown codes all give 株洲市.
     */
    public static String getHomeDistrictByCode(String districtCode) {
        if (TextUtils.isEmpty(districtCode))
            return "株洲市";
        switch (districtCode) {
            case "430224999000":
                return "茶陵县";
            case "430225999000":
                return "炎陵县";
            case "430281999000":
                return "醴陵市";
            case "430221999000":
                return "渌口区";
            case "430223999000":
                return "攸县";
            default:
                return "株洲市";
        }
    }
}
