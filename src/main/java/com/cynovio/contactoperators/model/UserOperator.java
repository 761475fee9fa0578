/*
 * Holds an operator description as text: country code, name, number length, prefixes and logo,
 * plus a creation stamp and the device identifier. Both constructors set the stamp and the
 * identifier, and nothing here parses or checks the text fields.
 */
package com.cynovio.contactoperators.model;

import com.cynovio.contactoperators.util.GlobalSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UserOperator {
    private String countycode;
    private String opname;
    private String oplenght;
    private String opprefixs;
    private String oplogo;
    private String dated;
    private String UUID;

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getOpname() {
        return opname;
    }

    public void setOpname(String opname) {
        this.opname = opname;
    }

    public String getOplenght() {
        return oplenght;
    }

    public void setOplenght(String oplenght) {
        this.oplenght = oplenght;
    }

    public String getOpprefixs() {
        return opprefixs;
    }

    public void setOpprefixs(String opprefixs) {
        this.opprefixs = opprefixs;
    }

    public String getOplogo() {
        return oplogo;
    }

    public void setOplogo(String oplogo) {
        this.oplogo = oplogo;
    }

    public UserOperator() {
        // The stamp is 14 digits of local time, from year down to seconds. The identifier is
        // copied from GlobalSettings.UDID at this moment and is not kept in step with later
        // changes to it.
        this.dated = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
        this.UUID = GlobalSettings.UDID;
    }

    /**
     * The arguments come in a different order from the field list. oplenght arrives as text and
     * stays text, so any numeric check is up to the caller.
     */
    public UserOperator(String countycode, String opname, String oplenght, String opprefixs, String oplogo) {
        this.countycode = countycode;
        this.oplenght = oplenght;
        this.oplogo = oplogo;
        this.opname = opname;
        this.opprefixs = opprefixs;
        this.dated = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
        this.UUID = GlobalSettings.UDID;
    }

    public String getCountycode() {
        return countycode;
    }

    public void setCountycode(String countycode) {
        this.countycode = countycode;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }
}
