/*
 * Static helpers over hutool's OptNullBasicTypeGetter: each one forwards the key to the matching
 * typed getter with null as the default value. Callers therefore get null wherever the getter
 * would fall back to its default. The class keeps no state, so the calls need no order and can be
 * used with any getter instance.
 */
package unnamed;

import cn.hutool.core.getter.OptNullBasicTypeGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * 支持默认值为null的getters
 */
public final class OptNullGetters {

    public static Date optDate(OptNullBasicTypeGetter getter, Object name) {
        return getter.getDate(name, null);
    }

    public static Object optObject(OptNullBasicTypeGetter getter, Object name) {
        return getter.getObj(name, null);
    }

    public static Boolean optBoolean(OptNullBasicTypeGetter getter, Object name) {
        return getter.getBool(name, null);
    }

    /**
     * The result is typed Enum<E> rather than E, so a caller that needs the concrete enum type
     * must cast it.
     */
    public static <E extends Enum<E>> Enum<E> optEnum(OptNullBasicTypeGetter getter, Class<E> clazz, Object name) {
        return getter.getEnum(clazz, name, null);
    }

    public static BigInteger optBigInteger(OptNullBasicTypeGetter getter, Object name) {
        return getter.getBigInteger(name, null);
    }

    public static BigDecimal optBigDecimal(OptNullBasicTypeGetter getter, Object name) {
        return getter.getBigDecimal(name, null);
    }

    public static String optString(OptNullBasicTypeGetter getter, Object name) {
        return getter.getStr(name, null);
    }

    public static Character optChar(OptNullBasicTypeGetter getter, Object name) {
        return getter.getChar(name, null);
    }

    public static Float optFloat(OptNullBasicTypeGetter getter, Object name) {
        return getter.getFloat(name, null);
    }

    public static Double optDouble(OptNullBasicTypeGetter getter, Object name) {
        return getter.getDouble(name, null);
    }

    public static Long optLong(OptNullBasicTypeGetter getter, Object name) {
        return getter.getLong(name, null);
    }

    /**
     * The boxed Integer return keeps null possible; unboxing it into an int at the call site
     * throws NullPointerException when the result is null.
     */
    public static Integer optInt(OptNullBasicTypeGetter getter, Object name) {
        return getter.getInt(name, null);
    }

    public static Short optShort(OptNullBasicTypeGetter getter, Object name) {
        return getter.getShort(name, null);
    }

    public static Byte optByte(OptNullBasicTypeGetter getter, Object name) {
        return getter.getByte(name, null);
    }
}
