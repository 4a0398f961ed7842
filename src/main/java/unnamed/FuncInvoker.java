package unnamed;

import cn.hutool.core.lang.func.Func;

public final class FuncInvoker {

    /**
     * 调用func函数
     *
     * @param func 函数接口
     * @param args 参数
     * @return 调用返回值
     */
    public static Object invoke(Func func, Object... args) {
        try {
            return func.call(args);
        } catch (Exception e) {
            // Every Exception, unchecked ones included, is wrapped; Errors pass through unwrapped.
            throw new RuntimeException(e);
        }
    }


}
