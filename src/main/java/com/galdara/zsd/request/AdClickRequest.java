/*
 * Serializable holder for an ad code and a user id.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class AdClickRequest implements Serializable {

    /**
     * 广告id
     */
    public String advertisingCode;

    /**
     * 用户id
     */
    public String userId;
}
