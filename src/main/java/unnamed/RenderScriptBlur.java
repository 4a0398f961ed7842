/*
 * Blurs bitmaps with RenderScript's intrinsic blur. prepare must run before blur. On its first
 * call it creates the RenderScript context and script, and on every call it sets the radius and
 * rebuilds the input and output allocations to match the buffer bitmap. blur then copies the input
 * in, runs the script and copies the result out. release destroys everything and nulls the fields,
 * so a later prepare starts from scratch.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class RenderScriptBlur implements Blur {
    private RenderScript renderScript;

    private ScriptIntrinsicBlur blurScript;

    private Allocation outAllocation;

    private Allocation inAllocation;

    /**
     * Cached after the first lookup, and shared by all instances.
     */
    static Boolean debuggable;

    /**
     * Checks if the app is in debuggable (Development) mode - this will switch
     * on/off exceptions for the renderScript library
     *
     * @return True if app is in debug mode
     */
    static boolean isDebuggable(Context context) {
        if (debuggable == null && context != null) {
            // Reads the FLAG_DEBUGGABLE bit of the application flags.
            debuggable = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        return debuggable.equals(Boolean.TRUE);
    }

    @Override
    public void blur(Bitmap input, Bitmap output) {
        // Both bitmaps must match the size and config of the buffer given to prepare, because the
        // allocations were built from it.
        inAllocation.copyFrom(input);
        blurScript.setInput(inAllocation);
        blurScript.forEach(outAllocation);
        outAllocation.copyTo(output);
    }

    @Override
    public boolean prepare(final Context context, final Bitmap buffer, float radius) {
        // The context and script are created only once. Later prepare calls reuse them and only
        // change the radius and allocations.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                // U8_4 is four 8-bit channels per pixel, matching the ARGB_8888 layout.
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                if (isDebuggable(context)) {
                    // Allow the exceptions to be thrown in Dev/Debug modes
                    throw e;
                } else {
                    // Prevent crashes in Release builds, any RS error will prevent
                    // the blur from appearing but at least the app is stable!
                    release();
                    // Returning false tells the caller that no blur is available. release has
                    // already cleared any half-created objects.
                    return false;
                }
            }
        }

        blurScript.setRadius(radius);

        // Old allocations are destroyed before new ones are made, so native memory is not held
        // twice when the buffer size changes.
        if (inAllocation != null) {
            inAllocation.destroy();
        }
        if (outAllocation != null) {
            outAllocation.destroy();
        }
        inAllocation = Allocation.createFromBitmap(renderScript, buffer, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);

        // The output allocation copies the input's type, so both have the same dimensions and
        // element format.
        outAllocation = Allocation.createTyped(renderScript, inAllocation.getType());

        return true;
    }

    @Override
    public void release() {
        if (inAllocation != null) {
            inAllocation.destroy();
            inAllocation = null;
        }

        if (outAllocation != null) {
            outAllocation.destroy();
            outAllocation = null;
        }

        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }

        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }
}
