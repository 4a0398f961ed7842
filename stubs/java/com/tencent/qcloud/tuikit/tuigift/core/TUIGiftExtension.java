// Stand-in for Tencent TUIGift's TUIGiftExtension (not served from Maven Central): the registry of gift views by
// key (group id + "plug" / "panel"); the stand-in gift views register themselves here.
package com.tencent.qcloud.tuikit.tuigift.core;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TUIGiftExtension {
    public static final Map<String, WeakReference<Object>> map = new HashMap<>();
}
