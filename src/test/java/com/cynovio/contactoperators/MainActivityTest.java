/*
 * Robolectric tests that drive MainActivity through AppStart. Each test installs the providers and
 * launches the activity; most also insert contacts or call-log rows and read the list back through
 * its adapter. The @Before step marks the help tour as shown, and the tour and permission tests
 * clear that setting again. Asserts read GlobalSettings' static lists (operators, homeOperators,
 * homecountries) and stored settings directly, so they check what the launch loaded. The helpers
 * hasOperator, tourShown and started turn app state into plain values for the asserts.
 */
package com.cynovio.contactoperators;

import static com.cynovio.contactoperators.AppStart.idle;
import static com.cynovio.contactoperators.AppStart.row;
import static com.cynovio.contactoperators.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.navigation.NavigationView;
import com.cynovio.contactoperators.model.Operators;
import com.cynovio.contactoperators.util.GlobalSettings;
import com.cynovio.contactoperators.util.RateMyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void skipHelpTour() {
        // Setting FirstRunHelp to "1" keeps the TapTargetView tour from covering the activity on
        // launch.
        GlobalSettings.ss(AppStart.app(), "FirstRunHelp", "1");
    }

    /**
     * Scans the operator list loaded by the last launch for an exact, case-sensitive name.
     */
    private static boolean hasOperator(String name) {
        for (Operators o : GlobalSettings.operators) {
            if (o.getName().equals(name)) return true;
        }
        return false;
    }

    /**
     * The first launch loads a list that includes TIM. homeOperators must hold only Pakistani
     * operators, so 0300 1234567, which has no country code, matches Mobillink. +971 52 000 0004
     * matches DU by its country code.
     */
    @Test
    public void firstLaunchSeedsOperatorsOfflineAndMatchesLocalNumbers() throws Exception {
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        AppStart.contact("Dubai Office", "+971 52 000 0004");
        MainActivity activity = AppStart.launch().get();

        assertTrue(hasOperator("TIM"));
        assertFalse(GlobalSettings.homeOperators.isEmpty());
        for (Operators o : GlobalSettings.homeOperators) assertEquals("PK", o.getCountry().getCodealpha());
        assertEquals("Ahmed Raza", text(row(activity, 0), R.id.tvName));
        assertEquals("Mobillink", text(row(activity, 0), R.id.tvPhone11));
        assertEquals("DU", text(row(activity, 1), R.id.tvPhone11));
    }

    @Test
    public void secondLaunchReadsOperatorsFromTheCache() throws Exception {
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        AppStart.contact("Manila Desk", "+63 922 123 4567");
        AppStart.launch();
        // Only the second controller's activity is checked; the first launch serves to fill the
        // store.
        MainActivity second = AppStart.launch().get();

        // The seed stores no Italian or Indian operator, so only the cache read lacks them.
        assertFalse(hasOperator("TIM"));
        assertTrue(hasOperator("Zong"));
        assertFalse(GlobalSettings.homeOperators.isEmpty());
        assertEquals("Mobillink", text(row(second, 0), R.id.tvPhone11));
        // SUN's four- and five-character prefix rows are both kept in the store.
        assertEquals("SUN", text(row(second, 1), R.id.tvPhone11));
    }

    /**
     * Launches without the contacts permission: the activity must still open and request
     * READ_CONTACTS. Results are fed in by hand with request code 100. A denial must show the
     * toast, and a later grant, with the permission actually held, must fill the list.
     */
    @Test
    public void withoutPermissionTheScreenOpensAndADenialShowsTheToast() throws Exception {
        GlobalSettings.ds(AppStart.app(), "FirstRunHelp");
        AppStart.device(false);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        MainActivity activity = AppStart.launch().get();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Until you grant the permission, we canot display the contacts", ShadowToast.getTextOfLatestToast());

        shadowOf(AppStart.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Ahmed Raza", text(row(activity, 0), R.id.tvName));
    }

    /**
     * Both numbers appear in row 0. Its first slot is empty for 1234, which matches no operator,
     * and the second shows Zong for 0312 5550100, so a number without a match does not shift the
     * next number's operator.
     */
    @Test
    public void eachNumberKeepsItsOwnOperatorEntry() throws Exception {
        AppStart.device(true);
        AppStart.contact("Sana", "1234");
        AppStart.contact("Sana", "0312 5550100");
        MainActivity activity = AppStart.launch().get();

        assertEquals("", text(row(activity, 0), R.id.tvPhone11));
        assertEquals("Zong", text(row(activity, 0), R.id.tvPhone22));
    }

    @Test
    public void searchNarrowsByNameAndAnEmptyQueryBringsAllBack() throws Exception {
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        AppStart.contact("Bilal Khan", "0312 5550100");
        MainActivity activity = AppStart.launch().get();
        ListView list = activity.findViewById(R.id.listView);

        activity.findViewById(R.id.ib_search).performClick();
        SearchView search = activity.findViewById(R.id.search);
        assertEquals(View.VISIBLE, search.getVisibility());
        // BIL in capitals finds Bilal Khan, so the name filter ignores case; submit false filters
        // without submitting the query.
        search.setQuery("BIL", false);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bilal Khan", text(row(activity, 0), R.id.tvName));
        // Clearing the query brings both contacts back.
        search.setQuery("", false);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void layoutButtonSwitchesBetweenListAndGrid() throws Exception {
        AppStart.device(true);
        MainActivity activity = AppStart.launch().get();
        ListView list = activity.findViewById(R.id.listView);
        GridView grid = activity.findViewById(R.id.gridview);

        // Each click swaps which of the two views is visible; two clicks return to the list.
        activity.findViewById(R.id.ib_layout).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        activity.findViewById(R.id.ib_layout).performClick();
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /**
     * Ahmed's latest call was an hour ago and Bilal's a minute ago. The first click sorts by
     * latest call, putting Bilal first; the second click returns to name order with Ahmed first.
     */
    @Test
    public void sortByRecentCallsPutsTheLastCalledFirstAndTogglesBack() throws Exception {
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        AppStart.contact("Bilal Khan", "0312 5550100");
        long now = System.currentTimeMillis();
        AppStart.call("03001234567", "Ahmed Raza", now - 3_600_000, CallLog.Calls.OUTGOING_TYPE, 60);
        AppStart.call("03125550100", "Bilal Khan", now - 60_000, CallLog.Calls.INCOMING_TYPE, 30);
        AppStart.call("03001234567", "Ahmed Raza", now - 7_200_000, CallLog.Calls.MISSED_TYPE, 0);
        MainActivity activity = AppStart.launch().get();
        View sort = activity.findViewById(R.id.ib_sort_calls_alpha);

        sort.performClick();
        assertEquals("Bilal Khan", text(row(activity, 0), R.id.tvName));
        sort.performClick();
        assertEquals("Ahmed Raza", text(row(activity, 0), R.id.tvName));
    }

    /**
     * The filter dialog is an activity built here from the started intent. Option 1, PAKISTAN -
     * Zong, is picked and its result intent handed back to MainActivity, which then keeps only
     * Bilal with his 0312 number.
     */
    @Test
    public void filterShowsOnlyContactsOnTheOperatorPickedInTheDialog() throws Exception {
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        AppStart.contact("Bilal Khan", "0312 5550100");
        MainActivity activity = AppStart.launch().get();

        activity.findViewById(R.id.ib_showonlyoperators).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        ListFilterOpDialog dialog = Robolectric.buildActivity(ListFilterOpDialog.class, request).setup().get();
        ListView options = dialog.getListView();
        assertEquals("PAKISTAN - Zong", ((DialogHelper) options.getAdapter().getItem(1)).getName());
        // A null view is passed; only position 1 and id 1 matter to the dialog.
        options.performItemClick(null, 1, 1);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());

        ListView list = activity.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bilal Khan", text(row(activity, 0), R.id.tvName));
    }

    /**
     * Menu item 2 reloads contacts, so Bilal, inserted after the launch, appears without a
     * relaunch; item 3 starts OperatorAddActivity. The indices follow the menu's inflated order.
     */
    @Test
    public void menuReloadsTheContactsAndOpensTheOperatorForm() throws Exception {
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        MainActivity activity = AppStart.launch().get();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);

        AppStart.contact("Bilal Khan", "0312 5550100");
        ((RoboMenuItem) menu.getItem(2)).click();
        assertEquals(2, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
        ((RoboMenuItem) menu.getItem(3)).click();
        assertEquals(OperatorAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The tour counts as shown when a TapTargetView is a direct child of the window's decor view.
     */
    private static boolean tourShown(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) return true;
        }
        return false;
    }

    /**
     * Two launches in one test: the first shows the tour and records that it ran, and the second
     * must not show it.
     */
    @Test
    public void helpTourIsShownOnTheFirstRunOnly() throws Exception {
        GlobalSettings.ds(AppStart.app(), "FirstRunHelp");
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        assertTrue(tourShown(AppStart.launch().get()));
        assertFalse(tourShown(AppStart.launch().get()));
    }

    /**
     * Selects a drawer item and reduces the started intent to one string: "chooser" for a chooser,
     * the short class name such as .FeedbackActivity for an explicit intent, or else the data URI.
     * getNextStartedActivity consumes the intent, so each call sees only what its own item
     * started.
     */
    private static String started(MainActivity activity, NavigationView nav, int id) {
        activity.onNavigationItemSelected(nav.getMenu().findItem(id));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) return "chooser";
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getDataString();
    }

    @Test
    public void drawerItemsStartTheirScreens() throws Exception {
        AppStart.device(true);
        MainActivity activity = AppStart.launch().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);

        assertEquals("chooser", started(activity, nav, R.id.nav_share));
        assertEquals("market://details?id=com.cynovio.contactoperators", started(activity, nav, R.id.nav_rate));
        assertEquals(".OperatorGalleryActivity", started(activity, nav, R.id.nav_logos));
        assertEquals(".CountryGalleryActivity", started(activity, nav, R.id.nav_countries));
        assertEquals(".FeedbackActivity", started(activity, nav, R.id.nav_feedback));
        assertEquals(".OperatorAddActivity", started(activity, nav, R.id.nav_edit));
        assertEquals("market://search?q=pub:Example+Apps", started(activity, nav, R.id.nav_all_apps));
        assertEquals(".AnalyticsActivity", started(activity, nav, R.id.nav_analytics));

        // About is built from the started intent to check its version text, which requires
        // versionName 1.0.
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_about));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Version 1.0", text(about.getWindow().getDecorView(), R.id.about_version));
    }

    @Test
    public void fabOpensTheDialerAndTheSupportLinkAMailChooser() throws Exception {
        AppStart.device(true);
        MainActivity activity = AppStart.launch().get();

        activity.findViewById(R.id.fab).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries no number, so the dialer opens empty.
        assertNull(dial.getData());

        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.support_email).performClick();
        // The support link starts a chooser; the mail intent wrapped in EXTRA_INTENT has the
        // address as its scheme-specific part.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
    }

    /**
     * Each view in the first row starts a different activity. p1 starts one whose data is the
     * number as stored, tvPhone1 a dial, s1 an sms URI and img_op1 ListDialog. img_contact opens
     * the lookup URI built from AhmedRaza, the lookup key AppStart.contact makes by removing
     * spaces, and ivCallLogs opens CallLogsActivity.
     */
    @Test
    public void rowClicksDialTextAndOpenTheOperatorListAndCallLogs() throws Exception {
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        MainActivity activity = AppStart.launch().get();
        View row = row(activity, 0);

        row.findViewById(R.id.p1).performClick();
        assertEquals("0300 1234567", shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
        row.findViewById(R.id.tvPhone1).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        row.findViewById(R.id.s1).performClick();
        assertEquals("sms", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        row.findViewById(R.id.img_op1).performClick();
        assertEquals(ListDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.img_contact).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("content://com.android.contacts/contacts/lookup/AhmedRaza"));
        row.findViewById(R.id.ivCallLogs).performClick();
        assertEquals(CallLogsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Bilal's call has another number and is left out, so two of the three rows remain. Newest
     * first, the missed call from ten minutes ago shows 0 min 0 secs, and the outgoing call from
     * two hours ago lasted 125 seconds, shown as 2 min 5 secs. Clicking a row dials.
     */
    @Test
    public void callLogsShowTheContactsCallsNewestFirst() throws Exception {
        AppStart.device(true);
        AppStart.contact("Ahmed Raza", "0300 1234567");
        long now = System.currentTimeMillis();
        AppStart.call("03001234567", "Ahmed Raza", now - 7_200_000, CallLog.Calls.OUTGOING_TYPE, 125);
        AppStart.call("03125550100", "Bilal Khan", now - 60_000, CallLog.Calls.INCOMING_TYPE, 30);
        AppStart.call("03001234567", "Ahmed Raza", now - 600_000, CallLog.Calls.MISSED_TYPE, 0);
        MainActivity activity = AppStart.launch().get();

        row(activity, 0).findViewById(R.id.ivCallLogs).performClick();
        CallLogsActivity logs = Robolectric.buildActivity(CallLogsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = logs.findViewById(R.id.LogsList);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("0 min 0 secs", text(newest, R.id.callDuration));
        assertEquals("2 min 5 secs", text(list.getAdapter().getView(1, null, list), R.id.callDuration));
        newest.performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(logs).getNextStartedActivity().getAction());
    }

    /**
     * 052 000 0004 has no country code, so with Pakistan as home it matches nothing. Menu item 1
     * opens the CountryPicker, and searching emirates leaves one country. Its row click must close
     * the dialog, store AE as livingop and as the second home country, and rematch the number to
     * DU.
     */
    @Test
    public void pickingALivingCountryRematchesLocalNumbersToItsOperators() throws Exception {
        AppStart.device(true);
        AppStart.contact("Dubai Office", "052 000 0004");
        MainActivity activity = AppStart.launch().get();
        assertEquals("", text(row(activity, 0), R.id.tvPhone11));
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);

        ((RoboMenuItem) menu.getItem(1)).click();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) picker.findViewById(R.id.country_search)).setText("emirates");
        ListView countries = picker.findViewById(R.id.country_list);
        assertEquals(1, countries.getAdapter().getCount());
        countries.getAdapter().getView(0, null, countries).performClick();

        assertFalse(picker.isShowing());
        assertEquals("AE", GlobalSettings.homecountries.get(1).getCodealpha());
        assertEquals("AE", GlobalSettings.gs(activity, "livingop", ""));
        assertEquals("DU", text(row(activity, 0), R.id.tvPhone11));
    }

    /**
     * The launch counts as call 1 without a dialog. Calls 2 to 4 stay silent, and the fifth shows
     * the dialog. Tapping No sets RateNever, so once reset clears the recorded dialog, a sixth
     * call shows none.
     */
    @Test
    public void rateDialogComesWhenTheLaunchCountIsReachedAndNotAfterNo() throws Exception {
        AppStart.device(true);
        MainActivity activity = AppStart.launch().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        for (int launch = 2; launch < RateMyApp.LAUNCHES_UNTIL_PROMPT; launch++) RateMyApp.onCreate(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        RateMyApp.onCreate(activity);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rate);
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dialog's button hands its listener call to the main looper; idle runs it so
        // RateNever is stored before the next check.
        idle();
        ShadowAlertDialog.reset();
        RateMyApp.onCreate(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
