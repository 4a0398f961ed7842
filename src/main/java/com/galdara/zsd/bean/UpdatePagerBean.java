package com.galdara.zsd.bean;

/**
 * Bus message asking the elder home to fit its pager height to the page at position.
 */
public class UpdatePagerBean {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
