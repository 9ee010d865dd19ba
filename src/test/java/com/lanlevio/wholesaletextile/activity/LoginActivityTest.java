/*
 * Tests the launcher login screen against the test server: its first layout, registering and then
 * logging in again, the field checks and server errors, and the guest path through Skip and back
 * through the login gate. Registering and logging in share one button, and clicking the register
 * tab first changes what that button does. Results are read from SecurePreferences through pref
 * and from the server's users table. Robolectric does not launch started intents, so each
 * following screen is built from the captured intent and results are delivered by hand.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class LoginActivityTest extends ShopTestBase {

    /** The launcher opens with its login and register tabs, the login form showing. */
    @Test
    public void launcherShowsLoginForm() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Login") && shown.contains("Register"));
        assertEquals(View.VISIBLE, a.edt_mobile.getVisibility());
        assertEquals(View.VISIBLE, a.edt_password.getVisibility());
        // The name field's layout only appears on the register tab.
        assertEquals(View.GONE, a.layout_name.getVisibility());
    }

    /**
     * Fills both fields and presses the shared button; on the register tab the name and email
     * fields are also sent.
     */
    private static void login(LoginActivity a, String mobile, String password) {
        a.edt_mobile.setText(mobile);
        a.edt_password.setText(password);
        a.btn_login.performClick();
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** A new customer registers, MainActivity opens; later the same mobile and password log in. */
    @Test
    public void newCustomerRegistersThenLogsIn() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switching to the register tab first makes the click below create an account rather than
        // log in.
        a.relative_register_title.performClick();
        a.edt_name.setText("Nita Rao");
        a.edt_email.setText("nita@example.com");
        login(a, "9123456780", "nita123");
        waitFor(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        String id = pref("USERID");
        // The saved id minus one is used as a row index in the users table, so for example id 3 is
        // read from row 2.
        assertEquals("9123456780", server.table("users").get(Integer.parseInt(id) - 1).getAsJsonObject().get("username").getAsString());
        // A plain customer is saved with TYPE 1; the reseller tests expect 2.
        assertEquals("1", pref("TYPE"));

        // Clearing the preferences forces the second login to load every field from the server
        // instead of keeping what registration saved.
        SecurePreferences.clearSecurepreference(app);
        LoginActivity b = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(b, "9123456780", "nita123");
        waitFor(b::isFinishing);
        assertTrue(SecurePreferences.getBooleanPreference(app, "ISLOGIN"));
        assertEquals(id, pref("USERID"));
        assertEquals("1", pref("TYPE"));
        assertEquals("Nita Rao", pref("USERNAME"));
        assertEquals("nita@example.com", pref("USEREMAIL"));
        assertEquals("1", pref("COUNTRYID"));
    }

    /** A wrong password shows the server's message; empty or wrong-length fields show theirs and send nothing. */
    @Test
    public void errorsShowTheirMessage() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(a, "9876543210", "wrong");
        waitFor(() -> shown(a).contains("Invalid password"));
        // An empty password is caught on the device and shows the string resource, not a server
        // message.
        login(a, "9876543210", "");
        waitForText(a, a.getString(R.string.enter_password));
        // Nine digits, one short of the ten used elsewhere, fails the mobile check before anything
        // is sent.
        login(a, "987654321", "cust123");
        waitForText(a, a.getString(R.string.enter_mobile_number));
        // None of the three failed attempts may set the logged-in flag.
        assertFalse(SecurePreferences.getBooleanPreference(app, "ISLOGIN"));

        // Counting the rows first lets the test show that the refused registration added no user.
        int users = server.table("users").size();
        a.relative_register_title.performClick();
        login(a, "9123456780", "nita123");
        // Only the mobile and password were typed on this instance, so the empty name is what gets
        // reported.
        waitForText(a, a.getString(R.string.enter_name));
        assertEquals(users, server.table("users").size());
        assertFalse(a.isFinishing());
    }

    /** Skip opens Home as a guest; the cart there asks for a login, which returns RESULT_OK and the cart opens. */
    @Test
    public void skipThenLoginGateReturnsToCaller() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.txt_skip.performClick();
        // Skip saves a guest flag, not a login.
        assertTrue(SecurePreferences.getBooleanPreference(app, "SKIPLOGIN"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Built by hand because Robolectric does not start the activity named in the captured
        // intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(main).clickMenuItem(R.id.cart);
        ShadowActivity.IntentForResult gate = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), gate.intent.getComponent().getClassName());

        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, gate.intent);
        // Without a calling activity a login here starts MainActivity, as in the other tests; with
        // one set, the test expects the screen to finish with RESULT_OK.
        shadowOf(c.get()).setCallingActivity(new ComponentName(main, MainActivity.class));
        LoginActivity b = c.setup().get();
        login(b, "9876543210", "cust123");
        waitFor(b::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        // The existing customer with number 9876543210 has id 1.
        assertEquals("1", pref("USERID"));

        // Passing the result back completes the round trip, and MainActivity then starts the cart
        // it had gated.
        shadowOf(main).receiveResult(gate.intent, Activity.RESULT_OK, shadowOf(b).getResultIntent());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CartListActivity.class.getName(), next.getComponent().getClassName());
    }
}
