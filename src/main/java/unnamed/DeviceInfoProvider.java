/*
 * Exposes background state and device identifiers to implementing classes.
 */
package unnamed;

public interface DeviceInfoProvider {
    boolean isBackgroundRunning();

    String getAndroidId();

    String getSubscriberId();
}
