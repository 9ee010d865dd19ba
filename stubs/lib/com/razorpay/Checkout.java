// Stand-in for the Razorpay Checkout library (com.razorpay), not the real library. There is no
// payment service here, so no payment is ever made: open() always reports an error to the
// activity's PaymentResultListener. Only a test may report a payment as made, by calling
// onPaymentSuccess itself.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    private static final int PAYMENT_NOT_MADE = 0;

    public void setImage(int image) {
        // No checkout screen is shown, so the logo is not used.
    }

    public void open(final Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((PaymentResultListener) activity).onPaymentError(PAYMENT_NOT_MADE, "Payment was not made");
            }
        });
    }
}
