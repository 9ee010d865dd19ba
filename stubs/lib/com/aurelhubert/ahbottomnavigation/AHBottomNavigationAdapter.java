// Stand-in for the AHBottomNavigation library (com.aurelhubert.ahbottomnavigation), not the real
// library: reads a menu resource and fills an AHBottomNavigation with one tab per menu item.
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.MenuRes;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigationAdapter {

    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, @MenuRes int menuRes) {
        // PopupMenu is only a holder for the inflated menu; it is never shown.
        menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation, int[] colors) {
        List<AHBottomNavigationItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            int color = colors != null && i < colors.length ? colors[i] : 0;
            items.add(new AHBottomNavigationItem(String.valueOf(menuItem.getTitle()), menuItem.getIcon(), color));
        }
        bottomNavigation.setItems(items);
    }
}
