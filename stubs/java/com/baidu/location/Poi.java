// Stand-in for Baidu Location SDK's Poi (not served from Maven Central): a place near the located position.
package com.baidu.location;

public class Poi {
    private final String id, name, addr;
    private final double rank;

    public Poi(String id, String name, double rank, String addr) {
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.addr = addr;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public double getRank() { return rank; }
    public String getAddr() { return addr; }
}
