/*
 * Serializable record of one live broadcast as shown in a list: its cover image, group, id,
 * payment merchant number, playing address, title and view count. Each accessor reads or writes
 * its field directly, with no checks.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class LiveListModel implements Serializable {

    /**
     * coverImage : 封面图片地址
     * groupId : 群组ID
     * id : 直播id
     * mchPaymentId : 支付商户号
     * playingUrl : 直播中的播放地址
     * title : 直播标题
     * viewCount : 观看数
     */

    private String coverImage;
    private String groupId;
    private String id;
    private String mchPaymentId;
    private String playingUrl;
    private String title;
    /**
     * The view count is kept as a string exactly as set. Sorting or summing it needs a parse
     * first, and a non-numeric value is not rejected here.
     */
    private String viewCount;

    public String getCoverImage() {
        return coverImage;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getMchPaymentId() {
        return mchPaymentId;
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMchPaymentId(String mchPaymentId) {
        this.mchPaymentId = mchPaymentId;
    }

    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
