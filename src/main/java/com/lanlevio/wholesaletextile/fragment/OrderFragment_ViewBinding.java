/*
 * Binds OrderFragment's two view fields to views found by id in the inflated layout, and clears
 * them again. findRequiredViewAsType fails when a view is missing or has another type. unbind
 * nulls both fields and the target, so a second unbind throws.
 */
package com.lanlevio.wholesaletextile.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wholesaletextile.R;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.recyclerview_order_list = Utils.findRequiredViewAsType(source, R.id.recyclerview_order_list, "field 'recyclerview_order_list'", RecyclerView.class);
        target.av_from_code = Utils.findRequiredViewAsType(source, R.id.av_from_code, "field 'av_from_code'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // The target is cleared on the first call, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview_order_list = null;
        target.av_from_code = null;
    }
}
