/*
 * Maps a search-history record to a "history" table whose id column is an autoincrementing primary
 * key and whose title column is marked unique; setters return the bean so calls can be chained.
 */
package com.example.soucheng.sql.bean;

import com.calsatra.base.bean.JsonBean;
import com.calsatra.sql.SQLDB;
import com.calsatra.sql.SQLField;

@SQLDB(TABLE = "history", KEY = "id")
public class SearchHistoryBean extends JsonBean {

    @SQLField(AUTOINCREMENT = true, AUTOINCREMENT_value = "AUTOINCREMENT", PRIMARY_KEY = true)
    protected Integer id;

    @SQLField(UNIQUE = true)
    protected String title;

    public SearchHistoryBean setId(Integer id) {
        this.id = id;
        return this;
    }

    public SearchHistoryBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
