// Stand-in for the AHBottomNavigation library (com.aurelhubert.ahbottomnavigation), not the real
// library: one tab of the bar, its title, icon and background colour.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    final String title;
    final Drawable icon;
    final int color;

    public AHBottomNavigationItem(String title, Drawable icon, int color) {
        this.title = title;
        this.icon = icon;
        this.color = color;
    }
}
