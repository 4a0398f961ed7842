/*
 * Immutable holder of one Location, which may be null. The constructor is private, so instances
 * come only from the nested builder, which keeps the last location set and wraps it in build.
 */
package unnamed;

import android.location.Location;

final class LocationMetadata extends LocationMetadataBase {
    private final Location location;

    private LocationMetadata(Location location) {
        this.location = location;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "Metadata{location=" + location + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LocationMetadataBase compares equal when its getLocation matches, and two null
        // locations count as equal.
        if (o instanceof LocationMetadataBase) {
            LocationMetadataBase that = (LocationMetadataBase) o;
            Location otherLocation = that.getLocation();
            return location == null ? otherLocation == null : location.equals(otherLocation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null location hashes as 0, so every null-location instance gets the same hash,
        // consistent with equals.
        return (location == null ? 0 : location.hashCode()) ^ 1000003;
    }

    static final class LocationMetadataBuilder extends LocationMetadataBase.LocationMetadataBaseBuilder {
        private Location location;

        @Override
        public LocationMetadataBase.LocationMetadataBaseBuilder setLocation(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public LocationMetadataBase build() {
            return new LocationMetadata(location);
        }
    }
}
