/*
 * Holds one country's display name, alpha code, dialling code and flag image URL as plain strings,
 * used when matching numbers to countries. The three-argument constructor builds the flag URL from
 * the alpha code, so that code must be set for the URL to work.
 */
package com.cynovio.contactoperators.model;

public class Countries {

    private String name;
    private String codealpha;
    private String codephone;
    private String logo_URL;

    public Countries() {

    }

    public Countries(String name, String codealpha, String codephone, String logo_URL) {
        this.name = name;
        this.codealpha = codealpha;
        this.codephone = codephone;
        this.logo_URL = logo_URL;
    }

    public Countries(String name, String codealpha, String codephone) {
        this.name = name;
        this.codealpha = codealpha;
        this.codephone = codephone;
        this.logo_URL = "https://www.countryflags.io/" + codealpha + "/flat/64.png";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodealpha() {
        return codealpha;
    }

    public void setCodealpha(String codealpha) {
        this.codealpha = codealpha;
    }

    public String getCodephone() {
        return codephone;
    }

    /**
     * Integer.parseInt accepts a leading plus, so "+966" gives 966; any other non-digit text
     * throws NumberFormatException.
     */
    public Integer getCodephoneInt() {
        return Integer.parseInt(codephone);
    }

    public void setCodephone(String codephone) {
        this.codephone = codephone;
    }

    public String getLogo_URL() {
        return logo_URL;
    }

    /**
     * Builds a second flag URL from the upper-cased alpha code and ignores the stored logo_URL; a
     * null alpha code throws here.
     */
    public String getLogo_URLFS() {
        return "https://flagsapi.com/" + this.codealpha.toUpperCase() + "/shiny/64.png";
    }

    public void setLogo_URL(String logo_URL) {
        this.logo_URL = logo_URL;
    }
}
