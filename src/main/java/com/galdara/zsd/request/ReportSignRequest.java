package com.galdara.zsd.request;

import java.io.Serializable;
import java.util.List;

/**
 * Body of app/affairs/reportSignature: the enterprise, the matter and each file's signature.
 */
public class ReportSignRequest implements Serializable {
    public String entName;
    public String itemId;
    public String itemName;
    public List<SignInfoBean> signatureInfoList;

    public static class SignInfoBean implements Serializable {
        public String cert;
        public String data;
        public String sign;
    }
}
