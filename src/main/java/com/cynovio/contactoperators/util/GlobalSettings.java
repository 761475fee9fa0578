/*
 * A static toolkit shared across the app's screens, holding app-wide state in public static fields
 * and offering helpers for toasts, sharing, logging, preference access, guided help overlays and
 * phone-number handling. getContacts and getLogs query the Android contacts and call-log providers
 * and replace arrayOfMyContacts and arrayOfMyCallLog with fresh lists, so readers of those fields
 * see the result of the most recent load. Preference helpers all use the default
 * SharedPreferences, so keys written with ss can be read back with gs or gsInt and removed with
 * ds. ShowHelp builds a TapTargetSequence from resource IDs through the private addTarget
 * overload, which the caller then starts.
 */
package com.cynovio.contactoperators.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cynovio.contactoperators.R;
import com.cynovio.contactoperators.model.Countries;
import com.cynovio.contactoperators.model.MyCallLog;
import com.cynovio.contactoperators.model.MyContact;
import com.cynovio.contactoperators.model.Operators;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GlobalSettings {

    /**
     * Every Log overload writes at info level under this tag; the two-argument exception form
     * appends its own tag to it.
     */
    private static final String TAG = "ErrorTag";
    /**
     * Replaced with a new list on each getContacts or getContactsTest call rather than cleared, so
     * code holding the old reference keeps the stale list.
     */
    public static ArrayList<MyContact> arrayOfMyContacts = new ArrayList<>();
    /**
     * Replaced by getLogs only when call-log permission is granted; without permission it keeps
     * whatever was loaded before.
     */
    public static ArrayList<MyCallLog> arrayOfMyCallLog = new ArrayList<>();
    public static List<Operators> operators = new ArrayList();
    public static List<Countries> countries = new ArrayList<>();
    public static List<Countries> homecountries = new ArrayList<>();
    public static List<Operators> homeOperators = new ArrayList<>();
    /**
     * Filled only through AddOpMine, which prevents duplicate entries.
     */
    public static List<Operators> operatorMine = new ArrayList<>();
    /**
     * Must be assigned before LogEvent is called, since LogEvent uses it directly.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static MyContact LogsForContact;
    public static boolean IsRefreshRequired = false;
    public static String RefreshDated = "";
    public static String FlagFS = "flat";
    public static PhoneNumberUtil phoneUtil;
    public static String UDID = "";
    /**
     * Set by getLogs together with the "ReadCallLogPermission" preference ("1" or "0").
     */
    public static boolean ReadCallLogPermission = false;
    public static Long Ad_Inter1=0L;
    public static String ads="";

    public static void Toast(String m,Context c){
        Toast.makeText(c,m,Toast.LENGTH_SHORT).show();
    }

    public static void ShareIt(Context context,String text, String subject) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT,text);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
        // The chooser lets the user pick any app that accepts plain-text ACTION_SEND; the context
        // must be able to start activities.
        context.startActivity(Intent.createChooser(sendIntent,"How do you want to share?"));
    }

    /**
     * Prefixes the message with the class and method found at stack index 3, meant to be the
     * caller of this method; any failure, such as a shorter trace, drops the message without
     * logging.
     */
    public static void Log(String s) {
        try {
            String cname = Thread.currentThread().getStackTrace()[3].getClassName();
            String mname = Thread.currentThread().getStackTrace()[3].getMethodName();
            s = cname + "." + mname + "->" + s;
            Log.i(TAG, s);
        } catch (Exception e) {
        }
    }

    public static void Log(int s) {
        try {
            String cname = Thread.currentThread().getStackTrace()[3].getClassName();
            String mname = Thread.currentThread().getStackTrace()[3].getMethodName();
            String ss = cname + "." + mname + "->" + s;
            Log.i(TAG, ss);
        } catch (Exception e) {
        }
    }

    /**
     * Logs only the exception message, not its stack trace, so an exception with a null message
     * logs "null".
     */
    public static void Log(Exception e) {
        try {
            String cname = Thread.currentThread().getStackTrace()[3].getClassName();
            String mname = Thread.currentThread().getStackTrace()[3].getMethodName();
            String ss = cname + "." + mname + "->" + e.getMessage();
            Log.i(TAG, ss);
        } catch (Exception ee) {
        }
    }

    /**
     * Goes through Log(String), which adds a stack frame, so the class and method in the prefix
     * come from one frame deeper than a direct call.
     */
    public static void Log(String tag, String s) {
        s = tag + " " + s;
        Log(s);
    }

    /**
     * Same as Log(Exception) but the log tag becomes "ErrorTag " followed by the given tag, so it
     * can be filtered separately.
     */
    public static void Log(String tag, Exception e) {
        try {
            String cname = Thread.currentThread().getStackTrace()[3].getClassName();
            String mname = Thread.currentThread().getStackTrace()[3].getMethodName();
            String ss = cname + "." + mname + "->" + e.getMessage();
            Log.i(TAG + " " + tag, ss);
        } catch (Exception ee) {
        }
    }

    /**
     * Writes the event name to logcat and then to Firebase Analytics with no parameters.
     */
    public static void LogEvent(String event_name){
        GlobalSettings.Log(event_name);
        mFirebaseAnalytics.logEvent(event_name, null);
    }

    /**
     * Needs a Toolbar with id toolbar in the activity's layout to install it; tapping either the
     * navigation icon or anywhere on the toolbar finishes the activity.
     */
    public static void SetBackButton(AppCompatActivity activity) {

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
        // Runs even without the toolbar, so an action bar supplied by the theme still gets its up
        // arrow enabled.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which this treats as not
     * connected.
     */
    public static boolean IsNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Body drives the loop: Title must either match Body in length, giving one title per step, or
     * hold at least one entry whose first item is reused for every step; a null view ID skips that
     * step.
     */
    public static TapTargetSequence ShowHelp(Activity c, Integer[] Title, Integer[] Body, Integer[] ViewsArray) {
        ArrayList<TapTarget> tt = new ArrayList<>();
        for (int i = 0; i < Body.length; i++) {
            // Catching per entry means one step whose view or string cannot be resolved is skipped
            // and the rest still appear.
            try {
                if (ViewsArray[i] != null) {
                    if(Title.length==Body.length){
                        tt.add(GlobalSettings.addTarget(c, Title[i], Body[i], ViewsArray[i],0));
                    }else{
                        tt.add(GlobalSettings.addTarget(c, Title[0], Body[i], ViewsArray[i],0));
                    }

                }
            } catch (Exception er) {
                er.printStackTrace();
            }
        }
        // The sequence is only built here; the caller must call start() for anything to show.
        TapTargetSequence sequence = new TapTargetSequence(c);
        sequence.targets(tt);
        return sequence;
    }

    /**
     * Resolves the title and description string resources, then applies a fixed style; a drawable
     * of 0 leaves the target without an icon.
     */
    private static TapTarget addTarget(Activity c, int title, int description, int viewId, int drawable) {
        TapTarget target = TapTarget.forView(c.findViewById(viewId),
                c.getResources().getString(title),
                c.getResources().getString(description))
                .outerCircleColor(R.color.colorPrimaryDark)      // Specify a color for the outer circle
                .targetCircleColor(R.color.colorAccent)   // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.colorAccent)      // Specify the color of the title text
                .descriptionTextSize(14)           // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.Black)  // Specify the color of the description text
                .textColor(R.color.White)            // Specify a color for both the title and description text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .transparentTarget(true);           // Specify whether the target is transparent (displays the content underneath)
        if (drawable != 0) {
            target.icon(ContextCompat.getDrawable(c, drawable));
        }
        return target;
    }

    /**
     * Takes literal strings; drawable is a drawable ID, and 0 means no icon.
     */
    public static TapTarget addTarget(Activity c, String title, String description, int viewId, int drawable) {
        // Uses a different colour scheme from the resource-ID overload, smaller description text,
        // and also tints the target view.
        TapTarget target = TapTarget.forView(c.findViewById(viewId),
                title,
                description)
                .outerCircleColor(R.color.primary_light)      // Specify a color for the outer circle
                .targetCircleColor(R.color.colorAccent)   // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.Black)      // Specify the color of the title text
                .descriptionTextSize(12)           // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.White)  // Specify the color of the description text
                .textColor(R.color.colorPrimaryDark)            // Specify a color for both the title and description text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true)                   // Whether to tint the target view's color
                .transparentTarget(true);           // Specify whether the target is transparent (displays the content underneath)
        if (drawable != 0) {
            target.icon(ContextCompat.getDrawable(c, drawable));
        }
        return target;
    }

    public static void Snackbar(String s, Activity c) {
        // Anchors to the activity's android.R.id.content view; the "Action" button has no
        // listener, so tapping it only dismisses the bar.
        Snackbar snackbar =
                Snackbar.make(c.getWindow().getDecorView().getRootView().findViewById(android.R.id.content), s, Snackbar.LENGTH_LONG)
                        .setAction("Action", null);
        snackbar.show();
    }

    /**
     * The number is read from the TextView when the click happens, so later text changes are
     * picked up; the sms: URI opens a messaging app addressed to it.
     */
    public static void SMSThisPhone(Context c, TextView txt, View vv) {
        vv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri number = Uri.parse("sms:" + txt.getText().toString());
                Intent callIntent = new Intent(Intent.ACTION_VIEW, number);
                c.startActivity(callIntent);
            }
        });
    }

    /**
     * Both the TextView and v2 open the dialer with the current text; ACTION_DIAL only fills in
     * the number, so no call permission is needed.
     */
    public static void CallThisPhone(Context c, TextView txt, View vv, View v2) {
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri number = Uri.parse("tel:" + txt.getText().toString());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                c.startActivity(callIntent);
            }
        });
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri number = Uri.parse("tel:" + txt.getText().toString());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                c.startActivity(callIntent);
            }
        });
    }

    /**
     * Matches the alpha code ignoring case, so "pk" and "PK" both match; if nothing matches, idx
     * stays -1 and get(-1) throws IndexOutOfBoundsException, so the code must be in the list.
     */
    public static Countries FindCountry(List<Countries> countries, String s) {
        int idx = -1;
        for (int k = 0; k < countries.size(); k++) {
            if (countries.get(k).getCodealpha().equalsIgnoreCase(s)) {
                idx = k;
                break;
            }
        }
        return countries.get(idx);
    }

    /**
     * Same lookup by numeric dialling code; a code missing from the list likewise throws from
     * get(-1).
     */
    public static Countries FindCountry(List<Countries> countries, int s) {
        int idx = -1;
        for (int k = 0; k < countries.size(); k++) {
            if (countries.get(k).getCodephoneInt() == s) {
                idx = k;
                break;
            }
        }
        return countries.get(idx);
    }

    /**
     * Both sides are reduced to digits and '+' only, so "+92 300-111" equals "+92300111", but
     * "0092300111" does not equal "+92300111" because no prefix conversion happens here.
     */
    public static boolean PhoneExists(List<String> arrayPhones, String text) {
        text = text.trim().replaceAll("[^\\d+]", "").replace(" ", "");
        for (String ari : arrayPhones) {
            String a = ari.trim().replaceAll("[^\\d+]", "").replace(" ", "");
            if (a.equalsIgnoreCase(text))
                return true;
        }
        return false;
    }

    /**
     * Replaces the contact list with two fixed contacts whose numbers mix 00-prefixed, +-prefixed,
     * local leading-zero and space-separated forms, without touching the provider.
     */
    public static void getContactsTest(Context context, int contacts_loader) {
        arrayOfMyContacts = new ArrayList<>();
        MyContact curMyContact = new MyContact("Test UAE");
        curMyContact.AddPhone("00923000000001");
        curMyContact.AddPhone("03450000002");
        curMyContact.AddPhone("+922100000003");
        curMyContact.AddPhone("+923000000001");
        curMyContact.AddPhone("+971 52 000 0004");
        arrayOfMyContacts.add(curMyContact);

        curMyContact = new MyContact("Test Pk");
        curMyContact.AddPhone("0500000005");
        curMyContact.AddPhone("03000000001");
        curMyContact.AddPhone("03450000002");
        curMyContact.AddPhone("00971 50 000 0006");
        arrayOfMyContacts.add(curMyContact);
    }

    /**
     * Records the permission state both in the static flag and in preferences before returning, so
     * other code can read it either way.
     */
    public static void getLogs(Context context){
        if(context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED){
            ReadCallLogPermission = false;
            ss(context,"ReadCallLogPermission","0");
            return;
        }

        ReadCallLogPermission = true;
        ss(context,"ReadCallLogPermission","1");
        arrayOfMyCallLog = new ArrayList<>();

        // Sorting by DATE descending puts the newest calls first in arrayOfMyCallLog.
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, null,
                null, null, CallLog.Calls.DATE+" DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String phNumber = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                String callName = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                String callDuration = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DURATION));
                String callDate = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE));
                // TYPE is stored as an integer code in the provider; it is read as a string and
                // parsed back to int for MyCallLog.
                int type = Integer.parseInt(cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE)));
                arrayOfMyCallLog.add(new MyCallLog(phNumber,callName,callDuration,callDate,type));
            }
            cursor.close();
        }
    }

    /**
     * Clears the list before the permission check, so without READ_CONTACTS permission callers get
     * an empty list.
     */
    public static void getContacts(Context context) {
        arrayOfMyContacts = new ArrayList<>();
        String previousRow = "";

        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Each row is one phone number, not one contact; sorting by the uppercased name puts all
        // numbers for the same name next to each other.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "UPPER(" + ContactsContract.Contacts.DISPLAY_NAME + ") ASC");

        // rows are sorted by name, so consecutive rows with the same name belong to one contact
        while (cursor.moveToNext()) {
            String cid = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            String lkup = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String image = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
            // An empty previousRow marks the first row, which always starts a new contact.
            if (previousRow.equalsIgnoreCase("")) {
                MyContact curMyContact = new MyContact(name, image);
                curMyContact.LookUp = lkup;
                curMyContact.CID = cid;
                curMyContact.AddPhone(contactNumber);
                arrayOfMyContacts.add(curMyContact);

            } else {
                // Matching ignores case, so rows whose names differ only in case are merged into
                // one contact, keeping the image, lookup key and ID from the first row.
                if (previousRow.equalsIgnoreCase(name)) {
                    arrayOfMyContacts.get(arrayOfMyContacts.size() - 1).AddPhone(contactNumber);
                } else {
                    MyContact curMyContact = new MyContact(name, image);
                    curMyContact.CID = cid;
                    curMyContact.LookUp = lkup;
                    curMyContact.AddPhone(contactNumber);
                    arrayOfMyContacts.add(curMyContact);
                }
            }

            // The name is remembered before the next row so the comparison above can tell whether
            // a new group starts.
            previousRow = name;
        }
        cursor.close();
    }

    /**
     * Defaults to showing the splash screen both when the key is missing and when reading fails,
     * for example when the stored value is not a boolean.
     */
    public static Boolean GetSplashScreen(Context c) {
        try {
            SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(c);
            return d.getBoolean("key_show_splash_screen", true);
        } catch (Exception e) {
            return true;
        }

    }

    /**
     * A stored value of another type makes getBoolean throw ClassCastException, which is reported
     * as false.
     */
    public static Boolean GetSettingBool(Context c, String key) {
        try {
            SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(c);
            return d.getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads an int kept as a string, as written by ss; parsing happens outside the try, so a
     * stored non-numeric string throws NumberFormatException, while a null default with a missing
     * key gives 0.
     */
    public static int gsInt(Context c, String key, String DefaultValue) {
        int value = 0;
        String so = DefaultValue;
        try {
            SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(c);
            so = d.getString(key, DefaultValue);
        } catch (Exception e) {
            Log(e);
            GlobalSettings.Log("Getting [NOT FOUND]: " + key + " = " + DefaultValue);
        }
        if (so != null) {
            value = Integer.parseInt(so);
        }
        return value;
    }

    /**
     * Reads a value stored as an int, not a string, so it does not see values written by ss; a
     * type mismatch or missing key gives 0.
     */
    public static int GetSettingInt(Context c, String key) {
        try {
            SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(c);
            return d.getInt(key, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * getString throws ClassCastException when the key holds a non-string value; that case falls
     * through to return the default.
     */
    public static String gs(Context c, String key, String DefaultValue) {
        GlobalSettings.Log("Getting 1: " + key + " = " + DefaultValue);
        try {
            SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(c);
            String etValue = d.getString(key, DefaultValue);
            GlobalSettings.Log("Getting: " + key + " = " + etValue);
            return etValue;
        } catch (Exception e) {
            GlobalSettings.Log("Getting [NOT FOUND]: " + key + " = " + DefaultValue);
        }
        return DefaultValue;
    }

    /**
     * The initial false is always overwritten by getBoolean or replaced by the default in the
     * catch.
     */
    public static Boolean gsBool(Context c, String key, Boolean DefaultValue) {
        Boolean value = false;
        try {
            SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(c);
            value = d.getBoolean(key, DefaultValue);
        } catch (Exception e) {
           return DefaultValue;
        }
        return value;
    }

    /**
     * apply() writes asynchronously, so a gs call straight after still sees the new value through
     * the in-memory preferences.
     */
    public static void ss(Context c, String key, String val) {
        try {
            SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(c);
            SharedPreferences.Editor e = d.edit();
            e.putString(key, val);
            e.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Removing the key makes later gs, gsInt and gsBool calls return their defaults.
     */
    public static void ds(Context c, String key) {
        try {
            SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(c);
            SharedPreferences.Editor e = d.edit();
            e.remove(key);
            e.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Java's % keeps the sign of a, so mod(-7, 3) computes -1 and adds 3 to give 2; b of 0 throws
     * ArithmeticException.
     */
    public static int mod(int a, int b) {
        int r = a % b;
        return r < 0 ? r + b : r;
    }

    /**
     * The duplicate check depends on Operators.equals, so without an override only the same
     * instance counts as present.
     */
    public static void AddOpMine(Operators op) {
        if (!operatorMine.contains(op)) {
            operatorMine.add(op);
        }
    }

    /**
     * Keeps only digits and '+', then turns a leading "00" into "+", so "00 12-(34) 56" becomes
     * "0012 3456" without separators, i.e. "+123456".
     */
    public static String TrimPhoneNumber(String number) {
        number = number.trim();
        number = number.replace(" ", "");
        number = number.replace("-", "");
        number = number.replace("(", "");
        number = number.replace(")", "");
        number = number.replaceAll("[^\\d+]", "");
        if (number.startsWith("00")) {
            number = "+" + number.substring(2);
        }
        return number;
    }

    /**
     * Prefers the SIM's country, then the network country on non-CDMA phones, returning lowercase
     * ISO codes; anything else, including any exception, gives "PK" in uppercase, so comparisons
     * should ignore case as FindCountry does.
     */
    public static String getUserCountry(Context c) {
        try {
            final TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }
        return "PK";
    }

    /**
     * Cuts to the first 14 characters so a long digit string fits in a long; non-digit input still
     * throws NumberFormatException.
     */
    public static long parseLong(String a) {
        if (a.trim().length() > 14) {
            a = a.substring(0, 14);
        }
        return Long.parseLong(a);
    }

    /**
     * True only when the EditText with this id holds non-blank text; the id must exist in the
     * activity's layout.
     */
    public static boolean ValidateText(int id, Activity c) {
        EditText et = c.findViewById(id);
        return (et.getText().toString().trim().length() != 0);
    }

    /**
     * Accepts only values within int range, so "2147483648" returns false as well as non-numeric
     * text.
     */
    public static boolean ValidateNumber(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Rejects blank text first so an empty field returns false without parsing.
     */
    public static boolean ValidateNumber(int id, Activity c) {
        EditText et = c.findViewById(id);
        if (et.getText().toString().trim().length() == 0) return false;
        try {
            Integer.parseInt(et.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String GetText(int id, Activity c) {
        EditText et = c.findViewById(id);
        return et.getText().toString().trim();
    }

    /**
     * Doubles the string and halves the count each step; for times = 5 it returns s + repeat(ss,
     * 2), which becomes repeat(ssss, 1) = ssss, giving five copies; zero or negative counts give
     * "".
     */
    static public String repeat(String s, int times) {
        if (times <= 0) return "";

        else if (times % 2 == 0) return repeat(s + s, times / 2);

        else return s + repeat(s + s, times / 2);
    }


}
