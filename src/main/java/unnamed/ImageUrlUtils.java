package unnamed;

import android.text.TextUtils;

import com.galdara.zsd.R;

/**
 * Helpers the screens and bindings use to show stored values: full image URLs from stored paths,
 * default avatars and gender icons, and short display texts.
 */
public class ImageUrlUtils {
    /** Host of the images the backend stores by relative path. */
    public static final String IMAGE_HOST = "http://oss.example";

    /** A full URL stays as it is; a stored path gets the image host in front. */
    public static String getIconUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return IMAGE_HOST + (path.startsWith("/") ? path : "/" + path);
    }

    /** 1 男, 2 女. */
    public static String getSex(int gender) {
        return gender == 1 ? "男" : gender == 2 ? "女" : "未知";
    }

    public static int getSexImg(int gender) {
        return gender == 2 ? R.mipmap.icon_sex_woman : R.mipmap.icon_sex_man;
    }

    public static int getDefaultAvatar(int gender) {
        return gender == 2 ? R.mipmap.default_avatar_woman : R.mipmap.default_avatar_man;
    }

    /** The moment models carry the gender as text ("1" 男, "2" 女). */
    public static int getDefaultAvatar(String gender) {
        return getDefaultAvatar("2".equals(gender) ? 2 : 1);
    }

    /** 办理层级 1-4; anything else shows no level. */
    public static int getServiceLevelImg(int level) {
        switch (level) {
            case 1: return R.mipmap.service_level_1;
            case 2: return R.mipmap.service_level_2;
            case 3: return R.mipmap.service_level_3;
            case 4: return R.mipmap.service_level_4;
            default: return 0;
        }
    }

    /** Source 1 is a merchant's coupon, any other a platform coupon. */
    public static String getCouponTypeStr(int couponSource) {
        return couponSource == 1 ? "商家券" : "平台券";
    }

    /** Pay type 1 is income (+), any other an expense (-). */
    public static String getPayTypeAS(int payType) {
        return payType == 1 ? "+" : "-";
    }

    /** Pay type 1 is income, any other an expense. */
    public static String getPayTypeStr(int payType) {
        return payType == 1 ? "收入" : "支出";
    }

    public static String getBToEDate(String beginDate, String endDate) {
        return (beginDate == null ? "" : beginDate) + "-" + (endDate == null ? "" : endDate);
    }

    /** The first character of a title, shown on its own. */
    public static String getTitleFirst(String title) {
        return TextUtils.isEmpty(title) ? "" : title.substring(0, 1);
    }

    public static String getTitleSecond(String title) {
        return title == null || title.length() < 2 ? "" : title.substring(1, 2);
    }

    public static String getTitleLast(String title) {
        return title == null || title.length() < 3 ? "" : title.substring(2);
    }

    /** 张三 → *三. */
    public static String hideSurname(String name) {
        return TextUtils.isEmpty(name) ? "" : "*" + name.substring(1);
    }
}
