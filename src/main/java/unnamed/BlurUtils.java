/*
 * Blurs a bitmap in place with RenderScript's Gaussian blur intrinsic and returns that same bitmap
 * object. The pixels are copied into an input allocation, blurred into a same-typed output
 * allocation, then copied back. Every RenderScript object is released in the finally block, even
 * when a step throws.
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

/**
 * 基于RenderScript的高斯模糊工具类
 */
public class BlurUtils {

    /**
     * 模糊一张位图
     *
     * @param radius  模糊半径
     * @return 模糊后的输入位图
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript renderScript = null;
        Allocation inAlloc = null;
        Allocation outAlloc = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            // The context is created first because every allocation and the script below are bound
            // to it.
            renderScript = RenderScript.create(context);
            /**设置渲染的错误
             * 测试rs框架中返回的信息和错误
             */
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());

            //配置输入和输出内存
            inAlloc = Allocation.createFromBitmap(renderScript, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // The output takes its type from the input, so it matches the bitmap's size and format
            // and copyTo can write straight back.
            outAlloc = Allocation.createTyped(renderScript, inAlloc.getType());

            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setInput(inAlloc);
            //配置半径
            scriptIntrinsicBlur.setRadius(radius);
            //启动脚本，处理后的数据会存储到outAlloc对象中
            scriptIntrinsicBlur.forEach(outAlloc);
            //把数据拷贝到bitmap中
            outAlloc.copyTo(bitmap);
        } finally {
            if (renderScript != null) {
                // On API 23 and later the static call releases all contexts; older versions
                // destroy only this one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RenderScript.releaseAllContexts();
                } else {
                    renderScript.destroy();
                }
            }
            if (inAlloc != null) {
                inAlloc.destroy();
            }
            if (outAlloc != null) {
                outAlloc.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
        }
        // This is the caller's own bitmap, now overwritten with the blurred pixels.
        return bitmap;
    }
}
