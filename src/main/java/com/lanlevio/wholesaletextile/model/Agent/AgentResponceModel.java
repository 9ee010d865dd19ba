/*
 * Wraps a JSON reply that carries a numeric code, a message, a nested globalvars object and a data
 * array of AgentModel entries, with plain getters and setters over those four fields.
 */
package com.lanlevio.wholesaletextile.model.Agent;

import com.lanlevio.wholesaletextile.model.GlobalvarsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentResponceModel {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("globalvars")
    private GlobalvarsModel globalvars;

    /**
     * data starts null and stays null when the reply has no data key, so callers need a null check
     * before iterating getData. setData keeps the caller's list reference rather than a copy.
     */
    @Expose
    @SerializedName("data")
    private List<AgentModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<AgentModel> getData() {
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

    public void setData(List<AgentModel> data) {
        this.data = data;
    }

    public void setGlobalvars(GlobalvarsModel globalvars) {
        this.globalvars = globalvars;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
