/*
 * Describes one mobile operator: its country, number prefixes, full mobile number length and logo.
 * MyContact.SetFlag reads the country codes, the prefixes and mobilenumberlength to decide whether
 * a number belongs to this operator. The no-argument form is filled with just a flag URL for
 * placeholder entries.
 */
package com.cynovio.contactoperators.model;

import java.util.List;

public class Operators {
        private Countries country;
        private String name;
        private String codealpha;
        private List<String> prefixs;
        private int prefixlength;
        private int mobilenumberlength;
        private String logo_uRL;
        private String logo_drawableID;

        /**
         * Leaves country and prefixs null and both lengths at zero, so an object built this way
         * cannot go through SetFlag. The strings start empty rather than null.
         */
        public Operators(){
            this.name = "";
            this.codealpha = "";
            this.logo_uRL = "";
            this.logo_drawableID = "";
        }

        /**
         * The prefix list is kept by reference, so later changes the caller makes to it show up
         * here. mobilenumberlength counts every digit of the prefix as written, including the
         * first digit that SetFlag drops; for example, 10 for prefix "05".
         */
        public Operators(Countries country, String name, String codealpha, List<String> prefixs, int prefixlength, int mobilenumberlength, String logo_uRL, String logo_drawableID) {
            this.country = country;
            this.name = name;
            this.codealpha = codealpha;
            this.prefixs = prefixs;
            this.prefixlength = prefixlength;
            this.mobilenumberlength = mobilenumberlength;
            this.logo_uRL = logo_uRL;
            this.logo_drawableID = logo_drawableID;
        }
        /**
         * Same as the constructor above but with no drawable ID, which is stored as an empty
         * string.
         */
        public Operators(Countries country, String name, String codealpha, List<String> prefixs, int prefixlength, int mobilenumberlength, String logo_uRL) {
            this.country = country;
            this.name = name;
            this.codealpha = codealpha;
            this.prefixs = prefixs;
            this.prefixlength = prefixlength;
            this.mobilenumberlength = mobilenumberlength;
            this.logo_uRL = logo_uRL;
            this.logo_drawableID = "";
        }

        public String getName() {
            // An unnamed operator shows its country's name. If both are missing, the stored name
            // is returned, and it may be null.
            if ((this.name == null || this.name.equalsIgnoreCase("")) && (this.country != null)){
                return this.country.getName();
            }
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Countries getCountry() {
            return country;
        }

        public void setCountry(Countries country) {
            this.country = country;
        }

        public List<String> getPrefixs() {
            return prefixs;
        }

        public void setPrefixs(List<String> prefixs) {
            this.prefixs = prefixs;
        }

        public int getPrefixlength() {
            return prefixlength;
        }

        public void setPrefixlength(int prefixlength) {
            this.prefixlength = prefixlength;
        }

        public String getLogo_uRL() {
            return logo_uRL;
        }

        public void setLogo_uRL(String logo_uRL) {
            this.logo_uRL = logo_uRL;
        }

        public String getLogo_drawableID() {
            return logo_drawableID;
        }

        public void setLogo_drawableID(String logo_drawableID) {
            this.logo_drawableID = logo_drawableID;
        }

        public int getMobilenumberlength() {
            return mobilenumberlength;
        }

        public void setMobilenumberlength(int mobilenumberlength) {
            this.mobilenumberlength = mobilenumberlength;
        }

        public String getCodealpha() {
            return codealpha;
        }

        public void setCodealpha(String codealpha) {
            this.codealpha = codealpha;
        }

}
