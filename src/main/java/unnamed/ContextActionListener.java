/*
 * Callback given a context, a parsed item and a message processor.
 */
package unnamed;

import android.content.Context;

/**
 * 上下文动作监听器
 */
public interface ContextActionListener
{
    void handleEvent(Context context, ParsedItem item, MessageProcessor messageProcessor);
}
