/*
 * Holds the invoice text and numeric order id returned for an order, mapped from the invoice and
 * order_id JSON keys.
 */
package com.lanlevio.wholesaletextile.model.ordermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderModel {

	@SerializedName("invoice")
	@Expose
	private String invoice;
	/**
	 * Boxed Integer, so an absent key leaves null and unboxing it to int would throw.
	 */
	@SerializedName("order_id")
	@Expose
	private Integer orderId;

	public String getInvoice() {
		return invoice;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

}
