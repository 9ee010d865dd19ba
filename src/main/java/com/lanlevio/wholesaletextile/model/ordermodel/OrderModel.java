package com.lanlevio.wholesaletextile.model.ordermodel;

import t6.a_2;
import t6.c_2;

public class OrderModel {

	@c_2("invoice")
	@a_2
	private String invoice;
	/**
	 * A boxed Integer, so it is null when absent. Check it before unboxing.
	 */
	@c_2("order_id")
	@a_2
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
