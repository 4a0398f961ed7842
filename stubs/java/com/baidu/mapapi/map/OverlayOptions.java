// Stand-in for Baidu Map SDK's OverlayOptions (not served from Maven Central): what an overlay is built from.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;
    boolean visible = true;

    abstract Overlay createOverlay();
}
