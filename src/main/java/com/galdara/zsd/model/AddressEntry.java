/*
 * Plain mutable holder for one entry's id, name, integrated address text and an edit flag. It is
 * filled through setters after the default constructor and validates nothing, so each string stays
 * null and the flag false until set.
 */
package com.galdara.zsd.model;

public class AddressEntry {
    private String id;
    private String name;
    private String integratedAddress;
    private boolean editAble;

    public String getId() {
        return id;
    }

    public String getIntegratedAddress() {
        return integratedAddress;
    }

    public String getName() {
        return name;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegratedAddress(String integratedAddress) {
        this.integratedAddress = integratedAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

}
