/*
 * Holds a script string so it can be run later as a hutool Func0; call hands it to ScriptUtil.a,
 * and callWithRuntimeException delegates to CallWrapper.
 */
package unnamed;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.script.ScriptUtil;

import java.io.Serializable;

public final class ScriptCallable implements Func0, Serializable {
	public final String script;

	public ScriptCallable(String script) {
		this.script = script;
	}

	@Override
	public final Object call() {
		return ScriptUtil.a(this.script);
	}

	@Override
	public Object callWithRuntimeException() {
		return CallWrapper.callWithRuntimeException(this);
	}
}
