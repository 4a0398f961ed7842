/*
 * Produces a blurred copy of a bitmap with RenderScript's intrinsic blur. The input is first
 * shrunk to 40% of each side, the blur runs on that smaller copy, and every RenderScript object is
 * destroyed before the result is returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * bitmap 模糊处理工具
 */
public class BlurHelper {
    public static Bitmap blurBitmap(Context context, Bitmap bitmap){
        // float radius 数值越大，越模糊
        float radius = 15;
        // Scale 0.4 turns a 1000x800 input into 400x320, so the blur touches fewer pixels and the
        // returned bitmap keeps that smaller size.
        float scale = 0.4f;

        int width = Math.round(bitmap.getWidth() * scale);
        int height = Math.round(bitmap.getHeight() * scale);

        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // The copy has the scaled size and receives the blur output.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap);

        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        Allocation tmpIn = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Set blur radius
        scriptIntrinsicBlur.setRadius(radius);

        //Start Blur Script
        scriptIntrinsicBlur.setInput(tmpIn);
        scriptIntrinsicBlur.forEach(tmpOut);

        //Copy script result into bitmap
        tmpOut.copyTo(outputBitmap);
        // Release happens only after copyTo, because the output allocation must still exist while
        // its pixels are copied back.
        tmpIn.destroy();
        tmpOut.destroy();
        scriptIntrinsicBlur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
