/*
 * JSON bean carrying three strings, name, file and type, and inheriting its JSON behaviour from
 * JsonBean. Its getters are plain, and its setters return this so that a caller can build one
 * instance in a single chained expression.
 */
package com.calsatra.base.client.net.bean;

import com.calsatra.base.bean.JsonBean;

public class UploadFileBean extends JsonBean {

  private String name;

  private String file;

  private String type;

  public String getName() {
    return name;
  }

  public String getFile() {
    return file;
  }

  public String getType() {
    return type;
  }

  public UploadFileBean setName(String name) {
    this.name = name;
    return this;

  }

  public UploadFileBean setFile(String file) {
    this.file = file;
    return this;
  }

  public UploadFileBean setType(String type) {
    this.type = type;
    return this;
  }

}
