package unnamed;

import cn.hutool.core.lang.func.Func1;

public final class Func1Utils {

    /**
     * 调用Func的call方法，如果有异常，包装为RuntimeException
     *
     * @param func  func
     * @param param 参数
     * @return 返回值
     * @see Func1#call(Object)
     */
    public static Object callUnchecked(Func1 func, Object param) {
        // Runtime exceptions are wrapped too, so callers always get a RuntimeException whose cause
        // is the original.
        try {
            return func.call(param);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
