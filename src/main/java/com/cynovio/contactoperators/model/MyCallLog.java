/*
 * Wraps one call-log entry (number, cached name, duration in seconds and time) and turns it into
 * display text: a formatted number, a date line, a call-type word and a readable duration. The
 * date line is computed once in the constructor, so a later setDated does not change
 * getDateFormatted.
 */
package com.cynovio.contactoperators.model;

import android.provider.CallLog;
import android.telephony.PhoneNumberUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyCallLog {
    String num;
    String name;
    String duration;
    String datedFormated;
    String dated;
    int type;

    public MyCallLog(String num, String name, String duration, String dated, int type) {
        this.num = num;
        this.name = name;
        this.duration = duration;
        this.dated = dated;

        // The pattern gives the day name, the day, the month and the year, then a bullet and the
        // 12-hour time, in the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMM, yyyy " + '\u2022' + " h:mm a");
        // dated must be epoch milliseconds written as digits; anything else throws
        // NumberFormatException and the object is not built.
        Date resultdate = new Date(Long.parseLong(dated));
        this.datedFormated = sdf.format(resultdate);

        this.type = type;

    }
    public String getNum() {
        return num;
    }
    public String getNumFormatted() {
        // The device locale's country is the default region for numbers written without a country
        // code.
        return PhoneNumberUtils.formatNumber(num,Locale.getDefault().getCountry());
    }
    public void setNum(String num) {
        this.num = num;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDuration() {
        return duration;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }
    public String getDateFormatted() {
        return datedFormated;
    }
    public String getDated() {
        return dated;
    }
    public void setDated(String dated) {
        this.dated = dated;
    }
    public int getType() {
        return type;
    }
    /**
     * Only incoming and outgoing calls are named; any other type gives "Nothing".
     */
    public String getCallType(){
        if (type == CallLog.Calls.INCOMING_TYPE){
            return "Incoming";
        } else if (type == CallLog.Calls.OUTGOING_TYPE){
            return "Outgoing";
        } else {
            return "Nothing";
        }
    }
    public void setType(int type) {
        this.type = type;
    }

    public MyCallLog() {

    }

    public String getTotalDuration(){
        // duration is whole seconds as text. A non-numeric value throws, and a negative value
        // falls to the last branch and gives an empty string.
        float seconds = Integer.parseInt(this.duration);
        if (seconds >= 0 && seconds < (60*60)){
            //less than 1 hour
            String calc = String.valueOf(seconds / 60f);
            // Splits the float's text at the dot. For 125 seconds the text is "2.0833333", giving
            // 2 minutes and 0.0833333 × 60 ≈ 5 seconds, shown as "2 min 5 secs".
            int min = Integer.parseInt(calc.substring(0,calc.lastIndexOf(".")));
            float secs = Float.parseFloat("0" + calc.substring(calc.lastIndexOf(".")));
            secs = 60f * secs;
            return min + " min " + new DecimalFormat("#").format(secs) + " secs";
        }  else if (seconds >= (60*60)){
            //1 hour or more
            String calc = String.valueOf(seconds / (60f*60f));
            // Same split on hours. For 3725 seconds the value is 1.0347222, giving 1 hour and
            // about 2.08 minutes, which the "#" format rounds to "1 hrs 2 min".
            int hrs = Integer.parseInt(calc.substring(0,calc.lastIndexOf(".")));
            float min = Float.parseFloat("0" + calc.substring(calc.lastIndexOf(".")));
            min = 60f * min;
            return hrs + " hrs " + new DecimalFormat("#").format(min) + " min";
        } else {
            return "";
        }
    }
}
