/*
 * Holds one display entry as a plain mutable Serializable bean: an int id, a String title and four
 * int identifiers, each read and written through its own getter and setter with no checks.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class HomeDistrictModel implements Serializable {

    private int id;
    /**
     * All int fields start at 0 and title at null until a setter runs, so an unset identifier
     * cannot be told apart from one set to 0.
     */
    private int logoResId;
    private int logoBgId;
    private String title;
    private int tabId;
    private int themeColorId;

    public int getId() {
        return id;
    }

    public int getLogoBgId() {
        return logoBgId;
    }

    public int getLogoResId() {
        return logoResId;
    }

    public int getTabId() {
        return tabId;
    }

    public int getThemeColorId() {
        return themeColorId;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoBgId(int logoBgId) {
        this.logoBgId = logoBgId;
    }

    public void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setThemeColorId(int themeColorId) {
        this.themeColorId = themeColorId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
