/*
 * Extends JsonBean with six String fields and two int fields, each written through a setter that
 * returns this for chaining and read back through a matching getter. No setter checks or converts
 * its input, so every value comes back exactly as it was stored.
 */
package com.example.soucheng.module.beans;

import com.calsatra.base.bean.JsonBean;

public class UpDateBean extends JsonBean {

    private String appos;
    /**
     * oldversion and newversion are plain Strings, and String.compareTo orders them character by
     * character, so "1.10" sorts before "1.9".
     */
    private String oldversion;
    private String newversion;
    /**
     * packagesize is kept as text, so any numeric use needs parsing by the caller.
     */
    private String packagesize;
    private String content;
    private String downloadurl;
    /**
     * enforce and weigh are ints that default to 0, and their setters accept any int value without
     * range checks.
     */
    private int enforce;
    private int weigh;

    public UpDateBean setAppos(String appos) {
        this.appos = appos;
        return this;
    }

    public UpDateBean setContent(String content) {
        this.content = content;
        return this;
    }

    public UpDateBean setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
        return this;
    }

    public UpDateBean setEnforce(int enforce) {
        this.enforce = enforce;
        return this;
    }

    public UpDateBean setNewversion(String newversion) {
        this.newversion = newversion;
        return this;
    }

    public UpDateBean setOldversion(String oldversion) {
        this.oldversion = oldversion;
        return this;
    }

    public UpDateBean setPackagesize(String packagesize) {
        this.packagesize = packagesize;
        return this;
    }

    public UpDateBean setWeigh(int weigh) {
        this.weigh = weigh;
        return this;
    }

    public String getAppos() {
        return appos;
    }

    public String getOldversion() {
        return oldversion;
    }

    public String getNewversion() {
        return newversion;
    }

    public String getPackagesize() {
        return packagesize;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public int getEnforce() {
        return enforce;
    }

    public int getWeigh() {
        return weigh;
    }
}
