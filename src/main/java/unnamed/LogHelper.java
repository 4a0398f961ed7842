/*
 * Provides a Hutool logger tied to the class that CallerUtil.getCallerCaller resolves from the
 * current call stack.
 */
package unnamed;

import cn.hutool.core.lang.caller.CallerUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

/**
 * 此类是日志引用类
 */
public final class LogHelper {

    public static Log getLogger() {
        return LogFactory.get(CallerUtil.getCallerCaller());
    }
}
