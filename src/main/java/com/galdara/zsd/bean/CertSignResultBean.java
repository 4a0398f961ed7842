package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * The signature of one file, handed back to the H5 page after a batch signing.
 */
public class CertSignResultBean implements Serializable {
    private String fileID;
    private String signatureHashValue;

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getSignatureHashValue() {
        return signatureHashValue;
    }

    public void setSignatureHashValue(String signatureHashValue) {
        this.signatureHashValue = signatureHashValue;
    }
}
