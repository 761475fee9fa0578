/*
 * Runs the app's main screen: a drawer, toolbar and ad banner around a contact list that is shown
 * either as a list or as a grid. Start-up fills the static lists in GlobalSettings with countries,
 * then picks a home and a living country. It then shows the contacts. Next it fetches remote
 * config and loads operators from Firestore, either from the network or from the local cache. The
 * result is narrowed to the operators of the two chosen countries and the contacts are redrawn.
 * Search, operator filter and sort each build new ContactsAdapter pairs over
 * GlobalSettings.arrayOfMyContacts, so the list and the grid always show the same rows.
 */
package com.cynovio.contactoperators;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.cynovio.contactoperators.adapters.ContactsAdapter;
import com.cynovio.contactoperators.ads.LYAds;
import com.cynovio.contactoperators.countrypicker.Country;
import com.cynovio.contactoperators.countrypicker.CountryPicker;
import com.cynovio.contactoperators.countrypicker.OnCountryPickerListener;
import com.cynovio.contactoperators.model.Countries;
import com.cynovio.contactoperators.model.MyCallLog;
import com.cynovio.contactoperators.model.MyContact;
import com.cynovio.contactoperators.model.Operators;
import com.cynovio.contactoperators.model.PhoneOps;
import com.cynovio.contactoperators.util.DBFire;
import com.cynovio.contactoperators.util.GlobalSettings;
import com.cynovio.contactoperators.util.RateMyApp;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The same code is passed to requestPermissions in showContacts and checked in
     * onRequestPermissionsResult, so both must stay equal.
     */
    private static final int PERMISSIONS_REQUEST = 100;
    /**
     * Both views always receive adapters over the same contacts at the same time, so ChangeLayout
     * only swaps visibility and never reloads data.
     */
    GridView gridView;
    ListView listView;
    private SearchView searchView;
    private AdView mAdView;
    private LYAds lyAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL with no data opens the dialer with an empty number and needs no call
                // permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                startActivity(intent);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Firebase is initialised before the analytics instance is taken and the first event is
        // logged.
        FirebaseApp.initializeApp(this);
        GlobalSettings.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        GlobalSettings.LogEvent(this.getClass().getSimpleName());

        searchView = findViewById(R.id.search);

        listView = findViewById(R.id.listView);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hiding the keyboard on any touch lets the user dismiss search input by touching
                // the list; returning false leaves the touch to the list so scrolling and clicks
                // still work.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });

        gridView = findViewById(R.id.gridview);
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });

        // With permitAll, StrictMode does not flag disk or network work done on the main thread by
        // the code that follows.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        GlobalSettings.phoneUtil = PhoneNumberUtil.createInstance(this);
        // Each onCreate replaces the shared lists with new empty ones, so operators and
        // homeOperators start empty before Firestore results are appended.
        GlobalSettings.operators = new ArrayList<>();
        GlobalSettings.countries = new ArrayList<>();
        GlobalSettings.homecountries = new ArrayList<>();
        GlobalSettings.homeOperators = new ArrayList<>();
        GlobalSettings.operatorMine = new ArrayList<>();

        GlobalSettings.operators.clear();
        GlobalSettings.countries.clear();
        GlobalSettings.homecountries.clear();
        GlobalSettings.homeOperators.clear();

        // The messaging service uses this value as the Firestore document id for the push token.
        GlobalSettings.UDID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        for (String item : DBFire.getCountryList())
        {

            // Each entry needs at least three comma-separated tokens, or indexing throws; an entry
            // "x,y,z" becomes Countries(y, x, "+z").
            String[] tokens = item.split(",");
            GlobalSettings.countries.add(new Countries(tokens[1], tokens[0], "+"+tokens[2]));
        }


        String ISO = GlobalSettings.getUserCountry(this);
        // Slot order is a rule: index 0 is the home country (saved as "homeop", default "PK") and
        // index 1 is the living country (saved as "livingop", default the user's country
        // upper-cased); the pickers overwrite exactly these slots.
        GlobalSettings.homecountries.add(GlobalSettings.FindCountry(GlobalSettings.countries, GlobalSettings.gs(this, "homeop", "PK")));
        GlobalSettings.homecountries.add(GlobalSettings.FindCountry(GlobalSettings.countries, GlobalSettings.gs(this, "livingop", ISO.toUpperCase())));

        // Contacts are shown at once and are shown again when the Firestore load finishes, because
        // operator data is only ready after that.
        showContacts();
        // Starts the async chain FirebaseConfigDownload → FirebaseReadDB → FirebaseTaskCompleted.
        FirebaseConfigDownload();

        RateMyApp.onCreate(this);
        MobileAds.initialize(this);

        GlobalSettings.ads = "ca-app-pub-0000000000000000/0000000000;ca-app-pub-0000000000000000/0000000001;ca-app-pub-0000000000000000/0000000002";
        lyAds = new LYAds(this, GlobalSettings.ads, false);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The flag stays "0" only until ShowHelp runs, because ShowHelp stores "1" first, so the
        // tour starts on its own only on the first launch.
        if (GlobalSettings.gs(this, "FirstRunHelp", "0").equalsIgnoreCase("0"))
        {
            ShowHelp();
        }
    }

    /**
     * Picks a help tour; the string and view-id arrays are paired by position. When the list has
     * rows, the tour also points at views inside a contact row (nine steps); otherwise it covers
     * only the three toolbar buttons.
     */
    private void ShowHelp()
    {
        GlobalSettings.ss(this, "FirstRunHelp", "1");
        // No adapter is set while the contacts permission is not granted; that counts as no rows.
        int nHelpCount = listView.getAdapter() == null ? 0 : listView.getAdapter().getCount();
        if(nHelpCount > 0) {
            GlobalSettings.ShowHelp(this,
                    new Integer[]{R.string.app_name},
                    new Integer[]{R.string.ib_search,R.string.ib_showonlyoperators, R.string.ib_sort_calls_alpha,
                            R.string.img_contact, R.string.ivCallLogs,R.string.p1,
                            R.string.p1, R.string.send_sms,  R.string.img_op1},
                    new Integer[]{R.id.ib_search, R.id.ib_showonlyoperators, R.id.ib_sort_calls_alpha,
                            R.id.img_contact, R.id.ivCallLogs, R.id.p1,
                            R.id.tvPhone1, R.id.s1,  R.id.img_op1}).start();
        }else {
            GlobalSettings.ShowHelp(this,
                    new Integer[]{R.string.app_name},
                    new Integer[]{R.string.ib_search,R.string.ib_showonlyoperators, R.string.ib_sort_calls_alpha},
                    new Integer[]{R.id.ib_search, R.id.ib_showonlyoperators, R.id.ib_sort_calls_alpha}).start();
        }
    }

    private void FirebaseConfigDownload()
    {
        // Sets default values and then fetches. Whether or not the fetch succeeds, FirebaseReadDB
        // runs next. On failure, GlobalSettings.RefreshDated and Ad_Inter1 keep whatever values
        // they held before.
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // 3600 seconds is one hour; a fetch within that window may be answered from the config
        // cache instead of the server.
        final long cacheExpiration = 3600;

        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    // After config data is successfully fetched, it must be activated before newly fetched
                    // values are returned.
                    GlobalSettings.RefreshDated = mFirebaseRemoteConfig.getString("RefreshDated");
                    GlobalSettings.Ad_Inter1 = mFirebaseRemoteConfig.getLong("ad_inter1") ;

                    GlobalSettings.Log("IsRefreshRequired is "+ GlobalSettings.IsRefreshRequired+ " "+GlobalSettings.Ad_Inter1);

                    mFirebaseRemoteConfig.activate();

                }

                // Placed outside the success branch so the operator load still happens when the
                // config fetch fails.
                FirebaseReadDB();
            }
        });
    }

    /**
     * Decides whether operators must come from the network. The first run always refreshes. Later
     * runs refresh only when the stored RefreshDated differs from the remote one, and then store
     * the new value. Example: stored "a", remote "b" refreshes and stores "b"; the next launch
     * sees "b" equal "b" and reads from the cache.
     */
    private void FirebaseReadDB()
    {

        if(GlobalSettings.gs(this, "FirstRun", "0").equals("0"))
        {
            GlobalSettings.IsRefreshRequired = true;
            GlobalSettings.ss(this, "FirstRun", "1");
        }
        else if(!GlobalSettings.gs(this, "RefreshDated", "").equalsIgnoreCase(GlobalSettings.RefreshDated))
        {
            GlobalSettings.IsRefreshRequired = true;
            GlobalSettings.ss(this, "RefreshDated", GlobalSettings.RefreshDated);
        }
        else
        {
            GlobalSettings.IsRefreshRequired = false;
        }

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        if(GlobalSettings.IsRefreshRequired) {
            db.collection("operators")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            FirebaseTaskCompleted(task);
                        }
                    });
        }else
        {
            // With the network disabled, Firestore answers the query from its local cache; the
            // instance stays offline until enableNetwork is called.
            db.disableNetwork();
            db.collection("operators")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            FirebaseTaskCompleted(task);
                        }
                    });

        }

    }

    /**
     * On success, each document becomes an Operators object appended to operators. It is also
     * added to homeOperators once for each home-country slot whose alpha code matches, so with
     * home and living set to the same country it is added twice. Afterwards operators is sorted
     * and contacts are redrawn. On failure the offline operator data is built and homeOperators is
     * rebuilt from it.
     */
    private void FirebaseTaskCompleted(@NonNull Task<QuerySnapshot> task)
    {
        if (task.isSuccessful())
        {
            for (QueryDocumentSnapshot document : task.getResult())
            {
                Operators item = document.toObject(Operators.class);
                GlobalSettings.operators.add(item);
                for (Countries countryList : GlobalSettings.homecountries)
                {
                    if (item.getCountry().getCodealpha().equalsIgnoreCase(countryList.getCodealpha()))
                    {
                        GlobalSettings.homeOperators.add(item);
                    }
                }
            }

            // The sort key is "country - operator" compared case-insensitively; for example,
            // country "Alpha" with operator "Net" gives "Alpha - Net", which sorts before "Alpha -
            // Tel".
            Collections.sort(GlobalSettings.operators, new Comparator<Operators>() {
                @Override
                public int compare(Operators lhs, Operators rhs) {

                    String c1 = lhs.getCountry().getName() + " - " +lhs.getName();
                    String c2 = rhs.getCountry().getName() + " - " +rhs.getName();
                    c1 = c1.trim();
                    return c1.compareToIgnoreCase(c2.trim());
                }
            });

            showContacts();

        }
        else
         {
            // SetHomeCountryOperator clears homeOperators and redraws contacts, so the fallback
            // path ends the same way as the success path.
            DBFire.CreateFirebaseDBOffline();
            SetHomeCountryOperator();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Menu items are added in code with their own click listeners rather than handled in
        // onOptionsItemSelected; each returns false.
        MenuItem menuItem = menu.add(getString(R.string.select_home_country));
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                showHomeCountry();
                return false;
            }
        });

        menuItem = menu.add(getString(R.string.select_living_country));
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                showLivingCountry();
                return false;
            }
        });

        menuItem = menu.add(getString(R.string.reload_refresh));
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Reload rereads call logs and contacts through showContacts, which may instead
                // ask for the permission again.
                showContacts();
                GlobalSettings.Snackbar("Refreshed the contact list", MainActivity.this);
                return false;
            }
        });

        menuItem = menu.add(getString(R.string.edit_operators));
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(MainActivity.this, OperatorAddActivity.class);
                startActivity(intent);
                return false;
            }
        });

        menuItem = menu.add(getString(R.string.show_help));
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ShowHelp();
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the chosen drawer target. Afterwards, for any item, an interstitial is shown when the
     * remote value ad_inter1 is non-zero, and the drawer is closed.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.nav_share)
        {
            String message = "Share "+ getResources().getString(R.string.app_name) + " with Friends";
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            GlobalSettings.ShareIt(this, url, message);
        }
        else if (id == R.id.nav_rate)
        {
            String url = "market://details?id=" + getPackageName();
            // The market scheme needs a store app; without one ActivityNotFoundException is thrown
            // and the web store page opens instead.
            try
            {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
            catch (ActivityNotFoundException anfe)
            {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(i);
            }

        }
        else if (id == R.id.nav_about)
        {
            startActivity(new Intent(this, AboutActivity.class));
        }
        else if (id == R.id.nav_logos)
        {
            startActivity(new Intent(this, OperatorGalleryActivity.class));
        }
        else if (id == R.id.nav_countries)
        {
            startActivity(new Intent(this, CountryGalleryActivity.class));
        }
        else if (id == R.id.nav_feedback)
        {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
        else if (id == R.id.nav_edit)
        {
            startActivity(new Intent(this, OperatorAddActivity.class));
        }
        else if (id == R.id.nav_all_apps)
        {
            try
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Apps"));
                // The store page opens as its own document task and is left out of history, so
                // Back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }
            catch (ActivityNotFoundException anfe)
            {
                startActivity( new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
            }

        }
        else if (id == R.id.nav_analytics)
        {
            startActivity(new Intent(this, AnalyticsActivity.class));
        }

        if (GlobalSettings.Ad_Inter1 != 0) {
            lyAds.showInterstitial();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * A pick replaces slot 0 of homecountries, saves the code as "homeop" for the next launch, and
     * rebuilds homeOperators.
     */
    private void showHomeCountry()
    {
        final CountryPicker picker = new CountryPicker.Builder().with(MainActivity.this)
                .canSearch(true)
                .theme(1)
                .listener(new OnCountryPickerListener()
                {
                    @Override public void onSelectCountry(Country country)
                    {
                        GlobalSettings.homecountries.set(0,GlobalSettings.FindCountry(GlobalSettings.countries, country.getCode()));
                        GlobalSettings.ss(MainActivity.this, "homeop", country.getCode());
                        SetHomeCountryOperator();
                    }
                }).build();
        picker.showDialog(MainActivity.this);
    }

    /**
     * Same as showHomeCountry, but for slot 1 and the "livingop" key.
     */
    private void showLivingCountry()
    {
        final CountryPicker picker = new CountryPicker.Builder().with(MainActivity.this)
                .canSearch(true)
                .theme(1)
                .listener(new OnCountryPickerListener()
                {
                    @Override public void onSelectCountry(Country country)
                    {
                        GlobalSettings.homecountries.set(1,GlobalSettings.FindCountry(GlobalSettings.countries, country.getCode()));
                        GlobalSettings.ss(MainActivity.this, "livingop", country.getCode());
                        SetHomeCountryOperator();
                    }
                }).build();
        picker.showDialog(MainActivity.this);
    }

    private void SetHomeCountryOperator()
    {
        // Clearing first keeps repeated picks from stacking duplicates; an operator still appears
        // twice when both slots hold its country.
        GlobalSettings.homeOperators.clear();
        for (Operators item : GlobalSettings.operators)
        {
            for (Countries countryList : GlobalSettings.homecountries)
            {
                if (item.getCountry().getCodealpha().equalsIgnoreCase(countryList.getCodealpha()))
                {
                    GlobalSettings.homeOperators.add(item);
                }
            }
        }

        showContacts();
    }

    /**
     * Only READ_CONTACTS is checked, but both contacts and call-log permissions are requested
     * together. When it is granted, call logs are loaded before contacts and the list is sorted
     * alphabetically.
     */
    private void showContacts()
    {
        // Check whether the permission is already granted or not.
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
        {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG},
                    PERMISSIONS_REQUEST);
            // After this point you wait for callback in onRequestPermissionsResult(int, String[], int[]) overriden method
        }
        else
        {
            GlobalSettings.getLogs(MainActivity.this);
            GlobalSettings.getContacts(MainActivity.this);
            SortByRecentAlpha();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST) {
            // Only the first result, READ_CONTACTS, decides; a denied call-log permission alone
            // still leads to showContacts.
            if (grantResults != null && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                showContacts();
            }
            else
                {
                // Permission denied.
                GlobalSettings.Toast("Until you grant the permission, we canot display the contacts", this);
            }
        }
    }


    /**
     * The View parameter lets this serve as a click handler. Each call installs fresh close and
     * query listeners. A query keeps contacts whose name contains the text, ignoring case, so
     * empty text keeps every contact. The shared arrayOfMyContacts is never changed.
     */
    public void SearchNow(View view)
    {
        if (searchView.getVisibility() == View.GONE)
        {
            searchView.setVisibility(View.VISIBLE);
        }

        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        searchView.setOnCloseListener(new SearchView.OnCloseListener()
        {
            @Override
            public boolean onClose()
            {
                searchView.setVisibility(View.GONE);
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Submitting hides the box but keeps the filtered adapters until something else
                // resets them.
                searchView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {

                ArrayList<MyContact> contacts = new ArrayList<MyContact>();
                for (MyContact contact : GlobalSettings.arrayOfMyContacts)
                {
                    if (contact.name.toLowerCase().contains(newText.toLowerCase()))
                    {
                        contacts.add(contact);
                    }
                }

                ContactsAdapter list = new ContactsAdapter(MainActivity.this, contacts,  R.layout.item_contact_list);
                listView.setAdapter(list);

                ContactsAdapter grid = new ContactsAdapter(MainActivity.this,contacts, R.layout.item_contact_grid);
                gridView.setAdapter(grid);

                return false;
            }
        });
    }

    public void ChangeLayout(View view)
    {
        // The icon set on the button shows the mode the next tap switches to, not the current one.
        if (gridView.getVisibility() == View.VISIBLE)
        {
            view.setBackgroundResource(R.drawable.ic_view_grid);
            listView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
        else
            {
            view.setBackgroundResource(R.drawable.ic_view_list);
            listView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
    }

    public void OpenEmail(View view)
    {
        // Opens a chooser of mail apps with a mailto address and the app name as the subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "support@mail.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, ""+getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, "Send email..."));
    }

    public void FilterNow(View view)
    {
        Intent intent = new Intent(this, ListFilterOpDialog.class);
        // Request code 101 is the one onActivityResult matches for the operator filter.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 101)
        {
            if(resultCode == Activity.RESULT_OK)
            {
                // op_pos indexes GlobalSettings.operatorMine, and the default -1 means no operator
                // was chosen. A contact is kept when any of its phone operators has the same
                // operator name and country name as the chosen one, ignoring case. Example:
                // choosing "Net" in "Alpha" keeps a contact with one "Net/Alpha" number among
                // others.
                int op_pos = data.getIntExtra("op_pos", -1);
                if (op_pos >= 0)
                {
                    Operators selItem = GlobalSettings.operatorMine.get(op_pos);
                    ArrayList<MyContact> myContacts = new ArrayList<MyContact>();
                    for (MyContact mc : GlobalSettings.arrayOfMyContacts )
                    {
                        boolean bFound = false;
                        for (PhoneOps p : mc.phoneOps)
                        {
                            if (p.operator.getName().equalsIgnoreCase(selItem.getName()) && p.operator.getCountry().getName().equalsIgnoreCase(selItem.getCountry().getName()))
                            {
                                bFound = true;
                                // One match is enough, so the remaining numbers of this contact
                                // are skipped.
                                break;
                            }
                        }

                        if (bFound)
                        {
                            myContacts.add(mc);
                        }
                    }

                    ContactsAdapter list = new ContactsAdapter(this, myContacts,  R.layout.item_contact_list);
                    listView.setAdapter(list);

                    ContactsAdapter grid = new ContactsAdapter(this,myContacts, R.layout.item_contact_grid);
                    gridView.setAdapter(grid);

                }
            }
        }

    }

    public void SortByCalls_Alpha(View view)
    {
        // The stored "0"/"1" value toggles between call-recency and alphabetical order; the icon
        // set afterwards shows the order the next tap will switch to.
        if(GlobalSettings.gs(this, "SortByContacts", "0").equals("0"))
        {
            GlobalSettings.ss(this, "SortByContacts", "1");
            SortByRecentCalls();
            view.setBackgroundResource(R.drawable.ic_sort_alpha_black_24dp);
        }
        else
        {
            GlobalSettings.ss(this, "SortByContacts", "0");
            SortByRecentAlpha();
            view.setBackgroundResource(R.drawable.ic_sort_calls_black_24dp);
        }
    }

    private void SortByRecentAlpha()
    {
        // Sorts the shared list in place, so both new adapters and later searches see the
        // alphabetical order.
        Collections.sort(GlobalSettings.arrayOfMyContacts, new Comparator<MyContact>() {
            @Override
            public int compare(MyContact lhs, MyContact rhs) {

                return lhs.name.compareToIgnoreCase(rhs.name);
            }
        });

        ContactsAdapter list = new ContactsAdapter(this, GlobalSettings.arrayOfMyContacts,  R.layout.item_contact_list);
        listView.setAdapter(list);

        ContactsAdapter grid = new ContactsAdapter(this,GlobalSettings.arrayOfMyContacts, R.layout.item_contact_grid);
        gridView.setAdapter(grid);
    }

    private void SortByRecentCalls()
    {
        // Orders contacts by their first matching call-log entry, then appends the rest in their
        // current order. A phone matches when its number, with spaces removed, equals the log
        // number ignoring case; other formatting such as dashes prevents a match. Example: logs
        // [B's number, A's number, B's number] with contacts [A, B, C] give [B, A, C].
        ArrayList<MyContact> myContacts = new ArrayList<MyContact>();

        for(MyCallLog log : GlobalSettings.arrayOfMyCallLog)
        {
            for (MyContact mc : GlobalSettings.arrayOfMyContacts )
            {
                for(String no : mc.phones)
                {
                    if(no.replace(" ", "").equalsIgnoreCase(log.getNum()))
                    {
                        // Skips contacts already placed, so a later call never moves a contact
                        // down.
                        if(!myContacts.contains(mc))
                        {
                            myContacts.add(mc);
                        }
                    }
                }

            }
        }

        for (MyContact mc : GlobalSettings.arrayOfMyContacts )
        {
            if(!myContacts.contains(mc))
            {
                myContacts.add(mc);
            }
        }

        // The shared list is replaced, so search and the operator filter then work on this order.
        GlobalSettings.arrayOfMyContacts = myContacts;
        ContactsAdapter list = new ContactsAdapter(this, GlobalSettings.arrayOfMyContacts,  R.layout.item_contact_list);
        listView.setAdapter(list);

        ContactsAdapter grid = new ContactsAdapter(this,GlobalSettings.arrayOfMyContacts, R.layout.item_contact_grid);
        gridView.setAdapter(grid);
    }

}
