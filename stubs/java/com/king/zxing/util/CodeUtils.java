// Stand-in for ZXingLite 1.x's CodeUtils (not served from Maven Central): only the two members this app calls.
// Encoding and decoding QR codes needs the ZXing core library, which is not part of this build, so
// createQRCode gives no bitmap (null) and parseQRCode finds no code (null), as the library does when it fails.
package com.king.zxing.util;

import android.graphics.Bitmap;

public final class CodeUtils {

    private CodeUtils() {
    }

    /** A QR code of the content, heightPix square, with the logo in the middle; null when it cannot be made. */
    public static Bitmap createQRCode(String content, int heightPix, Bitmap logo) {
        return null;
    }

    /** The text of the QR code in the picture at bitmapPath; null when none is found. */
    public static String parseQRCode(String bitmapPath) {
        return null;
    }
}
