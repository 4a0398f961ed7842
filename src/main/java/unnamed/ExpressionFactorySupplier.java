/*
 * Stateless singleton Func0 whose call returns the result of hutool's ExpressionFactory.create,
 * with the private constructor leaving INSTANCE as the way to obtain it.
 */
package unnamed;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.extra.expression.engine.ExpressionFactory;

import java.io.Serializable;

public final class ExpressionFactorySupplier implements Func0, Serializable {
    public static final ExpressionFactorySupplier INSTANCE = new ExpressionFactorySupplier();

    private ExpressionFactorySupplier() {
    }

    @Override
    public final Object call() {
        return ExpressionFactory.create();
    }

    @Override
    public Object callWithRuntimeException() {
        // The wrapping is delegated to CallWrapper with this supplier.
        return CallWrapper.callWithRuntimeException(this);
    }
}
