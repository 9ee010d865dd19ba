package com.lanlevio.wholesaletextile.model.ordermodel;

import t6.a_2;
import t6.c_2;

public class OrderResponceModel {

    @c_2("code")
    @a_2
    private Integer code;
    /**
     * Both code and data may be null. Check them before unboxing code or reading the invoice.
     */
    @c_2("data")
    @a_2
    private OrderModel data;
    @c_2("message")
    @a_2
    private String message;

    public Integer getCode() {
        return code;
    }

    public OrderModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(OrderModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
