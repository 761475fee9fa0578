/*
 * Keeps its state in two string settings read and written through GlobalSettings. RateLaunches
 * counts the calls, and RateNever is set to "1" once the user taps Rate or No. Each call first
 * returns if RateNever is set, then increments and saves the count, and shows the dialog once the
 * count has reached LAUNCHES_UNTIL_PROMPT.
 */
package com.cynovio.contactoperators.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cynovio.contactoperators.R;

/**
 * Counts the app's launches and, from LAUNCHES_UNTIL_PROMPT launches on, asks once per launch
 * whether to rate the app. "Rate" and "No" stop the asking for good; "Later" asks again on a
 * later launch.
 */
public class RateMyApp {
    /**
     * With 5, the first four calls only count; the fifth and every later call, until Rate or No,
     * show the dialog.
     */
    public static final int LAUNCHES_UNTIL_PROMPT = 5;

    public static void onCreate(final Activity activity) {
        // Checked before counting, so after Rate or No the counter no longer changes.
        if (GlobalSettings.gs(activity, "RateNever", "0").equals("1")) {
            return;
        }
        // With the default "0", the first call stores 1.
        int launches = GlobalSettings.gsInt(activity, "RateLaunches", "0") + 1;
        GlobalSettings.ss(activity, "RateLaunches", String.valueOf(launches));
        if (launches < LAUNCHES_UNTIL_PROMPT) {
            return;
        }
        // Later has no listener: the dialog just closes and the count keeps rising, so the next
        // call asks again.
        new AlertDialog.Builder(activity)
                .setTitle("Rate " + activity.getString(R.string.app_name))
                .setMessage("If you enjoy using " + activity.getString(R.string.app_name)
                        + ", please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // RateNever is saved before the store page is opened, so later calls
                        // return at once.
                        GlobalSettings.ss(activity, "RateNever", "1");
                        try {
                            // Tries the market: scheme first; when no activity handles it, falls
                            // back to the web store page for the same package id.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        }
                    }
                })
                .setNeutralButton("Later", null)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GlobalSettings.ss(activity, "RateNever", "1");
                    }
                })
                .show();
    }
}
