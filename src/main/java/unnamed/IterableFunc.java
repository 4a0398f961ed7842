/*
 * Stateless Func1 exposed as the INSTANCE singleton; call passes its argument to IterUtil.a, and
 * callWithRuntimeException routes through Func1Utils.callUnchecked.
 */
package unnamed;

import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.lang.func.Func1;

import java.io.Serializable;

public final class IterableFunc implements Func1<Object,Object>, Serializable {

	/** 单例使用 */
	public final static IterableFunc INSTANCE = new IterableFunc();

	private IterableFunc() {
	}

	@Override
	public final Object call(Object iterable) {
		return IterUtil.a(iterable);
	}

	@Override
	public Object callWithRuntimeException(Object o) {
		return Func1Utils.callUnchecked(this, o);
	}
}
