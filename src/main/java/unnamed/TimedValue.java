package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A value with timestamp and the unit describing the timestamp.
 * @param <T> the type of the value
 */
public final class TimedValue<T> {

    /**
     * The value.
     */
    final T value;

    /**
     * The timestamp.
     */
    final long time;

    /**
     * The unit of the timestamp.
     */
    final TimeUnit unit;
    /**
     * Construct a timestamped value.
     * @param value the value to hold, not null
     * @param time the timestamp value
     * @param unit the time unit, not null
     */
    public TimedValue(T value, long time, TimeUnit unit) {
        this.value = Objects.requireNonNull(value, "value is null");
        this.time = time;
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    /**
     * Check if this and the other object are equal; they are equal if the
     * other object is a timestamped value with equal value, time and unit.
     * @param obj the other object, may be null
     * @return true if both objects are equal
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and gives false. The type argument is not checked, so
        // any TimedValue with equal fields counts as equal.
        if (obj instanceof TimedValue) {
            TimedValue<?> other = (TimedValue<?>) obj;
            return Objects.equals(value, other.value)
                && time == other.time
                && Objects.equals(unit, other.unit);
        }
        return false;
    }

    /**
     * Returns the hash code for this timestamped object.
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // The constructor rejects a null value, so this call cannot throw. Objects that are equal
        // share value, time and unit, so they always get the same hash.
        int h = value.hashCode();
        h = h * 31 + (int)(time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    /**
     * Returns the timestamp of this item using the underlying precision.
     * @return the timestamp value
     */
    public long time() {
        return time;
    }

    /**
     * Returns the string representation of this timestamped value.
     * @return the string representation
     */
    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }

    /**
     * Returns the time unit of the timestamp.
     * @return the timestamp unit
     */
    public TimeUnit unit() {
        return unit;
    }

    /**
     * Returns the value.
     * @return the value
     */
    public T value() {
        return value;
    }

    /**
     * Returns the timestamp value converted to the target unit.
     * @param targetUnit the target unit
     * @return the converted time
     */
    public long time(TimeUnit targetUnit) {
        // TimeUnit.convert truncates toward zero and saturates at Long.MAX_VALUE or Long.MIN_VALUE
        // on overflow; 1500 MILLISECONDS to SECONDS gives 1.
        return targetUnit.convert(time, unit);
    }
}
