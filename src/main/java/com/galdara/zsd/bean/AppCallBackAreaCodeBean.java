/*
 * Carries one area-code string in a public field; the class is serializable.
 */
package com.galdara.zsd.bean;

import java.io.Serializable;

public class AppCallBackAreaCodeBean implements Serializable {

    public String areaCode;
}
