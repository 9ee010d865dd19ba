package com.lanlevio.wholesaletextile.model.Country;

import java.util.List;

import t6.a_2;
import t6.c_2;

/**
 * The code may be null. Comparing it directly to an int literal unboxes it and can throw
 * NullPointerException.
 */
public class CountryResponceModel {

    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("message")
    private String message;
    /**
     * This is null, not empty, until set. Check it before reading its size.
     */
    @a_2
    @c_2("data")
    private List<CountryModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<CountryModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<CountryModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
