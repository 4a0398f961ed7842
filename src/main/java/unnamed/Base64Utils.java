package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns a base64 picture from an H5 page (with or without a "data:image/...;base64," head) into a Bitmap.
 */
public class Base64Utils {

    public static Bitmap base64ToPicture(String base64) {
        String body = base64;
        int comma = body.indexOf(',');
        if (body.startsWith("data:") && comma >= 0) {
            body = body.substring(comma + 1);
        }
        byte[] bytes = Base64.decode(body, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
