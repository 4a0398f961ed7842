/*
 * Serializable holder for the merchant id of a statistics query.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class MercStatRequest implements Serializable {

    /**
     * 商户id
     */
    public String merchantId;
}
