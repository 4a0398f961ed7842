package com.galdara.zsd.model;

import java.io.Serializable;

import unnamed.ImageUrlUtils;
import unnamed.StringUtils;

public class MapCategoryModel implements Serializable {//地图标注

    private String code;
    private String colorValue;
    private String dataUrl;
    private boolean deleted;
    private boolean enabled;
    private String focusIcon;
    private String icon;
    /**
     * iconId is independent of icon and focusIcon. Changing one does not change the others.
     */
    private int iconId;
    private String id;
    private String name;
    private int orderNumber;
    private String parentName;
    private String pid;

    /**
     * Selection flag not tied to any other field, with accessors named isSelected and setSelected.
     * It is not transient, so it is serialized with the rest of the object.
     */
    private boolean isSelected;

    public String getCode() {
        return code;
    }

    public String getColorValue() {
        // A value that StringUtils.isNull flags is replaced by "#07C776" and written back into
        // the field, so after the first call the default persists and is serialized with the
        // object.
        if(StringUtils.isNull(colorValue)){
            colorValue = "#07C776";
        }
        return colorValue;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public String getFocusIcon() {
        if (focusIcon != null && !focusIcon.contains("http://")) {
            return ImageUrlUtils.getIconUrl(focusIcon);
        }
        return focusIcon;
    }

    /**
     * Same rule as getFocusIcon, applied to icon. The stored field keeps its original value.
     */
    public String getIcon() {
        if (icon != null && !icon.contains("http://")) {
            return ImageUrlUtils.getIconUrl(icon);
        }
        return icon;
    }

    public int getIconId() {
        return iconId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPid() {
        return pid;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFocusIcon(String focusIcon) {
        this.focusIcon = focusIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
