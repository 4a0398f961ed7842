/*
 * A serializable holder for an address choice: a name, an address text and a boxed empty flag, so
 * getEmpty can return null as well as true or false.
 */
package com.galdara.zsd.entity;

import java.io.Serializable;

public class DynamicAddressSelectEntity implements Serializable {

    private Boolean empty;
    private String address;
    private String name;

    public String getAddress() {
        return address;
    }

    public Boolean getEmpty() {
        return empty;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    public void setName(String name) {
        this.name = name;
    }
}
