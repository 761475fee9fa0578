/*
 * Checks which operator MyContact.AddPhone picks for a single number, using the prefix tables the
 * app loads at start. The helper match adds one number to a fresh contact and returns the one
 * operator it was given. Each test launches the app before matching, then covers international
 * numbers, local numbers of the home country, and numbers that no operator claims.
 */
package com.cynovio.contactoperators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynovio.contactoperators.model.MyContact;
import com.cynovio.contactoperators.model.Operators;
import com.cynovio.contactoperators.util.GlobalSettings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How MyContact.AddPhone matches a number to an operator, with the tables the app loads (home PK). */
@RunWith(RobolectricTestRunner.class)
public class MyContactRulesTest {

    /**
     * Fails unless the number produced exactly one phoneOps entry, so a number that is dropped or
     * split into several also breaks these tests.
     */
    private static Operators match(String number) {
        MyContact contact = new MyContact("Test");
        contact.AddPhone(number);
        assertEquals(1, contact.phoneOps.size());
        return contact.phoneOps.get(0).operator;
    }

    /**
     * Marks the first-run help as already seen and prepares the device before launching, so the
     * app's operator tables are loaded before match runs.
     */
    private void startApp() throws Exception {
        GlobalSettings.ss(AppStart.app(), "FirstRunHelp", "1");
        AppStart.device(true);
        AppStart.launch();
    }

    @Test
    public void plusNumbersMatchAnyCountrysPrefixRange() throws Exception {
        startApp();
        assertEquals("ORANGE", match("+20 12 3456 7890").getName());
        // A number starting with 0020 is matched to the same country as one starting with +20.
        assertEquals("EG", match("0020 1234567890").getCountry().getCodealpha());
        assertEquals("STC", match("+966 55 123 4567").getName());
    }

    @Test
    public void localNumbersMatchTheHomeCountryOnly() throws Exception {
        startApp();
        assertEquals("Telenor", match("0345 1234567").getName());
        assertEquals("Zong", match("0317-9999999").getName());
        // A UAE number written locally is not matched while the home countries are Pakistan.
        assertEquals("", match("052 000 0004").getName());
    }

    @Test
    public void numbersOfNoOperatorFallBackToAFlag() throws Exception {
        startApp();
        // 0318 is a Pakistani local prefix that no operator claims, so the operator name stays
        // empty.
        assertEquals("", match("0318 1234567").getName());
        assertTrue(match("+44 7700 900123").getLogo_uRL().contains("/GB/"));
        // Even a four-digit number with no country still gets a logo, taken from the country
        // flags.
        assertTrue(match("1234").getLogo_uRL().contains("countryflags"));
    }
}
