// Stand-in for the Razorpay Checkout library (com.razorpay), not the real library: what an
// activity implements to hear how a payment ended.
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
