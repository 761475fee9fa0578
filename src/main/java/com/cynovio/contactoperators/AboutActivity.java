/*
 * Fills the about screen's three text views; setContentView must run before the findViewById
 * calls. The version comes from the installed package's versionName. If the package lookup fails,
 * the error is logged and the version view keeps its layout text, while the name and e-mail are
 * still set.
 */
package com.cynovio.contactoperators;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cynovio.contactoperators.util.GlobalSettings;

/**
 * Shows the app's name, its version from the package info and the support e-mail address.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        GlobalSettings.SetBackButton(this);
        GlobalSettings.LogEvent(getClass().getSimpleName());

        ((TextView) findViewById(R.id.about_name)).setText(getString(R.string.app_name));
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_version)).setText("Version " + version);
        } catch (PackageManager.NameNotFoundException e) {
            GlobalSettings.Log(e);
        }
        ((TextView) findViewById(R.id.about_email)).setText("support@mail.example");
    }
}
