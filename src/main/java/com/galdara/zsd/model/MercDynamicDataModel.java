/*
 * Serializable bean with three long counters for the merchant's business-circle activity data.
 * Unlike the string-based statistics beans, these are primitives, so an unset counter reads as 0
 * rather than null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

//商家-商圈动态数据
public class MercDynamicDataModel implements Serializable {
    private long momentCount;
    private long viewCount;
    private long waitCount;

    public long getMomentCount() {
        return momentCount;
    }

    public long getViewCount() {
        return viewCount;
    }

    public long getWaitCount() {
        return waitCount;
    }

    public void setMomentCount(long momentCount) {
        this.momentCount = momentCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public void setWaitCount(long waitCount) {
        this.waitCount = waitCount;
    }
}
