/*
 * Holds one policy or news entry as a flat bundle of string properties plus a pinned flag, with
 * plain getters and setters over each field. The one piece of logic, stripContentHtml, rewrites
 * the content field in place into plain text. Any caller that still needs the original markup must
 * read getContent before calling it. After the call, the field and the return value are the same
 * string.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class PolicyModel implements Serializable {
    private String id;
    private String orgTypeName;
    private String title;
    private String author;
    /**
     * Paired with isIsTop and setIsTop, which bean introspection reads as a boolean property named
     * isTop; it is false until set.
     */
    private boolean isTop;
    private String bizCode;
    private String praise;
    private String view;
    private String remark;
    private String content;
    private String publishTime;
    private String headImage;
    private String contentImage;
    private String detailUrl;
    private String newsDetailUrl;

    public String getAuthor() {
        return author;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getContent() {
        return content;
    }

    public String getContentImage() {
        return contentImage;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getNewsDetailUrl() {
        return newsDetailUrl;
    }

    public String getOrgTypeName() {
        return orgTypeName;
    }

    public String getPraise() {
        return praise;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getView() {
        return view;
    }

    public boolean isIsTop() {
        return isTop;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setNewsDetailUrl(String newsDetailUrl) {
        this.newsDetailUrl = newsDetailUrl;
    }

    public void setOrgTypeName(String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView(String view) {
        this.view = view;
    }

    /**
     * Overwrites content with the stripped text and also returns it, so afterwards getContent no
     * longer holds the HTML. Null or empty content comes back untouched. Example: "<p
     * class=\"a\">Hello&nbsp;<b>world</b></p>" becomes "Helloworld".
     */
    public String stripContentHtml() {
        // Both null and "" skip every pass. Any other value, even one with no tags, is rewritten
        // and reassigned, since each replaceAll builds a new string.
        if (null != content && !"".equals(content)) {
            // Matches only opening p tags that carry a space, such as <p class="a">, up to the
            // nearest >. A bare <p> and every closing </p> are left for the catch-all pass below.
            content = content.replaceAll("<p .*?>", "");
            // Covers <br>, <br/> and <br /> alike, since \s* allows any spacing before the
            // optional slash.
            content = content.replaceAll("<br\\s*/?>", "");
            // Catch-all for remaining tags. The lazy .*? stops at the first >, so "<b>x</b>" loses
            // both tags but keeps x, instead of one greedy match eating everything from the first
            // < to the last >.
            content = content.replaceAll("\\<.*?>", "");
            // 去除换行符
            content = content.replaceAll("\\s*|\r|\n|\t", "");
            // By this point the whitespace pass has already removed every whitespace character,
            // including spaces between words. Only these literal entities are dropped, and others
            // such as &amp; stay.
            content = content.replaceAll(" ", "").replaceAll("&nbsp;", "").replaceAll("&ensp;", "");
        }
        return content;
    }
}
