/*
 * Holds one page of the favourites reply as Gson fills it: code, message, page count, shop
 * settings and the product list. Each is null when its key is absent.
 */
package com.lanlevio.wholesaletextile.model.fevourite;

import com.lanlevio.wholesaletextile.model.GlobalvarsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of get_fevourite_list: one page of favourites, the page count and the shop settings.
 */
public class FevouriteResponceModel {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so it is null when absent; check for null before comparing it with a page counter.
     */
    @Expose
    @SerializedName("total_page")
    private Integer totalPage;
    @Expose
    @SerializedName("globalvars")
    private GlobalvarsModel globalvars;
    @Expose
    @SerializedName("data")
    private List<FevouriteModel> data = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public GlobalvarsModel getGlobalvars() {
        return globalvars;
    }

    public List<FevouriteModel> getData() {
        return data;
    }
}
