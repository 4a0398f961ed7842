/*
 * A serializable Func0 that keeps one Type and on call returns what ActualTypeMapperPool.a gives
 * for it. callWithRuntimeException defers to CallWrapper with this supplier.
 */
package unnamed;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.lang.reflect.ActualTypeMapperPool;

import java.io.Serializable;
import java.lang.reflect.Type;

public final class TypeSupplier implements Func0, Serializable {
    public final Type type;

    public TypeSupplier(final Type type) {
        super();
        this.type = type;
    }

    @Override
	public final Object call() {
        return ActualTypeMapperPool.a(type);
    }

    @Override
    public Object callWithRuntimeException() {
        return CallWrapper.callWithRuntimeException(this);
    }
}
