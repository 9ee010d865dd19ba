package com.lanlevio.wholesaletextile.model.Filter;

import java.io.Serializable;
import java.util.List;

import t6.a_2;
import t6.c_2;

/**
 * Implements Serializable, so every field type, including each FilterTypeModel held in filterType,
 * must stay serializable or writing an instance fails.
 */
public class FilterModel implements Serializable {
    @a_2
    @c_2("filter_type")
    private List<FilterTypeModel> filterType = null;
    @a_2
    @c_2("f_filterid")
    private String fFilterid;
    @a_2
    @c_2("f_filtername")
    private String fFiltername;
    /**
     * Differs from filterType only by case, so getFilterType and getFiltertype return different
     * fields.
     */
    @a_2
    @c_2("filtertype")
    private String filtertype;
    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("idd")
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
