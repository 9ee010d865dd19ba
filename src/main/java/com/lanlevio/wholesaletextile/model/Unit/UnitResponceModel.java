package com.lanlevio.wholesaletextile.model.Unit;

import java.util.List;

import t6.a_2;
import t6.c_2;

public class UnitResponceModel {
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("message")
    private String message;
    /**
     * Data starts null and code is a boxed Integer, so either may be null; check before iterating
     * or unboxing.
     */
    @a_2
    @c_2("data")
    private List<UnitModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<UnitModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<UnitModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
