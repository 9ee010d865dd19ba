package com.lanlevio.wholesaletextile.model.Brand;

import java.util.List;

import t6.a_2;
import t6.c_2;

/**
 * The code is boxed and data starts null. Null-check both before unboxing or iterating.
 */
public class BrandResponceModel {

    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("data")
    private List<BrandModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<BrandModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }



    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * This keeps the given list reference, so edits made outside stay visible through getData.
     */
    public void setData(List<BrandModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
