/*
 * Carries one feedback message (name, email, phone, text) stamped with its creation time and the
 * device identifier held in GlobalSettings.UDID. Both constructors set the stamp and the
 * identifier the same way, and the setters can overwrite either of them later.
 */
package com.cynovio.contactoperators.model;

import com.cynovio.contactoperators.util.GlobalSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Feedback {
    private String personname;
    private String personemail;
    private String personphone;
    private String persontext;
    /**
     * Creation time kept as text, not a date object, so it can be sent or stored as it is.
     */
    private String dated;
    private String UDID;

    public Feedback() {
        // The stamp is 14 digits of local time, from year down to seconds, so stamps of equal
        // length sort correctly as plain strings.
        this.dated = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
        // The identifier is read once here, so later changes to GlobalSettings.UDID do not reach a
        // Feedback that already exists.
        this.UDID = GlobalSettings.UDID;
    }

    public Feedback(String personname, String personemail, String personphone, String persontext) {
        this.dated = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
        this.UDID = GlobalSettings.UDID;
        this.personname = personname;
        this.personemail = personemail;
        this.personphone = personphone;
        this.persontext = persontext;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getPersontext() {
        return persontext;
    }

    public void setPersontext(String persontext) {
        this.persontext = persontext;
    }

    public String getPersonemail() {
        return personemail;
    }

    public void setPersonemail(String personemail) {
        this.personemail = personemail;
    }

    public String getPersonphone() {
        return personphone;
    }

    public void setPersonphone(String personphone) {
        this.personphone = personphone;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getUDID() {
        return UDID;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
