package com.lanlevio.wholesaletextile.model.usermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of set_register_reseller and add_edit_agent: the id of the new registration.
 */
public class RegisterModel {

    @Expose
    @SerializedName("register_id")
    private Integer registerId;

    public Integer getRegisterId() {
        return registerId;
    }
}
