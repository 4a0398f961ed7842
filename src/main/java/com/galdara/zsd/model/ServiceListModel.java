/*
 * Serializable container for two lists of ServiceItemModel, personals and lawers; the getters
 * return the stored lists themselves, and either may be null until set.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceListModel implements Serializable{
    private ArrayList<ServiceItemModel> personals;
    private ArrayList<ServiceItemModel> lawers;

    public ArrayList<ServiceItemModel> getPersonals() {
        return personals;
    }

    public ArrayList<ServiceItemModel> getLawers() {
        return lawers;
    }

    public void setPersonals(ArrayList<ServiceItemModel> personals) {
        this.personals = personals;
    }

    public void setLawers(ArrayList<ServiceItemModel> lawers) {
        this.lawers = lawers;
    }
}
