/*
 * One unit entry with a parsed id and name, plus two public selection flags outside the JSON
 * mapping. Being Serializable, an instance is written by Java serialization together with its
 * flags.
 */
package com.lanlevio.wholesaletextile.model.Unit;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitModel implements Serializable {
    /**
     * is_check starts null and is_checked false; a Gson that excludes unexposed fields leaves both
     * untouched.
     */
    public String is_check;
    public boolean is_checked;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getIs_check() {
        return is_check;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public void setName(String name) {
        this.name = name;
    }
}
