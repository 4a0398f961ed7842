/*
 * Carries a float array in the public values field.
 */
package unnamed;

public class FloatVectorData {
    public float[] values;

    public FloatVectorData(float[] x, float[] y, float[] z, float distance, float w, float h, float[] corners) {
        this.values = values;
    }
}
