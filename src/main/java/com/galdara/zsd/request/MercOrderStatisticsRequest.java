/*
 * Serializable holder of merchantId, queryType and topicId string fields.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class MercOrderStatisticsRequest implements Serializable {

    public String merchantId;
    public String queryType;
    public String topicId;

}
