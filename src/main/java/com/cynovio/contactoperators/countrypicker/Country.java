package com.cynovio.contactoperators.countrypicker;

import com.cynovio.contactoperators.model.Countries;

/**
 * A country offered by CountryPicker: the app's own country record, read as alpha-2 code, dial
 * code such as "+92" and flag URL.
 */
public class Country extends Countries {

    public Country() {
    }

    public Country(Countries country) {
        super(country.getName(), country.getCodealpha(), country.getCodephone(), country.getLogo_URL());
    }

    public String getCode() {
        return getCodealpha();
    }

    public String getDialCode() {
        return getCodephone();
    }

    public String getFlag() {
        return getLogo_URL();
    }
}
