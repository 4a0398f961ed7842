/*
 * Sets a vec2 uniform for a GPUImageFilter as a queued task. run initializes the filter if needed,
 * makes its program current, then uploads the first two floats of values at location.
 */
package unnamed;

import android.opengl.GLES30;

import java.nio.FloatBuffer;

public final class FloatArrayUniformTask implements Runnable
{
    final GPUImageFilter filter;
    final int location;
    final float[] values;

    public FloatArrayUniformTask(GPUImageFilter filter, int location, float[] values)
    {
        this.filter = filter;
        this.location = location;
        this.values = values;
    }

    @Override
    public final void run()
    {
        filter.ifNeedInit();
        GLES30.glUseProgram(filter.getProgram());
        GLES30.glUniform2fv(this.location, 1, FloatBuffer.wrap(this.values));
    }
}
