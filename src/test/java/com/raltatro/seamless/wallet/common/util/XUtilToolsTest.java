/*
 * Checks two helpers of XUtilTools: the date-time key generator and the date formatter. Keys are
 * 18 digits with a five-digit counter at the end that rises by one per call. Once a JNDI server
 * tag is bound, the keys are prefixed with that tag.
 */
package com.raltatro.seamless.wallet.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;

class XUtilToolsTest {

    @Test
    @SuppressWarnings("deprecation")
    void keysDifferAndCarryTheServerTagOnceJndiHasOne() throws Exception {
        String first = XUtilTools.makeDateTimeKey();
        String second = XUtilTools.makeDateTimeKey();
        assertNotEquals(first, second);
        assertTrue(first.matches("\\d{18}"), first);
        // The last five digits are a counter, so consecutive keys differ by one there, e.g. 00041
        // then 00042.
        int counter = Integer.parseInt(first.substring(first.length() - 5));
        assertEquals(String.format("%05d", counter + 1), second.substring(second.length() - 5));

        // The deprecated Spring mock builder activates a fresh JNDI context holding the tag the
        // generator looks up.
        SimpleNamingContextBuilder.emptyActivatedContextBuilder().bind("java:/comp/env/staticServerTag", "WAS1");
        assertTrue(XUtilTools.makeDateTimeKey().matches("WAS1\\d{18}"));
    }

    @Test
    void cvtDate2StrShowsSecondsAndNullIsEmpty() {
        // Months are zero-based in Calendar. The 789 milliseconds are set to show that the
        // formatter drops them.
        Calendar time = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 12, 34, 56);
        time.set(Calendar.MILLISECOND, 789);
        assertEquals("2026-12-17 12:34:56", XUtilTools.cvtDate2Str(time.getTime()));
        assertEquals("", XUtilTools.cvtDate2Str(null));
    }
}
