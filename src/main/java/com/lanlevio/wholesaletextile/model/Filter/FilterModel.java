/*
 * Models one filter group from JSON: its own id, name and type fields, plus a nested "filter_type"
 * array that Gson expands into FilterTypeModel entries. It implements Serializable, and Java
 * serialization follows the nested list, so FilterTypeModel must stay Serializable as well.
 */
package com.lanlevio.wholesaletextile.model.Filter;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterModel implements Serializable {
    /**
     * Stays null if the JSON omits "filter_type"; the setter stores the given list itself, not a
     * copy.
     */
    @Expose
    @SerializedName("filter_type")
    private List<FilterTypeModel> filterType = null;
    @Expose
    @SerializedName("f_filterid")
    private String fFilterid;
    @Expose
    @SerializedName("f_filtername")
    private String fFiltername;
    @Expose
    @SerializedName("filtertype")
    private String filtertype;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * "id" and "idd" are separate keys held in separate fields; neither is derived from the other.
     */
    @Expose
    @SerializedName("idd")
    private String idd;
    public String getFFilterid() {
        return fFilterid;
    }

    public String getFFiltername() {
        return fFiltername;
    }

    public List<FilterTypeModel> getFilterType() {
        return filterType;
    }

    public String getFiltertype() {
        return filtertype;
    }

    public String getId() {
        return id;
    }

    public String getIdd() {
        return idd;
    }

    public void setFFilterid(String fFilterid) {
        this.fFilterid = fFilterid;
    }

    public void setFFiltername(String fFiltername) {
        this.fFiltername = fFiltername;
    }

    public void setFilterType(List<FilterTypeModel> filterType) {
        this.filterType = filterType;
    }

    public void setFiltertype(String filtertype) {
        this.filtertype = filtertype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdd(String idd) {
        this.idd = idd;
    }
}
