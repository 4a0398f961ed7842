/*
 * Callbacks for a network response: status code and headers, indexed data chunks with their sizes,
 * and the finish event.
 */
package unnamed;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
   void onDataReceiveSize(int index, int size, ByteArray data);

   void onFinish(DefaultFinishEvent event);

   void onResponseCode(int code, Map<String, List<String>> headers);
}
