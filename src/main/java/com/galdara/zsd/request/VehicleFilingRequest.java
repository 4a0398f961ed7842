/*
 * Serializable vehicle filing payload. The driving licence, engine number, licence plate and type
 * are private and reached only through the plain accessors below. None of the accessors checks or
 * changes a value.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class VehicleFilingRequest implements Serializable {

    /**
     * 驾驶证
     */
    private String drvCard;
    /**
     * 发动机号
     */
    private String engineNo;
    /**
     * 车牌号
     */
    private String licensePlate;
    /**
     * 类型
     */
    private String type;

    public String getDrvCard() {
        return drvCard;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getType() {
        return type;
    }

    /**
     * Each setter stores its argument as given, null included.
     */
    public void setDrvCard(String drvCard) {
        this.drvCard = drvCard;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
