/*
 * Maps an input in 0 to 1 onto a curve given by evenly spaced sample values, interpolating
 * linearly between neighbours. At least two values are required.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * 分段插值器
 */
abstract class PiecewiseInterpolator implements Interpolator
{

    private final float       step;
    private final float[] values;

    protected PiecewiseInterpolator(float[] values)
    {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override public float getInterpolation(float input)
    {
        if (input >= 1.0f)
        {
            return 1.0f;
        }
        if (input <= 0f)
        {
            return 0f;
        }

        // Example with values {0, 0.5, 1}: step is 0.5, and input 0.75 gives position 1 and weight
        // 0.5, so it returns 0.75.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
