/*
 * Callback that takes a view and a payload and returns a ContentPayload.
 */
package unnamed;

import android.view.View;

public interface ContentReceiver {
    ContentPayload onReceiveContent(View view, ContentPayload payload);
}
