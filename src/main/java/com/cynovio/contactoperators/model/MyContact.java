/*
 * Collects one contact's numbers and works out, for each new number, which mobile operator or
 * country flag to show. AddPhone is the entry point: it tries the operator lists in GlobalSettings
 * through SetCountry or SetWithOutCountry, both of which use SetFlag, and then falls back to a
 * flag taken from the country code or to a default flag. Each success appends a PhoneOps entry, so
 * phones and phoneOps can differ in length.
 */
package com.cynovio.contactoperators.model;

import android.graphics.Bitmap;

import com.cynovio.contactoperators.util.GlobalSettings;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.List;

public class MyContact {
    public String name;
    public String photoURI;
    public String LookUp;
    public String CID;
    public List<String> phones;
    public List<PhoneOps> phoneOps;

    public Bitmap photo;

    public MyContact(String name) {
        this.name = name;
        this.photoURI = "";
        this.phones = new ArrayList<>();
        this.phoneOps = new ArrayList<>();
    }

    public MyContact(String name, String photoURI) {
        this.name = name;
        this.photoURI = photoURI;
        this.phones = new ArrayList<>();
        this.phoneOps = new ArrayList<>();
    }

    public void AddPhone(String phone) {
        // Duplicates, as judged by GlobalSettings.PhoneExists, are skipped entirely; phones keeps
        // the untrimmed number.
        if (!GlobalSettings.PhoneExists(phones, phone)) {
            phones.add(phone);
            phone = GlobalSettings.TrimPhoneNumber(phone);
            boolean TryAll = true;
            // With no operators loaded, operator matching is skipped and TryAll stays true, so
            // only the flag fallbacks run.
            if (GlobalSettings.operators.size() > 0) {
                TryAll =
                    phone.startsWith("+") ?
                        !SetCountry(phone)
                        :
                        !SetWithOutCountry(phone)
                ;
            }
            // Reached when no operator matched. A "+" number that cannot be parsed ends with no
            // phoneOps entry at all.
            if (TryAll) {
                if (phone.startsWith("+")) {
                    SetFlagByPlus(phone);

                } else {
                    boolean IsSet;
                    // More than 10 characters without a plus is taken as already carrying a
                    // country code, so 966551234567 becomes +966551234567. If parsing then fails,
                    // the default flag is used.
                    if (phone.length()>10){
                        phone = "+" + phone;
                        IsSet = SetFlagByPlus(phone);
                    } else {
                        if (phone.length()> 7 ){
                            IsSet = SetNoFlag(phone);
                        } else {
                            IsSet = SetNoFlag(phone);
                        }
                    }

                    if (!IsSet) {
                        SetNoFlag(phone);
                    }
                }
            }
        }
    }

    /**
     * Adds a placeholder entry whose operator carries only a fixed flag URL. It always returns
     * true, so callers treat it as a final result.
     */
    private boolean SetNoFlag(String phone) {
        String flagurl = "https://www.countryflags.io/SA/flat/64.png";
        PhoneOps ph = new PhoneOps();
        ph.IsPresent = true;
        ph.operator = new Operators();
        ph.operator.setLogo_uRL(flagurl);
        phoneOps.add(ph);
        return true;
    }

    private boolean SetFlagByPlus(String phone) {
        try {
            // The number is parsed with SA as the default region. The country code it yields picks
            // a country through GlobalSettings.FindCountry, and that country's alpha code builds
            // the flag URL.
            Phonenumber.PhoneNumber number = GlobalSettings.phoneUtil.parse(phone, "SA");
            int countrycode = number.getCountryCode();
            String nationalcode = GlobalSettings.FindCountry(GlobalSettings.countries, countrycode).getCodealpha(); //Sample: SA
            String flagurl = "https://www.countryflags.io/" + nationalcode + "/flat/64.png";
            PhoneOps ph = new PhoneOps();
            ph.IsPresent = true;
            ph.operator = new Operators();
            ph.operator.setLogo_uRL(flagurl);
            phoneOps.add(ph);
        } catch (NumberParseException e) {
            return false; // number could not be parsed
        }
        return true;
    }

    private boolean SetWithOutCountry(String phone) {
        // Numbers of 8 digits or fewer get the default flag here and return true, so AddPhone
        // adds no second entry for them.
        if (phone.length() > 8) {
            // Longer numbers are tried against the home operators in list order; the first match
            // wins.
            for (Operators operators : GlobalSettings.homeOperators) {
                if (SetFlag(phone, operators))
                    return true;
            }
        }
        else {
             return SetNoFlag(phone);
        }
        return false;
    }

    private boolean SetCountry(String phone) {
        // Numbers with a plus are tried against every operator in list order, and the first match
        // stops the search.
        for (Operators operators : GlobalSettings.operators) {
            if (SetFlag(phone, operators))
                return true;
        }
        return false;
    }

    protected boolean SetFlag(String phone, Operators operators) {
        try {
            // Parsing with the operator's own region also resolves local numbers. A different
            // resulting country code skips this operator without checking its prefixes.
            Phonenumber.PhoneNumber number = GlobalSettings.phoneUtil.parse(phone, operators.getCountry().getCodealpha()); // sample: SA
            int countrycode = number.getCountryCode();  //sample: 966
            if (countrycode == operators.getCountry().getCodephoneInt()) {
                for (String prefix :
                        operators.getPrefixs()) {
                    // The country code and national number are joined with no separators, so +966
                    // 55 123 4567 becomes 966551234567.
                    String phonetocompare = "" + number.getCountryCode() + number.getNationalNumber();
                    String countrycodeinphone = operators.getCountry().getCodephone().replace("+", ""); //sample: 966
                    // An empty prefix throws here, because substring(1) needs at least one
                    // character.
                    String startu = prefix.substring(1);         // prefix without its first digit, sample: 5
                    String startunorm = startu + GlobalSettings.repeat("0", operators.getMobilenumberlength() - prefix.length());// 500000000
                    String endunorm = startu + GlobalSettings.repeat("9", operators.getMobilenumberlength() - prefix.length());  // 599999999

                    String startucountry = countrycodeinphone + startunorm; //sample: 966 500000000
                    String endcountry = countrycodeinphone + endunorm;   // sample: 966 599999999

                    // Worked example for prefix "05" with length 10: 10 − 2 = 8 padding digits
                    // give the range 966500000000 to 966599999999. 966551234567 falls inside it,
                    // so the operator matches.
                    long startucountryI = GlobalSettings.parseLong(startucountry);  //966 500000000
                    long endcountryI = GlobalSettings.parseLong(endcountry);        //966 599999999
                    long phonetocompareL = GlobalSettings.parseLong(phonetocompare);//966 551234567


                    if ((phonetocompareL >= startucountryI) && (phonetocompareL <= endcountryI)) {
                        //Country code & prefix matched
                        PhoneOps ph = new PhoneOps();
                        ph.IsPresent = true;
                        ph.operator = operators;
                        ph.phone = phonetocompare;
                        phoneOps.add(ph);
                        // A match also reports the operator to GlobalSettings.AddOpMine, which is
                        // a side effect outside this contact.
                        GlobalSettings.AddOpMine(operators);
                        return true;
                    }
                }
            }

        } catch (NumberParseException e) {
            return false; // number could not be parsed
        }
        return false;
    }

}
