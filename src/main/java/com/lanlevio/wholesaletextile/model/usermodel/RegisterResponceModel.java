package com.lanlevio.wholesaletextile.model.usermodel;

import t6.Exposed;
import t6.JsonKey;

/**
 * RegisterResponceModel******/
public class RegisterResponceModel {
  /**
   * code is an Integer and may be null. data is a single RegisterModel, not a list, and is null
   * until set.
   */
  @Exposed
  @JsonKey("code")
  private Integer code;
  @Exposed
  @JsonKey("data")
  private RegisterModel data;
  @Exposed
  @JsonKey("message")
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
