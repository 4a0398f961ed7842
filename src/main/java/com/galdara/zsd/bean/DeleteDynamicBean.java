/*
 * Carries one moment id string through a getter and a setter. The id stays null until it is set.
 */
package com.galdara.zsd.bean;

import java.io.Serializable;

public class DeleteDynamicBean implements Serializable {

    private String momentId;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }
}
