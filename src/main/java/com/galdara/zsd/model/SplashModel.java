/*
 * Serializable model for one splash item: int id, status, showTime, format and orderNumber, text
 * fields title, viewType and content, and begin and end times kept both as strings and as separate
 * int hour and minute fields, which nothing here keeps in step. It also implements BannerItem,
 * offering title as the banner title and a value built from content as the banner image. Apart
 * from those two banner methods, every accessor reads or writes one field with no checks.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

import unnamed.BannerItem;
import unnamed.ImageUrlUtils;

public class SplashModel implements Serializable, BannerItem {
    /**
     * Fixed stream version id that Java serialization checks when reading an instance back.
     */
    private static final long serialVersionUID = 1L;
    private int id;
    private int status;
    private int showTime;
    private int format;
    private int orderNumber;
    private String title;
    private String viewType;
    private String content;
    private String beginTime;
    private String endTime;
    /**
     * Primitive ints default to 0, so an unset begin or end reads as hour 0, minute 0; nothing
     * here ties them to beginTime or endTime.
     */
    private int beginHour;
    private int endHour;
    private int beginMinute;
    private int endMinute;

    public int getBeginHour() {
        return beginHour;
    }

    public void setBeginHour(int beginHour) {
        this.beginHour = beginHour;
    }

    public int getBeginMinute() {
        return beginMinute;
    }

    public void setBeginMinute(int beginMinute) {
        this.beginMinute = beginMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getTitle() {
        return title;
    }

    public String getViewType() {
        return viewType;
    }

    public String getContent() {
        return content;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public String getXBannerTitle() {
        // The banner caption is the raw title, null if unset.
        return title;
    }

    @Override
    public Object getXBannerUrl() {
        // The banner image comes from content passed through ImageUrlUtils.getIconUrl, not from a
        // dedicated URL field; the return type is Object as the BannerItem method declares it.
        return ImageUrlUtils.getIconUrl(content);
    }
}
