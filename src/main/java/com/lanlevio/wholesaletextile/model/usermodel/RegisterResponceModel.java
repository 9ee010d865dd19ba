/*
 * Holds a registration reply from JSON: a numeric code, a message and one RegisterModel under
 * "data", parsed as a single object rather than a list.
 */
package com.lanlevio.wholesaletextile.model.usermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * RegisterResponceModel******/
public class RegisterResponceModel {
  /**
   * A missing code key leaves null, so unboxing it throws NullPointerException.
   */
  @Expose
  @SerializedName("code")
  private Integer code;
  @Expose
  @SerializedName("data")
  private RegisterModel data;
  @Expose
  @SerializedName("message")
  private String message;

  public Integer getCode() {
    return code;
  }

  public RegisterModel getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setData(RegisterModel data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
