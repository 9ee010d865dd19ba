/*
 * Drives the edit-profile screen under Robolectric against the fake shop server. Each test logs in
 * as a seeded user, opens the screen once the user's details and the state list have arrived,
 * edits fields, saves, and then reads the server's users table to see what was stored. The tests
 * cover the customer and reseller save paths, keeping an untouched or typed state, and failing
 * calls, which must leave the screen open with its progress dialog hidden.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class EditProfileActivityTest extends ShopTestBase {

    /**
     * The details and the states come from separate server calls, get_user_details and get_state,
     * so this waits for both the filled name and the spinner adapter; asserting after only one of
     * them would race.
     */
    private EditProfileActivity open() {
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        waitFor(() -> a.edt_full_name.getText().length() > 0 && a.spinner.getAdapter() != null);
        return a;
    }

    /**
     * Settling after the pick lets the selection callback and any work it queues finish before the
     * test taps save.
     */
    private void pickState(EditProfileActivity a, int position) {
        pick(a.spinner, position);
        settle();
    }

    /**
     * Users are found by position, so id "1" is row 0; this relies on the users table keeping ids
     * in order from 1, and a non-numeric id throws NumberFormatException.
     */
    private JsonObject user(String id) {
        return server.table("users").get(Integer.parseInt(id) - 1).getAsJsonObject();
    }

    /** A customer's details and the states load, and the edited profile is saved to the server. */
    @Test
    public void customerProfileLoadsAndSaves() {
        loginAs("1", "1");
        EditProfileActivity a = open();
        assertEquals("Asha Patel", a.edt_full_name.getText().toString());
        assertEquals("9876543210", a.edt_mobile.getText().toString());
        assertFalse(a.edt_mobile.isEnabled());
        assertEquals("Surat", a.edt_city.getText().toString());
        assertEquals(View.VISIBLE, a.linear_state.getVisibility());
        assertEquals(6, a.spinner.getAdapter().getCount());

        a.edt_full_name.setText("Asha R Patel");
        a.edt_gst.setText("24AAAAA0000A1Z5");
        // Position 2 is saved as Maharashtra with state_id 2, and position 1 later saves as
        // Gujarat.
        pickState(a, 2);
        a.btn_save_profile.performClick();
        waitFor(a::isFinishing);
        assertEquals("Asha R Patel", user("1").get("fullname").getAsString());
        assertEquals("24AAAAA0000A1Z5", user("1").get("gst_no").getAsString());
        assertEquals("Maharashtra", user("1").get("state").getAsString());
        assertEquals("2", user("1").get("state_id").getAsString());
    }

    /** A reseller's details come from the agent call and save through the agent call. */
    @Test
    public void resellerProfileLoadsAndSaves() {
        loginAs("2", "2");
        EditProfileActivity a = open();
        assertEquals("Ravi Shah", a.edt_full_name.getText().toString());
        assertEquals("Shah Textiles", a.edt_company_name.getText().toString());

        a.edt_city.setText("Pune");
        pickState(a, 1);
        a.btn_save_profile.performClick();
        waitFor(a::isFinishing);
        assertEquals("Pune", user("2").get("city").getAsString());
        assertEquals("Gujarat", user("2").get("state").getAsString());
        assertTrue(user("2").get("gst_no").getAsString().startsWith("24ABCDE"));
    }

    /** Saving without touching the state keeps the user's state (or none); outside India the typed state is saved. */
    @Test
    public void untouchedStateIsKeptAndTypedStateIsSaved() {
        loginAs("1", "1");
        EditProfileActivity a = open();
        // The 100 ms idle lets the queued preselection of the user's stored state run before the
        // selected item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Gujarat", a.spinner.getSelectedItem());
        a.btn_save_profile.performClick();
        waitFor(a::isFinishing);
        assertEquals("Gujarat", user("1").get("state").getAsString());

        loginAs("3", "2"); // no state yet: the placeholder is no state name
        EditProfileActivity c = open();
        c.btn_save_profile.performClick();
        waitFor(c::isFinishing);
        assertEquals("", user("3").get("state").getAsString());

        // user() returns the object stored in the server table, so this edit changes what the next
        // details call reports for user 2.
        user("2").addProperty("country_id", "2");
        loginAs("2", "2");
        EditProfileActivity b = open();
        // Once the country id is no longer 1, the free-text state field appears, filled with the
        // stored state.
        assertEquals(View.VISIBLE, b.edt_state.getVisibility());
        assertEquals("Maharashtra", b.edt_state.getText().toString());
        b.edt_state.setText("Texas");
        b.btn_save_profile.performClick();
        waitFor(b::isFinishing);
        assertEquals("Texas", user("2").get("state").getAsString());
    }

    /** Failing server calls are reported, and a save tapped before the details arrive goes out. */
    @Test
    public void failingCallsAreReported() {
        loginAs("1", "1");
        // All four calls fail, so the load and both save routes each meet an error.
        server.failing.add("get_user_details");
        server.failing.add("get_state");
        server.failing.add("set_save_profile");
        server.failing.add("set_agent_save_profile");
        // The screen is built directly instead of through open(), which would wait for a name that
        // never arrives.
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle();
        waitForText(a, a.getString(R.string.error));
        a.btn_save_profile.performClick();
        settle();
        // Setting TYPE to 2 before the second tap sends the save down the other route, so both
        // failing save calls are exercised.
        SecurePreferences.savePreferences(app, "TYPE", "2");
        a.btn_save_profile.performClick();
        settle();
        assertFalse(a.isFinishing());
        assertFalse(a.pd.isShowing());
    }
}
