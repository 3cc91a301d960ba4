/*
 * Holds a list response of article-like entries: an envelope with an int code, a message and a
 * time, plus a DataBean that pairs an int count with a list of ListsBean items. Each ListsBean
 * keeps ids, texts, images, a URL, an author, flags and counters. Gson's SerializedName maps the
 * JSON key "class" onto the field classX. Setters return this for chaining and store values
 * unchecked, and getters return them unchanged.
 */
package com.example.soucheng.module.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public RecommendBean setCode(int code) {
        this.code = code;
        return this;
    }

    public RecommendBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public RecommendBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public RecommendBean setTime(String time) {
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

        /**
         * Independent of lists; a count of 30 with a list of 10 items is stored without complaint.
         */
        private int count;
        private List<ListsBean> lists;

        public DataBean setCount(int count) {
            this.count = count;
            return this;
        }

        public DataBean setLists(List<ListsBean> lists) {
            this.lists = lists;
            return this;
        }

        public int getCount() {
            return count;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * One list entry. Its fields match RecommentDetailBean.DataBean except that it has no
         * is_collection field, so converting between the two loses or defaults that value.
         */
        public static class ListsBean {

            private int id;
            private String title;

            /**
             * The JSON key "class" is a Java keyword and can't be a field name, so Gson reads and
             * writes it through classX. Renaming the field is harmless, but removing the
             * annotation makes Gson look for a "classX" key instead.
             */
            @SerializedName("class")
            private String classX;
            private String content;
            /**
             * Kept as one String; nothing here splits it into several image values.
             */
            private String images;
            private int createtime;
            private int updatetime;
            /**
             * The isswitch, type and wap_class values are unconstrained ints, so any int is
             * accepted, and the default is 0 when the key is absent.
             */
            private int isswitch;
            private String keyword;
            private String outline;
            private String url;
            private String author;
            private int browse;
            private int type;
            private int wap_class;

            public ListsBean setAuthor(String author) {
                this.author = author;
                return this;
            }

            public ListsBean setBrowse(int browse) {
                this.browse = browse;
                return this;
            }

            /**
             * Sets the value that Gson writes under the "class" key; it returns this for chaining.
             */
            public ListsBean setClassX(String classX) {
                this.classX = classX;
                return this;
            }

            public ListsBean setContent(String content) {
                this.content = content;
                return this;
            }

            public ListsBean setCreatetime(int createtime) {
                this.createtime = createtime;
                return this;
            }

            public ListsBean setId(int id) {
                this.id = id;
                return this;
            }

            public ListsBean setImages(String images) {
                this.images = images;
                return this;
            }

            public ListsBean setIsswitch(int isswitch) {
                this.isswitch = isswitch;
                return this;
            }

            public ListsBean setKeyword(String keyword) {
                this.keyword = keyword;
                return this;
            }

            public ListsBean setOutline(String outline) {
                this.outline = outline;
                return this;
            }

            public ListsBean setTitle(String title) {
                this.title = title;
                return this;
            }

            public ListsBean setType(int type) {
                this.type = type;
                return this;
            }

            public ListsBean setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
                return this;
            }

            public ListsBean setUrl(String url) {
                this.url = url;
                return this;
            }

            public ListsBean setWap_class(int wap_class) {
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
        }
    }
}
