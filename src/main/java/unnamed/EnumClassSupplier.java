/*
 * Keeps a class in a serializable Func0. Each call passes that class to EnumConverter.e and
 * returns the result, and the runtime-exception variant delegates to CallWrapper.
 */
package unnamed;

import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.lang.func.Func0;

import java.io.Serializable;

public final class EnumClassSupplier implements Func0, Serializable {
    public final Class type;

    public EnumClassSupplier(Class type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        return EnumConverter.e(this.type);
    }

    @Override
    public Object callWithRuntimeException() {
        return CallWrapper.callWithRuntimeException(this);
    }
}
