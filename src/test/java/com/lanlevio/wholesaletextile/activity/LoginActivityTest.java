package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanlevio.wholesaletextile.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends ShopTestBase {

    /** J1: the launcher opens with its login and register tabs, the login form showing. */
    @Test
    public void launcherShowsLoginForm() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Login") && shown.contains("Register"));
        assertEquals(View.VISIBLE, a.edt_mobile.getVisibility());
        assertEquals(View.VISIBLE, a.edt_password.getVisibility());
        assertEquals(View.GONE, a.layout_name.getVisibility());
    }
}
