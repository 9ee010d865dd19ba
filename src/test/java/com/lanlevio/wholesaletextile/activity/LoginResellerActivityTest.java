/*
 * Tests the reseller screen: registering from LoginActivity's link and being sent to verification,
 * logging in through LoginActivity's gate with a wrong then a right password, a failed server call
 * with the token receiver gone after destroy, and the country picker with its search filter. Both
 * of LoginActivity's reseller links start this screen for a result. The intent from the login
 * link, or the login extra, gives a form without the company field, while the register link shows
 * it. Outcomes are checked in preferences, the server's users table, started intents and the log.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class LoginResellerActivityTest extends ShopTestBase {

    /**
     * Each call takes one intent off the shadow's queue and returns null once it is empty, which
     * lets the loop in the second test walk through all of them.
     */
    private static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Registration from LoginActivity's reseller link; Home then sends the unverified reseller to VerificationPendingActivity. */
    @Test
    public void resellerRegistersAndWaitsForVerification() {
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        l.txt_reseller_register.performClick();
        // Building from the intent that was started for a result keeps the extras that choose the
        // registration form.
        LoginResellerActivity r = Robolectric.buildActivity(LoginResellerActivity.class, shadowOf(l).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(View.VISIBLE, r.layout_company.getVisibility());
        r.edt_name.setText("Dev Mehta");
        r.edt_company_name.setText("Mehta Silks");
        r.edt_email.setText("dev@example.com");
        r.edt_mobile.setText("9123400000");
        r.edt_password.setText("dev123");
        r.btn_login.performClick();
        waitForStart(r, MainActivity.class);
        // The newly registered user is the last row of the table.
        JsonObject u = server.table("users").get(server.table("users").size() - 1).getAsJsonObject();
        // Joining the four stored fields into one string means a failure shows all of them at
        // once.
        assertEquals("9123400000 1 0 Mehta Silks", u.get("username").getAsString() + " " + u.get("user_type").getAsString()
                + " " + u.get("status").getAsString() + " " + u.get("company_name").getAsString());
        assertEquals(u.get("id").getAsString(), pref("USERID"));
        assertEquals("2", pref("TYPE"));
        // The reseller flag is saved alongside TYPE 2.
        assertTrue(SecurePreferences.getBooleanPreference(app, "RESELLERUSER"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored status 0 is the unverified state that this start should redirect.
        waitForStart(main, VerificationPendingActivity.class);
    }

    /** Through the login gate: the reseller link's login comes back to LoginActivity, which returns RESULT_OK; Home keeps a verified reseller. */
    @Test
    public void resellerLoginReturnsThroughLoginActivity() {
        // With SKIPLOGIN saved and a calling activity set, LoginActivity serves as the gate that
        // reports back to its caller.
        SecurePreferences.savePreferences(app, "SKIPLOGIN", true);
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class);
        shadowOf(c.get()).setCallingActivity(new ComponentName(app, MainActivity.class));
        LoginActivity l = c.setup().get();
        l.txt_reseller_login.performClick();
        ShadowActivity.IntentForResult link = shadowOf(l).getNextStartedActivityForResult();
        LoginResellerActivity r = Robolectric.buildActivity(LoginResellerActivity.class, link.intent).setup().get();
        assertEquals(View.GONE, r.layout_company.getVisibility());
        r.edt_mobile.setText("9876500001");
        r.edt_password.setText("wrong");
        r.btn_login.performClick();
        waitFor(() -> texts(r.getWindow().getDecorView()).contains("Invalid password"));
        // A wrong password must leave the login flag unset.
        assertFalse(SecurePreferences.getBooleanPreference(app, "ISLOGIN"));

        r.edt_password.setText("resell123");
        r.btn_login.performClick();
        waitFor(r::isFinishing);
        // The reseller screen's result is passed back by hand, after which LoginActivity finishes
        // with RESULT_OK for its own caller.
        shadowOf(l).receiveResult(link.intent, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        assertTrue(l.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(l).getResultCode());
        assertEquals("2", pref("USERID"));
        assertEquals("2", pref("TYPE"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for Home to load user 2's details from the server before reading the intents it
        // started.
        waitFor(() -> "Ravi Shah".equals(pref("USERNAME")));
        // Drains every started intent; none may be the verification screen, because this reseller
        // is verified.
        for (String next = started(main); next != null; next = started(main)) {
            assertNotEquals(VerificationPendingActivity.class.getName(), next);
        }
    }

    /** A server error on login is said; once the screen is closed, token broadcasts no longer reach it. */
    @Test
    public void loginServerErrorIsSaidAndClosedScreenStopsListening() {
        ActivityController<LoginResellerActivity> c = Robolectric.buildActivity(LoginResellerActivity.class,
                new Intent().putExtra("login", true)).setup();
        LoginResellerActivity r = c.get();
        settle();
        // Only the reseller login endpoint is made to fail.
        server.failing.add("set_login_reseller");
        r.edt_mobile.setText("9876500001");
        r.edt_password.setText("resell123");
        r.btn_login.performClick();
        // A failed call shows the error string resource, not a server message.
        waitForText(r, app.getString(R.string.error));
        assertFalse(SecurePreferences.getBooleanPreference(app, "ISLOGIN"));

        // Running the lifecycle through to destroy means the screen has stopped listening before
        // the broadcast below.
        c.pause().stop().destroy();
        // Sent synchronously, so any receiver still registered would have logged before the loop
        // reads the log.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("tokenReceiver").putExtra("token", "t1"));
        // A live receiver would log a line starting with TokenIS under this tag, so none may
        // appear.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WholesaleTextile")) {
            assertFalse(item.msg, item.msg.startsWith("TokenIS"));
        }
    }

    /** Taps a list row as a finger does, so the row's touch handling runs. */
    static void tap(RecyclerView rv, int i) {
        // An exact 1080 by 1920 measure and layout gives the rows real positions; without a layout
        // there would be no view holder to find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(i).itemView;
        // The centre of the row: a 1080-wide row at top 200 with height 100 gives x 540 and y 250.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down followed by an up 50 ms later at the same point reads as a tap to the row's touch
        // handling, which performClick would bypass.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The picker's search filters the countries, and the row tapped in the filtered list is the one set. */
    @Test
    public void countryPickedFromFilteredList() {
        LoginResellerActivity r = Robolectric.buildActivity(LoginResellerActivity.class,
                new Intent().putExtra("login", true)).setup().get();
        // Waits for the progress dialog to close before opening the picker.
        waitFor(() -> !r.pd.isShowing());
        r.txt_country.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recyclerview_country_list);
        // Four countries without a filter; the search text "united" keeps three.
        assertEquals(4, rv.getAdapter().getItemCount());
        ((EditText) d.findViewById(R.id.edt_search)).setText("united");
        assertEquals(3, rv.getAdapter().getItemCount());
        // Position 1 is counted in the filtered list; the +44 code shows that the filtered row was
        // the one set.
        tap(rv, 1);
        assertFalse(d.isShowing());
        assertEquals("+ 44", r.txt_country.getText().toString());

        // a 9-digit mobile is too short for India but not for the United Kingdom: the server is asked
        r.edt_mobile.setText("912345678");
        r.edt_password.setText("any");
        r.btn_login.performClick();
        // The server's not-registered answer shows the nine-digit number passed the app's check
        // once the country changed.
        waitFor(() -> texts(r.getWindow().getDecorView()).contains("This mobile number is not registered"));
    }
}
