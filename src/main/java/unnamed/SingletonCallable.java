package unnamed;

import cn.hutool.core.lang.Singleton;
import cn.hutool.core.lang.func.Func0;

import java.io.Serializable;

/**
 * 单例对象创建函数
 */
public final class SingletonCallable implements Func0, Serializable {

	/** 对象类 */
	public final Class clazz;
	/** 构造对象需要的参数 */
	public final Object[] args;

	/**
	 * 构造
	 *
	 * @param clazz 对象类
	 * @param args 构造对象需要的参数
	 */
	public SingletonCallable(Class clazz, Object[] args) {
		this.clazz = clazz;
		// The args array is kept by reference, so later changes to it affect call().
		this.args = args;
	}

	@Override
	public final Object call() {
		return Singleton.a(clazz, args);
	}
}
