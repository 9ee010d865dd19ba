package com.lanlevio.wholesaletextile.model;

import java.util.List;

import t6.a_2;
import t6.c_2;

/**
 * The code is boxed and may be null. Use equals or a null check before unboxing it.
 */
public class StateResponceModel {

    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("message")
    private String message;
    /**
     * This starts as null rather than an empty list.
     */
    @a_2
    @c_2("data")
    private List<StateModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<StateModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<StateModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
