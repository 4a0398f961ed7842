package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * One file to sign with the CA certificate: its id and where to download it.
 */
public class CASignInfoModel implements Serializable {
    private String fileID;
    private String fileAddress;

    public String getFileID() {
        return fileID;
    }

    public String getFileAddress() {
        return fileAddress;
    }
}
