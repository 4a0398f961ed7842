package com.galdara.zsd.model;

import java.io.Serializable;

import unnamed.ImageUrlUtils;

public class MapClassifyModel implements Serializable {//地图分类和选中

    private String bizCode;
    private String classify;
    /**
     * Stored as given. Unlike the icon addresses, the colour gets no default or conversion here.
     */
    private String colorHex;
    private String commonIconUrl;
    private int iconId;
    /**
     * id and iconId are ints, so each is 0 when never set.
     */
    private int id;
    private String name;
    private int orderNumber;
    private String pointIconUrl;
    private String selectIconUrl;

    public String getBizCode() {
        return bizCode;
    }

    public String getClassify() {
        return classify;
    }

    public String getColorHex() {
        return colorHex;
    }

    public String getCommonIconUrl() {
        if (commonIconUrl != null && !commonIconUrl.contains("http://")) {
            return ImageUrlUtils.getIconUrl(commonIconUrl);
        }
        return commonIconUrl;
    }

    public int getIconId() {
        return iconId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getPointIconUrl() {
        if (pointIconUrl != null && !pointIconUrl.contains("http://")) {
            return ImageUrlUtils.getIconUrl(pointIconUrl);
        }
        return pointIconUrl;
    }

    public String getSelectIconUrl() {
        if (selectIconUrl != null && !selectIconUrl.contains("http://")) {
            return ImageUrlUtils.getIconUrl(selectIconUrl);
        }
        return selectIconUrl;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setCommonIconUrl(String commonIconUrl) {
        this.commonIconUrl = commonIconUrl;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPointIconUrl(String pointIconUrl) {
        this.pointIconUrl = pointIconUrl;
    }

    public void setSelectIconUrl(String selectIconUrl) {
        this.selectIconUrl = selectIconUrl;
    }
}
