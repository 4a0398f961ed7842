/*
 * Serializable configuration for the user's "Mine" home page, built entirely from ServiceItemModel
 * entries. It holds single entries for the header, messages and settings, and lists for assets,
 * affairs and three groups of settings. The class only stores and returns these references:
 * getters hand back the same lists and objects that were set, and any field not set stays null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

//我的首页配置
public class MineIndexModel implements Serializable {
    private ServiceItemModel headConfig;//头部配置
    /**
     * List fields are null until set, not empty, so callers must check before iterating.
     */
    private List<ServiceItemModel> assetsList;//我的资产
    private List<ServiceItemModel> affairsList;//我的事务
    private ServiceItemModel myMessageConfig;//我的消息配置
    private ServiceItemModel mySettingsConfig;//我的功能
    /**
     * The three settings lists are separate groups for the top, middle and bottom; nothing here
     * merges them or stops an entry from appearing in more than one.
     */
    private List<ServiceItemModel> settingsListUp;//上面
    private List<ServiceItemModel> settingsListMiddle;//中间
    private List<ServiceItemModel> settingsListDown;//下面

    public List<ServiceItemModel> getAffairsList() {
        return affairsList;
    }

    public List<ServiceItemModel> getAssetsList() {
        return assetsList;
    }

    public ServiceItemModel getHeadConfig() {
        return headConfig;
    }

    public ServiceItemModel getMyMessageConfig() {
        return myMessageConfig;
    }

    public ServiceItemModel getMySettingsConfig() {
        return mySettingsConfig;
    }

    public List<ServiceItemModel> getSettingsListDown() {
        return settingsListDown;
    }

    public List<ServiceItemModel> getSettingsListMiddle() {
        return settingsListMiddle;
    }

    public List<ServiceItemModel> getSettingsListUp() {
        return settingsListUp;
    }

    public void setAffairsList(List<ServiceItemModel> affairsList) {
        this.affairsList = affairsList;
    }

    public void setAssetsList(List<ServiceItemModel> assetsList) {
        this.assetsList = assetsList;
    }

    public void setHeadConfig(ServiceItemModel headConfig) {
        this.headConfig = headConfig;
    }

    public void setMyMessageConfig(ServiceItemModel myMessageConfig) {
        this.myMessageConfig = myMessageConfig;
    }

    public void setMySettingsConfig(ServiceItemModel mySettingsConfig) {
        this.mySettingsConfig = mySettingsConfig;
    }

    public void setSettingsListDown(List<ServiceItemModel> settingsListDown) {
        this.settingsListDown = settingsListDown;
    }

    public void setSettingsListMiddle(List<ServiceItemModel> settingsListMiddle) {
        this.settingsListMiddle = settingsListMiddle;
    }

    public void setSettingsListUp(List<ServiceItemModel> settingsListUp) {
        this.settingsListUp = settingsListUp;
    }
}
