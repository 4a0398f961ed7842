/*
 * Serializable holder of five int order counts: booking, delivering, pending, real-time and
 * refund-processing. Each count is read and written directly through its own getter and setter.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class TakeawayOrderCountModel implements Serializable {
    /**
     * Each count is a primitive int, so an unset value reads as 0; nothing here totals the counts
     * or rejects negative values.
     */
    private int bookingCount;
    private int deliveringCount;
    private int pendingCount;
    private int realTimeCount;
    private int refundProcessingCount;

    public int getBookingCount() {
        return bookingCount;
    }

    public void setBookingCount(int bookingCount) {
        this.bookingCount = bookingCount;
    }

    public int getDeliveringCount() {
        return deliveringCount;
    }

    public void setDeliveringCount(int deliveringCount) {
        this.deliveringCount = deliveringCount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public int getRealTimeCount() {
        return realTimeCount;
    }

    public void setRealTimeCount(int realTimeCount) {
        this.realTimeCount = realTimeCount;
    }

    public int getRefundProcessingCount() {
        return refundProcessingCount;
    }

    public void setRefundProcessingCount(int refundProcessingCount) {
        this.refundProcessingCount = refundProcessingCount;
    }
}
