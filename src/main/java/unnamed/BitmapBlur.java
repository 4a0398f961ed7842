/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic. The bitmap is wrapped in an input
 * allocation, blurred into an output allocation of the same type, and copied back over the
 * caller's pixels, and the same bitmap object is returned. A finally block releases the
 * RenderScript objects whether or not a step throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {

        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;



        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(rs, input.getType());
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(input);
            // The intrinsic accepts radii above 0 and up to 25. Any other value makes setRadius
            // throw, so the radius must be kept in that range.
            blur.setRadius(radius);
            blur.forEach(output);
            output.copyTo(bitmap);
        } finally {
            if (rs != null) {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    RenderScript.releaseAllContexts();//释放当前进程中的所有上下文
                }else
                rs.destroy();//销毁低层的图形资源和上下文
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }



        return bitmap;
    }
}
