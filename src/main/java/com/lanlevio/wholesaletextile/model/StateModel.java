/*
 * Holds one state's id and name as text, filled by Gson from the keys id and name; either is null
 * when its key is absent.
 */
package com.lanlevio.wholesaletextile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state from get_state.
 */
public class StateModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
