/*
 * Holds a detail response with the usual int code, message and time, plus a single DataBean entry
 * rather than a list. The entry mirrors a RecommendBean list item and adds an int is_collection
 * value. Gson's SerializedName maps the JSON key "class" onto classX, and all setters chain by
 * returning this.
 */
package com.example.soucheng.module.beans;

import com.google.gson.annotations.SerializedName;

public class RecommentDetailBean {

    private int code;
    private String msg;
    private String time;
    /**
     * One object, not a list, and null until setData is called, so callers must null-check getData
     * before reading any of its fields.
     */
    private DataBean data;

    public RecommentDetailBean setCode(int code) {
        this.code = code;
        return this;
    }

    public RecommentDetailBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public RecommentDetailBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public RecommentDetailBean setTime(String time) {
        this.time = time;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        /**
         * Because "class" is a Java keyword, the annotation lets Gson bind that key to classX.
         * Without it, Gson would expect a "classX" key and leave this field null.
         */
        @SerializedName("class")
        private String classX;
        private String content;
        private String images;
        private int createtime;
        private int updatetime;
        private int isswitch;
        private String keyword;
        private String outline;
        private String url;
        private String author;
        private int browse;
        private int type;
        /**
         * The only field absent from RecommendBean's list items; as an int, it reads 0 both when
         * unset and when sent as 0.
         */
        private int is_collection;
        private int wap_class;

        public DataBean setAuthor(String author) {
            this.author = author;
            return this;
        }

        public DataBean setBrowse(int browse) {
            this.browse = browse;
            return this;
        }

        public DataBean setClassX(String classX) {
            this.classX = classX;
            return this;
        }

        public DataBean setContent(String content) {
            this.content = content;
            return this;
        }

        public DataBean setCreatetime(int createtime) {
            this.createtime = createtime;
            return this;
        }

        public DataBean setId(int id) {
            this.id = id;
            return this;
        }

        public DataBean setImages(String images) {
            this.images = images;
            return this;
        }

        /**
         * Stores any int unchecked, not only 0 or 1, and returns this for chaining.
         */
        public DataBean setIs_collection(int is_collection) {
            this.is_collection = is_collection;
            return this;
        }

        public DataBean setIsswitch(int isswitch) {
            this.isswitch = isswitch;
            return this;
        }

        public DataBean setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public DataBean setOutline(String outline) {
            this.outline = outline;
            return this;
        }

        public DataBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public DataBean setType(int type) {
            this.type = type;
            return this;
        }

        public DataBean setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
            return this;
        }

        public DataBean setUrl(String url) {
            this.url = url;
            return this;
        }

        public DataBean setWap_class(int wap_class) {
            this.wap_class = wap_class;
            return this;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getClassX() {
            return classX;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getOutline() {
            return outline;
        }

        public String getUrl() {
            return url;
        }

        public String getAuthor() {
            return author;
        }

        public int getBrowse() {
            return browse;
        }

        public int getIsswitch() {
            return isswitch;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public int getType() {
            return type;
        }

        public int getWap_class() {
            return wap_class;
        }

        /**
         * Returns the stored int as is; callers choose how to treat values other than 0 and 1.
         */
        public int getIs_collection() {
            return is_collection;
        }
    }
}
