/*
 * One option inside a filter group, read from JSON by key and Serializable so it can be serialized
 * along with its parent FilterModel. Besides the three parsed fields, it carries two public
 * selection flags that can be set directly or through the setters.
 */
package com.lanlevio.wholesaletextile.model.Filter;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterTypeModel implements Serializable {
    @Expose
    @SerializedName("f_filterid")
    private String fFilterid;
    @Expose
    @SerializedName("f_filtername")
    private String fFiltername;
    @Expose
    @SerializedName("idd")
    private String idd;

    public String is_check;

    public boolean is_checked;
    public String getFFilterid() {
        return fFilterid;
    }

    public String getFFiltername() {
        return fFiltername;
    }

    public String getIdd() {
        return idd;
    }

    public String getIs_check() {
        return is_check;
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setFFilterid(String fFilterid) {
        this.fFilterid = fFilterid;
    }

    public void setFFiltername(String fFiltername) {
        this.fFiltername = fFiltername;
    }


    public void setIdd(String idd) {
        this.idd = idd;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }
}
