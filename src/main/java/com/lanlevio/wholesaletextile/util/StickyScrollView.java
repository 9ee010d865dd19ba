/*
 * A ScrollView subclass that adds no behaviour; its three constructors pass straight to
 * ScrollView, so it can be built in code or inflated with or without a style attribute.
 */
package com.lanlevio.wholesaletextile.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The product details page's scroll container, inflated from its layout.
 */
public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
