// Stand-in for the AHBottomNavigation library (com.aurelhubert.ahbottomnavigation), not the real
// library: the ViewPager that goes with the bar. The app only declares a field of this type.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AHBottomNavigationViewPager extends ViewPager {

    public AHBottomNavigationViewPager(Context context) {
        super(context);
    }

    public AHBottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
