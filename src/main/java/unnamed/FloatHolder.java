/*
 * Mutable holder for one float, starting at 0.0 unless the second constructor supplies a value.
 */
package unnamed;

public final class FloatHolder {
    private float value;

    public FloatHolder() {
        this.value = 0.0f;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public FloatHolder(float value) {
        setValue(value);
    }
}
