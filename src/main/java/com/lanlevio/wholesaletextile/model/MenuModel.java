package com.lanlevio.wholesaletextile.model;

/**
 * One row of the navigation drawer. Instances are used as HashMap keys by identity.
 */
public class MenuModel {

    public String menuName;
    public boolean hasChildren, isGroup;

    public MenuModel() {
    }

    public MenuModel(String menuName, boolean isGroup, boolean hasChildren) {
        this.menuName = menuName;
        this.isGroup = isGroup;
        this.hasChildren = hasChildren;
    }
}
