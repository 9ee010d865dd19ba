package com.lanlevio.wholesaletextile.model.Country;

import t6.a_2;
import t6.c_2;

/**
 * id and countrycode are Strings, so compare them with equals rather than ==. All three fields
 * stay null until set.
 */
public class CountryModel {

    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("countrycode")
    private String countrycode;
    @a_2
    @c_2("name")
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
