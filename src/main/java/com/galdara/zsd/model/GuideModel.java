package com.galdara.zsd.model;

import java.io.Serializable;

import unnamed.BannerItem;
import unnamed.ImageUrlUtils;

/**
 * One guide page: an image (format 1) or a video, from the server (content) or built in
 * (imageResId).
 */
public class GuideModel implements Serializable, BannerItem {
    private static final long serialVersionUID = 1L;
    private int format;
    private String title;
    private String content;
    private int imageResId;

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    @Override
    public Object getXBannerUrl() {
        return ImageUrlUtils.getIconUrl(content);
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
