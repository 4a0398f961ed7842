/*
 * Abstract base that gives subclasses public start and end times.
 */
package unnamed;

public abstract class TimeRange {
    public long startTime;

    public long endTime;
}
