/*
 * Holds one country entry from JSON, with its id, countrycode and name each kept as a String and
 * read or replaced only through plain accessors.
 */
package com.lanlevio.wholesaletextile.model.Country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryModel {

    /**
     * id stays text even when the JSON sends a number, so ids must be compared with equals on
     * strings.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("countrycode")
    private String countrycode;
    @Expose
    @SerializedName("name")
    private String name;

    public String getCountrycode() {
        return countrycode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }




    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
