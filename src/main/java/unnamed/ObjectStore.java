/*
 * Persists a MidInfo as an encrypted string through the subclass's read and write hooks, but only
 * while isEnabled reports true.
 */
package unnamed;

import android.content.Context;

public abstract class ObjectStore {
	
	protected Context context = null;
	abstract protected boolean isEnabled();
	abstract protected String read();
	abstract protected void write(String value);
	
	protected ObjectStore(Context ctx)	{
		context = ctx;
	}
	
	final public void save(MidInfo mi) {
		if (mi == null)
			return;
		String jstr = mi.toString();
		if (isEnabled()) {
			jstr = JsonUtil.encrypt(jstr);
			write(jstr);
		}
	}
	
	/**
	 * Returns null when the store is disabled or when decryption yields null.
	 */
	final public MidInfo load() {
		String jstr = null;
		if (isEnabled()) {
			jstr = JsonUtil.decrypt(read());
		}
		if (jstr != null) {
			return MidInfo.fromJson(jstr);
		}
		return null;
	}

}
