/*
 * Abstract base that gives every subclass a public, mutable long timestamp field.
 */
package unnamed;

public abstract class TimestampHolder {
    public long timestamp;
}
