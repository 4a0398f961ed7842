/*
 * Wraps Hutool's OptNullBasicTypeFromObjectGetter so that each typed lookup falls back to a
 * caller-supplied default. Every method follows the same path. It reads the raw value with
 * getObj(key) and returns defaultValue at once when that value is null. Otherwise it hands the
 * value to the matching Convert method with the same default, so a value that cannot be converted
 * also yields the default. The getter is the only state involved, and nothing is kept between
 * calls.
 */
package unnamed;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.getter.OptNullBasicTypeFromObjectGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Helpers for Hutool optional getters.
 */
public final class GetterDefaults {

    public static BigDecimal optBigDecimal(OptNullBasicTypeFromObjectGetter getter, Object key, BigDecimal defaultValue) {
        Object value = getter.getObj(key);
        // Because this check runs before Convert, a missing key and a key mapped to null both give
        // defaultValue, even when defaultValue is itself null.
        if (value == null) {
            return defaultValue;
        }
        // Convert parses strings and converts between number types. For example "12.50" becomes
        // 12.50, while "abc" yields defaultValue instead of throwing.
        return Convert.toBigDecimal(value, defaultValue);
    }

    public static BigInteger optBigInteger(OptNullBasicTypeFromObjectGetter getter, Object key, BigInteger defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toBigInteger(value, defaultValue);
    }

    public static Boolean optBoolean(OptNullBasicTypeFromObjectGetter getter, Object key, Boolean defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        // Text that Convert does not read as a boolean gives defaultValue, so a caller who unboxes
        // the result needs a non-null default.
        return Convert.toBool(value, defaultValue);
    }

    public static Byte optByte(OptNullBasicTypeFromObjectGetter getter, Object key, Byte defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toByte(value, defaultValue);
    }

    public static Character optChar(OptNullBasicTypeFromObjectGetter getter, Object key, Character defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toChar(value, defaultValue);
    }

    public static Date optDate(OptNullBasicTypeFromObjectGetter getter, Object key, Date defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toDate(value, defaultValue);
    }

    public static Double optDouble(OptNullBasicTypeFromObjectGetter getter, Object key, Double defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toDouble(value, defaultValue);
    }

    /**
     * The type argument names the enum to resolve the value against. A value that matches no
     * constant of that type gives defaultValue.
     */
    public static Enum optEnum(OptNullBasicTypeFromObjectGetter getter, Class type, Object key, Enum defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toEnum(type, value, defaultValue);
    }

    public static Float optFloat(OptNullBasicTypeFromObjectGetter getter, Object key, Float defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toFloat(value, defaultValue);
    }

    public static Integer optInt(OptNullBasicTypeFromObjectGetter getter, Object key, Integer defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        // "7" gives 7, while "x7" cannot be read as an integer and gives defaultValue.
        return Convert.toInt(value, defaultValue);
    }

    public static Long optLong(OptNullBasicTypeFromObjectGetter getter, Object key, Long defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toLong(value, defaultValue);
    }

    public static Short optShort(OptNullBasicTypeFromObjectGetter getter, Object key, Short defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toShort(value, defaultValue);
    }

    public static String optString(OptNullBasicTypeFromObjectGetter getter, Object key, String defaultValue) {
        Object value = getter.getObj(key);
        if (value == null) {
            return defaultValue;
        }
        return Convert.toStr(value, defaultValue);
    }
}
