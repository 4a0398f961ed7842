/*
 * Handles a Message2 using an Android Context supplied by the caller.
 */
package unnamed;

import android.content.Context;

public interface MessageProcessor {
    void processMessage(Context context, Message2 message2);
}
