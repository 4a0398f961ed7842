/*
 * Checks a context, intent and callback, then inside a Runnable handed to ThreadUtils.execute
 * splits the intent into ParsedItem objects. Each item then goes to every handler registered with
 * ParseHandlerManager. If any argument is null, the call logs it through LogUtils2 and returns
 * without scheduling anything.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Set;

public class ServiceIntentParser {
    public static void parseIntent2(Context context, Intent intent, MessageProcessor callback) {
        if (context == null) {
            LogUtils2.e("context is null , please check param of parseIntent()");
            return;
        }
        if (intent == null) {
            LogUtils2.e("intent is null , please check param of parseIntent()");
            return;
        }
        if (callback == null) {
            LogUtils2.e("callback is null , please check param of parseIntent()");
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // 分解 intent 拿到 ParsedItem
                List<ParsedItem> items = IntentDataParser.parse(context, intent);

                // A null list from IntentDataParser means there is nothing to dispatch. An empty
                // list just skips the loop.
                if (items == null) {
                    return;
                }

                for (ParsedItem item : items) {
                    if (item != null) {
                        // 事件分发
                        Set<ContextActionListener> parseHandlers = ParseHandlerManager.getInstance().getHandlers();

                        // The handler set is fetched again for each item. Every non-null item goes
                        // to each non-null handler along with the same context and callback.
                        for(ContextActionListener parseHandler: parseHandlers){
                            if(parseHandler!=null){
                                parseHandler.handleEvent(context, item,callback);
                            }
                        }
                    }
                }

            }
        });
    }
}
