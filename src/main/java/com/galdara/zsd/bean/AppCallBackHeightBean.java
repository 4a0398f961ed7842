/*
 * Holds two int heights in public fields, and both default to zero.
 */
package com.galdara.zsd.bean;

import java.io.Serializable;

public class AppCallBackHeightBean implements Serializable {

    public int dpptHeight;
    public int height;
}
