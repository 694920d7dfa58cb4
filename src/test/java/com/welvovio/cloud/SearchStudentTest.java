/*
 * Tests SearchStudent: opening it from Home's library button, the lookup request it sends, and
 * routing to a module screen by the stored activity_id. It also covers an unknown admission number
 * and an empty field. Each search builds the screen, types the number and clicks Search. Tests
 * that expect a match wait until the screen finishes and then read the activity it started.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchStudentTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = StandIn.start();
    }

    /**
     * The screen is built with the given intent, and the number is typed before Search is clicked.
     */
    private SearchStudent search(Intent intent, String admission) {
        SearchStudent screen = Robolectric.buildActivity(SearchStudent.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.searchInput)).setText(admission);
        screen.findViewById(R.id.srchBtn).performClick();
        return screen;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void libraryEntryFindsTheStudentAndOpensLibrary() throws Exception {
        // Home's library button starts SearchStudent. Its intent is passed on so the search runs
        // as the library flow.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.openLibrary).performClick();
        Intent toSearch = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchStudent.class.getName(), toSearch.getComponent().getClassName());

        SearchStudent screen = search(toSearch, "2043");
        // A found student ends the search screen.
        StandIn.await(() -> screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Library.class.getName(), next.getComponent().getClassName());
        assertEquals("Student found", ShadowToast.getTextOfLatestToast());
        // The body is a JSON array. Its first object carries option_type 4 and the typed admission
        // number as option_ref.
        JSONObject sent = new JSONArray(StandIn.requestsTo("/api/index.php/student").get(0).getString("body")).getJSONObject(0);
        assertEquals(4, sent.getInt("option_type"));
        assertEquals("2043", sent.getString("option_ref"));

        // Library is built with the intent SearchStudent started and shows the found student's
        // name, admission number and class.
        Library library = Robolectric.buildActivity(Library.class, next).setup().get();
        assertEquals("Library", text(library, R.id.moduleLabel));
        assertEquals("Kevin Mutua", text(library, R.id.studentName));
        assertEquals("2043", text(library, R.id.studentAdmn));
        assertEquals("Form 3 North", text(library, R.id.studentClass));
    }

    @Test
    public void unknownNumberShowsTheMessageAndStays() throws Exception {
        // Stores a module id before searching a number the lookup does not know.
        prefs.edit().putInt("activity_id", 103).apply();
        SearchStudent screen = search(null, "9999");
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Student not found", ShadowToast.getTextOfLatestToast());
        // The button text is back to "Search" once the reply is handled.
        assertEquals("Search", ((Button) screen.findViewById(R.id.srchBtn)).getText().toString());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A failed lookup stores no student.
        assertFalse(prefs.contains("student_id"));
    }

    @Test
    public void emptyFieldSendsNothing() throws Exception {
        search(null, "");
        assertEquals("Enter a valid admission number to search student", ShadowToast.getTextOfLatestToast());
        // An empty field is rejected with a toast, and no request reaches StandIn.
        assertTrue(StandIn.requestsTo("/").isEmpty());
    }

    @Test
    public void eachModuleIdOpensItsScreen() throws Exception {
        // screens[i] pairs with ids[i]: 100 opens StudentProfile, 102 Indiscipline and 105 Clinic.
        Class<?>[] screens = {StudentProfile.class, Indiscipline.class, Clinic.class};
        int[] ids = {100, 102, 105};
        for (int i = 0; i < ids.length; i++) {
            // Each pass overwrites activity_id before the next search, so routing follows the
            // current value.
            prefs.edit().putInt("activity_id", ids[i]).apply();
            SearchStudent screen = search(null, "2041");
            StandIn.await(() -> screen.isFinishing());
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
