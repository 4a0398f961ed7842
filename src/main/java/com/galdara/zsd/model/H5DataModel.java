package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call to read, save or remove a value the page keeps on the device.
 */
public class H5DataModel implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String key;
        private String data;

        public String getKey() {
            return key;
        }

        public String getData() {
            return data;
        }
    }
}
