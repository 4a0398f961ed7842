package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

/**
 * What a batchCASign call carries: the enterprise and matter the files belong to, the certificate
 * PIN and the files to sign.
 */
public class H5SignCertValueModel implements Serializable {
    private String entName;
    private String itemID;
    private String itemName;
    private String certPin;
    private List<CASignInfoModel> fileAddress;

    public String getEntName() {
        return entName;
    }

    public String getItemID() {
        return itemID;
    }

    public String getItemName() {
        return itemName;
    }

    public String getCertPin() {
        return certPin;
    }

    public List<CASignInfoModel> getFileAddress() {
        return fileAddress;
    }
}
