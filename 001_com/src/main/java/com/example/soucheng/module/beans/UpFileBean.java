/*
 * The reply's code and msg are kept beside data, and the stored file's address is data.url.
 */
package com.example.soucheng.module.beans;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * api/common/upload, uploadImage, uploadVideo: the address of the stored file.
 */
@Getter
@Setter
@Accessors(chain = true)
public class UpFileBean {

    private int code;
    private String msg;
    private DataBean data;

    /**
     * The two constructors let a DataBean be built empty or straight from a url.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DataBean {
        private String url;
    }
}
