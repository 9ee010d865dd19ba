package com.lanlevio.wholesaletextile.model;

/**
 * An installed WhatsApp variant offered in the share choice: a random id and its package name.
 * Built by the app, not read from JSON.
 */
public class WhatsappShareModel {

    public int id;
    public String packagename;

    public String getPackagename() {
        return packagename;
    }
}
