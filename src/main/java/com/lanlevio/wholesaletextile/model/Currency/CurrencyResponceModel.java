package com.lanlevio.wholesaletextile.model.Currency;

import java.util.List;

import t6.a_2;
import t6.c_2;

/**
 * Code is a boxed Integer and data starts null, so either can be null; check both before unboxing
 * or iterating.
 */
public class CurrencyResponceModel {
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("data")
    private List<CurrencyModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<CurrencyModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<CurrencyModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
