/*
 * Opens Home's account tab for a logged-in customer, a reseller and a guest, and checks what the
 * tab shows and which screens it starts. The account helper builds MainActivity and, for a login,
 * waits until the server's profile has filled USERNAME. It then clicks the fourth
 * bottom-navigation item and returns the fragment shown in fragment_haff. The helper keeps the
 * activity in a field so tests can read the intents it started.
 */
package com.lanlevio.wholesaletextile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;
import com.lanlevio.wholesaletextile.activity.EditProfileActivity;
import com.lanlevio.wholesaletextile.activity.LoginActivity;
import com.lanlevio.wholesaletextile.activity.MainActivity;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountFragmentTest extends ShopTestBase {

    /**
     * Set by each account call and replaced by the next, so the guest part of the second test
     * reads a new activity.
     */
    private MainActivity a;

    /** Starts Home, waits for the profile the server sends, and taps the My Account tab. */
    private AccountFragment account(boolean loggedIn) {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (loggedIn) {
            // For a login, the name comes from the server after Home starts; a guest has no
            // profile, so nothing is awaited.
            waitFor(() -> !pref("USERNAME").isEmpty());
        }
        settle();
        // The menu view is the first child of the bottom navigation; its item 3, the fourth, is My
        // Account.
        ViewGroup bar = a.findViewById(R.id.bottom_navigation);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(3).performClick();
        settle();
        return (AccountFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_haff);
    }

    /** A customer's account shows the saved name and mobile; links, edit profile and logout. */
    @Test
    public void customerAccountShowsProfileLinksAndLogout() {
        loginAs("1", "1");
        AccountFragment f = account(true);
        assertEquals("Asha Patel", f.txt_user_name.getText().toString());
        assertEquals("9876543210", f.txt_mobile_number.getText().toString());

        f.relative_tearm_condiction.performClick();
        assertEquals("https://www.shop.example/terms-condition", shadowOf(a).getNextStartedActivity().getDataString());
        f.img_edit_profile.performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Logging out must start login with CLEAR_TASK, so Home is removed from the task, and must
        // clear the ISLOGIN flag.
        f.relative_logout.performClick();
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        assertTrue((out.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SecurePreferences.getBooleanPreference(app, "ISLOGIN"));
    }

    /** A reseller is marked as such; a guest sees neither details nor logout. */
    @Test
    public void resellerMarkedAndGuestSeesNoDetails() {
        loginAs("2", "2");
        AccountFragment f = account(true);
        assertEquals("Ravi Shah (Reseller)", f.txt_user_name.getText().toString());

        // Clearing the preferences makes the user a guest before a second Home is built.
        SecurePreferences.clearSecurepreference(app);
        AccountFragment guest = account(false);
        assertEquals(View.GONE, guest.relative_details.getVisibility());
        assertEquals(View.GONE, guest.relative_logout.getVisibility());
    }
}
