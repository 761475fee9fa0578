/*
 * Drives each screen that opens from the main screen, plus the messaging service, and asserts what
 * it shows or stores. Each activity is built with Robolectric after AppStart.launch. Its handlers
 * are then called directly with a null view, and the results are read back from its views, the
 * latest toast or dialog, or Firestore. The helper stored reads a collection back so that the
 * tests can check the form screens saved exactly one document, and only after input that passes
 * validation.
 */
package com.cynovio.contactoperators;

import static com.cynovio.contactoperators.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.messaging.RemoteMessage;
import com.cynovio.contactoperators.model.Feedback;
import com.cynovio.contactoperators.model.UserOperator;
import com.cynovio.contactoperators.util.GlobalSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The screens that open from the main screen, and the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Runs before every test, but does not launch the app. The analytics test must add its
     * contacts before launching, and the messaging test needs no activity at all.
     */
    @Before
    public void startApp() throws Exception {
        GlobalSettings.ss(AppStart.app(), "FirstRunHelp", "1");
        AppStart.device(true);
    }

    /**
     * Casts the screen to an Activity and the view to an EditText, so an id that points at another
     * kind of view fails with a ClassCastException.
     */
    private static void type(Object screen, int id, String text) {
        ((EditText) ((android.app.Activity) screen).findViewById(id)).setText(text);
    }

    /** The documents of a collection, read from the Firestore stand-in's local store. */
    private static <T> List<T> stored(String collection, Class<T> type) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // With the network off, the query is answered from the local store. getResult is then read
        // at once, without waiting on the task.
        db.disableNetwork();
        List<T> documents = new ArrayList<>();
        for (QueryDocumentSnapshot document : db.collection(collection).get().getResult()) {
            documents.add(document.toObject(type));
        }
        return documents;
    }

    @Test
    public void operatorGalleryCountsOperatorsAndCountriesAndSearchesByCountry() {
        AppStart.launch();
        OperatorGalleryActivity gallery = Robolectric.buildActivity(OperatorGalleryActivity.class).setup().get();
        // The operator total comes from the loaded table, but the country count is fixed at 15, so
        // adding an operator from a new country changes this expectation.
        assertEquals("Total " + GlobalSettings.operators.size() + " operators in 15 countries", text(gallery.getWindow().getDecorView(), R.id.operator_count));

        // The search is opened before the query is set. The query "pakistan" should leave the five
        // Pakistani operators in the grid.
        gallery.SearchNow(null);
        ((SearchView) gallery.findViewById(R.id.search)).setQuery("pakistan", false);
        assertEquals(5, ((RecyclerView) gallery.findViewById(R.id.rv_images)).getAdapter().getItemCount());
    }

    @Test
    public void countryGallerySearchesByDialCodeAndTogglesFlagStyle() {
        AppStart.launch();
        // Setting the style to flat before the screen is built means the toggle below switches to
        // shiny, which the toast confirms.
        GlobalSettings.FlagFS = "flat";
        CountryGalleryActivity gallery = Robolectric.buildActivity(CountryGalleryActivity.class).setup().get();

        gallery.SearchNow(null);
        ((SearchView) gallery.findViewById(R.id.search)).setQuery("+971", false);
        assertEquals(1, ((RecyclerView) gallery.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        gallery.FlatShinyImages(null);
        assertEquals("Flags are now shiny", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Native graphics and a fixed screen size make TextView lay its text out for real, so its line
     * breaks can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void countryGalleryCellsBreakNamesOnlyBetweenWords() {
        AppStart.launch();
        CountryGalleryActivity gallery = Robolectric.buildActivity(CountryGalleryActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.rv_images);
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh cell is created and bound for every country, then measured at half the
            // grid's width.
            RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(cell, i);
            cell.itemView.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth() / 2, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            TextView name = cell.itemView.findViewById(R.id.iv_name);
            Layout lines = name.getLayout();
            // Every line except the last must end on a space. For example, "United Arab " /
            // "Emirates" passes, but "United Ar" / "ab Emirates" fails.
            for (int line = 0; line < lines.getLineCount() - 1; line++) {
                assertTrue(name.getText() + " breaks mid-word", name.getText().charAt(lines.getLineEnd(line) - 1) == ' ');
            }
        }
    }

    @Test
    public void addOperatorPreviewsValidatesAndStoresOneDocument() {
        AppStart.launch();
        OperatorAddActivity form = Robolectric.buildActivity(OperatorAddActivity.class).setup().get();

        // Opens the country picker, filters it with "pakistan" and taps the first row. That row
        // must set the country code field to PK.
        form.SelectCountry(null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) picker.findViewById(R.id.country_search)).setText("pakistan");
        ListView countries = picker.findViewById(R.id.country_list);
        countries.getAdapter().getView(0, null, countries).performClick();
        assertEquals("PK", text(form.getWindow().getDecorView(), R.id.countrycode));
        type(form, R.id.operator_prefix, "0300");
        type(form, R.id.operator_length, "11");
        // The preview is built from prefix 0300 and length 11. The sample number is 0300 followed
        // by 1234567, and the international form drops the leading 0 after +92.
        assertEquals("Country Code: +92\nMobile Number: 03001234567\nMobile Number with Country Code: +92 300 1234567",
                text(form.getWindow().getDecorView(), R.id.output));

        // With no operator name the form is rejected. A length of 21 is rejected too. Only length
        // 11 passes, so exactly one document may reach usersops.
        form.SubmitOperator(null);
        assertEquals(form.getString(R.string.valid_text), ShadowToast.getTextOfLatestToast());
        type(form, R.id.operator_name, "Jazz");
        type(form, R.id.operator_length, "21");
        form.SubmitOperator(null);
        assertEquals(form.getString(R.string.valid_text), ShadowToast.getTextOfLatestToast());
        type(form, R.id.operator_length, "11");
        form.SubmitOperator(null);
        assertEquals(form.getString(R.string.thankyou_operator), ShadowToast.getTextOfLatestToast());
        List<UserOperator> stored = stored("usersops", UserOperator.class);
        assertEquals(1, stored.size());
        assertEquals("PK", stored.get(0).getCountycode());
        assertEquals("Jazz", stored.get(0).getOpname());
        assertTrue(form.isFinishing());
    }

    @Test
    public void analyticsChartHasOneBarPerOperatorWithItsCount() {
        // The contacts are added before launch so the main screen reads them. Two numbers, 0312
        // and 0315, count toward Zong, and one, 0345, toward Telenor.
        AppStart.contact("Ali", "0312 1111111");
        AppStart.contact("Bilal", "0315 2222222");
        AppStart.contact("Chaudhry", "0345 3333333");
        AppStart.launch();
        AnalyticsActivity analytics = Robolectric.buildActivity(AnalyticsActivity.class).setup().get();

        IBarDataSet bars = ((BarChart) analytics.findViewById(R.id.barChart1)).getData().getDataSetByIndex(0);
        // One bar for each operator that has contacts, in the order Telenor then Zong. Each bar's
        // data is the DialogHelper naming its country and operator, and each bar's y is that
        // operator's count.
        assertEquals(2, bars.getEntryCount());
        BarEntry telenor = bars.getEntryForIndex(0);
        BarEntry zong = bars.getEntryForIndex(1);
        assertEquals("PAKISTAN - Telenor", ((DialogHelper) telenor.getData()).getName());
        assertEquals(1f, telenor.getY(), 0f);
        assertEquals("PAKISTAN - Zong", ((DialogHelper) zong.getData()).getName());
        assertEquals(2f, zong.getY(), 0f);
    }

    @Test
    public void feedbackIsValidatedThenStored() {
        AppStart.launch();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(feedback, R.id.feedback_name, "Sara");

        // Only a name is filled in, so the form is rejected and the feedback collection stays
        // empty.
        feedback.SubmitFeedback(null);
        assertEquals(feedback.getString(R.string.valid_text), ShadowToast.getTextOfLatestToast());
        assertTrue(stored("feedback", Feedback.class).isEmpty());

        // With email and text added, exactly one document is stored with all three fields, and the
        // screen finishes.
        type(feedback, R.id.feedback_email, "sara@mail.example");
        type(feedback, R.id.feedback_text, "Great app");
        feedback.SubmitFeedback(null);
        List<Feedback> stored = stored("feedback", Feedback.class);
        assertEquals(1, stored.size());
        assertEquals("Sara", stored.get(0).getPersonname());
        assertEquals("sara@mail.example", stored.get(0).getPersonemail());
        assertEquals("Great app", stored.get(0).getPersontext());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void listDialogListsTheHomeOperatorsAndClosesOnATap() {
        AppStart.launch();
        ListDialog dialog = Robolectric.buildActivity(ListDialog.class).setup().get();

        assertEquals("Change Operator", dialog.getTitle());
        ListView list = dialog.getListView();
        // The list shows one row for each home operator, starting with Mobillink. Tapping any row,
        // here position 1, closes the dialog.
        assertEquals(GlobalSettings.homeOperators.size(), list.getAdapter().getCount());
        assertEquals("Mobillink", ((DialogHelper) list.getAdapter().getItem(0)).getName());
        list.performItemClick(null, 1, 1);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void messagesPostANotificationAndTokensAreStored() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) AppStart.app().getSystemService(Context.NOTIFICATION_SERVICE);

        // A message carrying only data, with a null body, posts no notification. A message with a
        // body posts one whose text is that body.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("k", "v"), null));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), "New operators are here"));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New operators are here", posted.extras.getString(Notification.EXTRA_TEXT));

        // Each new token should be written as one document in the tokens collection.
        service.onNewToken("token-1");
        assertEquals(1, stored("tokens", Object.class).size());
    }
}
