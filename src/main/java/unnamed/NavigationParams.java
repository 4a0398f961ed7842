package unnamed;

/**
 * Start and end of a route for an external map app. Locations are GCJ-02 when handed to a navigator.
 */
public class NavigationParams {
    private String startName;
    private String endName;
    private GeoPoint startLocation;
    private GeoPoint endLocation;

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public GeoPoint getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(GeoPoint startLocation) {
        this.startLocation = startLocation;
    }

    public GeoPoint getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(GeoPoint endLocation) {
        this.endLocation = endLocation;
    }
}
