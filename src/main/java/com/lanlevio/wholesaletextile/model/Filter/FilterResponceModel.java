package com.lanlevio.wholesaletextile.model.Filter;

import java.util.ArrayList;

import t6.a_2;
import t6.c_2;

public class FilterResponceModel {
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("message")
    private String message;
    /**
     * Typed as ArrayList rather than List, unlike the sibling response models. It starts null and
     * code may be null, so check both before use.
     */
    @a_2
    @c_2("data")
    private ArrayList<FilterModel> data = null;

    public Integer getCode() {
        return code;
    }

    public ArrayList<FilterModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(ArrayList<FilterModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
