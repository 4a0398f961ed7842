package unnamed;

import android.os.Build;
import android.util.FloatProperty;

import androidx.annotation.RequiresApi;

/**
 * FloatPropertyCompat是对类的属性float字段的封装。
 * 是对Android的FloatProperty类的简单封装。
 *
 * @param <T> 底层属性所属的类，即float field
 */
public abstract class FloatPropertyCompat<T> {

    /**
     * 获取属性float field代表的值
     *
     * @param object 包含该属性float field的object
     * @return float field的值
     */
    public abstract float getValue(T object);

    /**
     * 设置属性float field代表的值
     *
     * @param object 包含该属性float field的object
     * @param value  新的属性float field的值
     */
    public abstract void setValue(T object, float value);

    /**
     * @param name floatProperty的名称
     */
    public FloatPropertyCompat(String name) {
    }

    /**
     * FloatProperty exists only from API 24. The adapter forwards getValue and setValue to the
     * wrapped property.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(FloatProperty<T> property) {
        return new FloatPropertyCompat<T>(property.getName()) {
            @Override
            public float getValue(T object) {
                return property.get(object);
            }

            @Override
            public void setValue(T object, float value) {
                property.setValue(object, value);
            }
        };
    }
}
