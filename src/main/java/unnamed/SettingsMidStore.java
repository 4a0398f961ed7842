/*
 * Writes and reads a mid string through a helper obtained for the context. Each operation holds
 * this instance's lock and logs a line. isEnabled returns the result of a JsonUtil call given the
 * context and the WRITE_SETTINGS permission name.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class SettingsMidStore extends ObjectStore {

    public SettingsMidStore(Context context) {
        super(context);
    }

    @Override
    protected final void write(String mid) {
        // Holding this instance's lock keeps a write from interleaving with a read or another
        // write on the same store.
        synchronized (this) {
            Log.i("MID", "write mid to Settings.System");
            com.tencent.wxop.stat.common.g.a(this.context).a(JsonUtil.f(""), mid);
        }
    }

    @Override
    protected final boolean isEnabled() {
        return JsonUtil.c(this.context, "android.permission.WRITE_SETTINGS");
    }

    @Override
    protected final String read() {
        String s;
        synchronized (this) {
            Log.i("MID", "read mid from Settings.System");
            s = com.tencent.wxop.stat.common.g.a(this.context).a(JsonUtil.f(""));
        }
        return s;
    }
}
