/*
 * Holds a user reply envelope: a code, a message, a global-settings object and one UserModel under
 * "data", each filled by Gson from its key.
 */
package com.lanlevio.wholesaletextile.model.usermodel;

import com.lanlevio.wholesaletextile.model.GlobalvarsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*******MODEL CLASS USER RESPONSE***********/
public class UserResponceModel {
  /**
   * code is a boxed Integer and is null when absent; data and globalvars are single objects and
   * are also null when their keys are missing.
   */
  @Expose
  @SerializedName ("code")
  private Integer code;
  @Expose
  @SerializedName ("globalvars")
  private GlobalvarsModel globalvars;
  @Expose
  @SerializedName ("data")
  private UserModel data;
  @Expose
  @SerializedName ("message")
  private String message;

  public Integer getCode() {
    return code;
  }

  public UserModel getData() {
    return data;
  }

  public GlobalvarsModel getGlobalvars() {
    return globalvars;
  }

  public String getMessage() {
    return message;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setData(UserModel data) {
    this.data = data;
  }

  public void setGlobalvars(GlobalvarsModel globalvars) {
    this.globalvars = globalvars;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
