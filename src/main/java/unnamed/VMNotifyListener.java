package unnamed;

import android.os.Bundle;

/**
 * How a list adapter tells its screen about an action on an item (the type says which).
 */
public interface VMNotifyListener {
    void onVMNotify(Bundle args, int type);
}
