// Stand-in for the AHBottomNavigation library (com.aurelhubert.ahbottomnavigation), not the real
// library: a row of tabs, one TextView per item (icon over title); a click selects the tab through
// the OnTabSelectedListener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    /**
     * The library's TitleState also has SHOW_WHEN_ACTIVE and ALWAYS_HIDE, among others. This stub
     * has only ALWAYS_SHOW, so every tab always shows its title.
     */
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout tabs;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Replaces the items; called by AHBottomNavigationAdapter. */
    void setItems(List<AHBottomNavigationItem> newItems) {
        items.clear();
        items.addAll(newItems);
        currentItem = 0;
        createItems();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    public void setTranslucentNavigationEnabled(boolean translucentNavigationEnabled) {
        // No system navigation bar is drawn over this view here, so there is no inset to keep free.
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        updateItems();
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        updateItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    private void createItems() {
        tabs.removeAllViews();
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(titleState == TitleState.ALWAYS_SHOW ? item.title : "");
            Drawable icon = item.icon == null ? null : item.icon.mutate();
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateItems();
    }

    private void selectTab(int position) {
        boolean wasSelected = position == currentItem;
        boolean selected = tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected);
        if (selected) {
            currentItem = position;
            updateItems();
        }
    }

    private void updateItems() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            tab.setTextColor(color);
            tab.setSelected(i == currentItem);
            Drawable icon = tab.getCompoundDrawables()[1];
            if (icon != null) {
                icon.setTint(color);
            }
        }
        if (currentItem < items.size()) {
            // This stub always paints the bar in the current item's colour, which is 0 (fully
            // transparent) when the adapter was given no colours. The library uses item colours
            // only when the bar is in colored mode, and otherwise keeps its default background.
            setBackgroundColor(items.get(currentItem).color);
        }
    }
}
