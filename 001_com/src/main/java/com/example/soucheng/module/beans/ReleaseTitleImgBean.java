/*
 * Pairs an image URL string with a LocalMedia object from the picture library; the constructor
 * sets both together and chaining setters can change either.
 */
package com.example.soucheng.module.beans;

import com.luck.picture.lib.entity.LocalMedia;

public class ReleaseTitleImgBean {
    /**
     * The fields are protected, so subclasses can read or replace them without going through the
     * setters.
     */
    protected String img_url;
    protected LocalMedia media;

    public ReleaseTitleImgBean setImg_url(String img_url) {
        this.img_url = img_url;
        return this;
    }

    public ReleaseTitleImgBean setMedia(LocalMedia media) {
        this.media = media;
        return this;
    }

    public ReleaseTitleImgBean(String img_url, LocalMedia media) {
        this.img_url = img_url;
        this.media = media;
    }

    public String getImg_url() {
        return img_url;
    }
    public LocalMedia getMedia() {
        return media;
    }

}
